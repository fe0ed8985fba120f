/*
 * Declares the compact activity row binding. It has public fields for the container, name and
 * description labels, a fast-log ImageButton and two guidelines, plus the bindable
 * CompactActivityItemVHM item. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores each view. ViewCompactActivityItemBindingImpl supplies these
 * views and does all value binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM;

public abstract class ViewCompactActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityItemContainer;
    @NonNull
    public final android.widget.TextView descriptionLabelAtCompactActivityItemView;
    @NonNull
    public final android.widget.ImageButton fastLogButtonAtCompactActivityItemView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineAtCompactActivityItemView;
    @NonNull
    public final android.widget.TextView nameLabelAtCompactActivityItemView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineAtCompactActivityItemView;

    /**
     * Set by setItem in the implementation and read both when views are bound and when a click
     * arrives.
     */
    @Bindable
    protected CompactActivityItemVHM mItem;

    /**
     * View arguments follow field order, not mapping order; the implementation casts slot 0 to the
     * container and slot 1 to the name label.
     */
    protected ViewCompactActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityItemContainer
        , android.widget.TextView descriptionLabelAtCompactActivityItemView
        , android.widget.ImageButton fastLogButtonAtCompactActivityItemView
        , androidx.constraintlayout.widget.Guideline horizontalGuidelineAtCompactActivityItemView
        , android.widget.TextView nameLabelAtCompactActivityItemView
        , androidx.constraintlayout.widget.Guideline verticalGuidelineAtCompactActivityItemView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityItemContainer = activityItemContainer;
        this.descriptionLabelAtCompactActivityItemView = descriptionLabelAtCompactActivityItemView;
        this.fastLogButtonAtCompactActivityItemView = fastLogButtonAtCompactActivityItemView;
        this.horizontalGuidelineAtCompactActivityItemView = horizontalGuidelineAtCompactActivityItemView;
        this.nameLabelAtCompactActivityItemView = nameLabelAtCompactActivityItemView;
        this.verticalGuidelineAtCompactActivityItemView = verticalGuidelineAtCompactActivityItemView;
    }
}
