/*
 * Abstract binding for a logbook activities row. The category name label, divider, items overview
 * and kcal label are exposed as public final views. They are assigned once in the constructor from
 * views that the subclass supplies. The current LogbookAdapter.ActivitiesModel is held in mItem.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;

public abstract class ViewLogbookActivitiesBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryNameLabelAtLogbookActivitiesView;
    @NonNull
    public final View dividerAtLogbookActivitiesView;
    @NonNull
    public final TextView itemsOverviewAtLogbookActivitiesView;
    @NonNull
    public final TextView kcalLabelAtLogbookActivitiesView;


    /**
     * Written by the subclass's setItem and read during its binding pass and click handling.
     */
    protected LogbookAdapter.ActivitiesModel mItem;


    protected ViewLogbookActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryNameLabelAtLogbookActivitiesView
        , View dividerAtLogbookActivitiesView
        , TextView itemsOverviewAtLogbookActivitiesView
        , TextView kcalLabelAtLogbookActivitiesView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameLabelAtLogbookActivitiesView = categoryNameLabelAtLogbookActivitiesView;
        this.dividerAtLogbookActivitiesView = dividerAtLogbookActivitiesView;
        this.itemsOverviewAtLogbookActivitiesView = itemsOverviewAtLogbookActivitiesView;
        this.kcalLabelAtLogbookActivitiesView = kcalLabelAtLogbookActivitiesView;
    }
}
