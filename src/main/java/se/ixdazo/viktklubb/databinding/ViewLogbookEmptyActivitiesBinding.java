/*
 * Holds typed references to the views of the empty-activities logbook row and to the
 * EmptyActivitiesModel they show, so callers reach each view without lookups. The views arrive
 * through the protected constructor and are kept in final fields for the life of the binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public abstract class ViewLogbookEmptyActivitiesBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View dividerAtLogbookEmptyMealView;

    public final android.widget.TextView nameLabelAtLogbookEmptyActivitiesView;

    public final android.widget.TextView overview;

    public final android.widget.ImageView plusIcon;

    public final android.widget.TextView recommendationLabelAtLogbookEmptyActivitiesView;

    /**
     * The model last passed to setItem in the subclass; it is read on each rebind and again at tap
     * time.
     */
    protected se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyActivitiesModel mItem;

    protected ViewLogbookEmptyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerAtLogbookEmptyMealView
        , android.widget.TextView nameLabelAtLogbookEmptyActivitiesView
        , android.widget.TextView overview
        , android.widget.ImageView plusIcon
        , android.widget.TextView recommendationLabelAtLogbookEmptyActivitiesView
    ) {
        // The count sizes the base class's tracking of observable fields; the subclass passes 0
        // because this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAtLogbookEmptyMealView = dividerAtLogbookEmptyMealView;
        this.nameLabelAtLogbookEmptyActivitiesView = nameLabelAtLogbookEmptyActivitiesView;
        this.overview = overview;
        this.plusIcon = plusIcon;
        this.recommendationLabelAtLogbookEmptyActivitiesView = recommendationLabelAtLogbookEmptyActivitiesView;
    }
}
