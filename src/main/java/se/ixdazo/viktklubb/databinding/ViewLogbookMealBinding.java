/*
 * Holds typed references to the views of a filled meal row in the logbook and to the MealModel
 * they show. The row has a meal name label, a kcal label, an items-overview label and a divider.
 * The views arrive through the protected constructor and are kept in final fields.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public abstract class ViewLogbookMealBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View dividerAtLogbookMealView;

    public final android.widget.TextView itemsOverviewAtLogbookMealView;

    public final android.widget.TextView kcalLabelAtLogbookMealView;

    public final android.widget.TextView mealNameLabelAtLogbookMealView;

    /**
     * Protected, so a subclass can read the model when it binds the labels.
     */
    protected se.ixdazo.viktklubb.features.logbook.LogbookAdapter.MealModel mItem;

    protected ViewLogbookMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerAtLogbookMealView
        , android.widget.TextView itemsOverviewAtLogbookMealView
        , android.widget.TextView kcalLabelAtLogbookMealView
        , android.widget.TextView mealNameLabelAtLogbookMealView
    ) {
        // The local field count is passed on unchanged to size the base class's tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAtLogbookMealView = dividerAtLogbookMealView;
        this.itemsOverviewAtLogbookMealView = itemsOverviewAtLogbookMealView;
        this.kcalLabelAtLogbookMealView = kcalLabelAtLogbookMealView;
        this.mealNameLabelAtLogbookMealView = mealNameLabelAtLogbookMealView;
    }
}
