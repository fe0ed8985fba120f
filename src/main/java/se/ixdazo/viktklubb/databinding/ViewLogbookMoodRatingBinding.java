/*
 * Declares the views and the bindable item that the mood rating row binding works with: a divider,
 * a header label, a SmileyRatingView and a MoodRatingModel. The concrete binding class passes the
 * views in through the constructor and fills mItem through its setter.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;
import se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingView;

public abstract class ViewLogbookMoodRatingBinding
        extends ViewDataBinding {

    @Bindable
    protected LogbookAdapter.MoodRatingModel mItem;
    @NonNull
    public final View dividerAtMoodRatingView;
    @NonNull
    public final TextView headerLabelAtMoodRatingView;
    @NonNull
    public final SmileyRatingView smileyRatingViewAtMoodRatingView;

    protected ViewLogbookMoodRatingBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull View dividerAtMoodRatingView,
            @NonNull TextView headerLabelAtMoodRatingView,
            @NonNull SmileyRatingView smileyRatingViewAtMoodRatingView) {
        // Passes the local field count on to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.dividerAtMoodRatingView = dividerAtMoodRatingView;
        this.headerLabelAtMoodRatingView = headerLabelAtMoodRatingView;
        this.smileyRatingViewAtMoodRatingView = smileyRatingViewAtMoodRatingView;
    }
}
