/*
 * Abstract base for an activity list item that keeps the bound ActivityItemViewHolderModel in
 * mItem. It exposes the container, the name and description labels, the fast-log ImageButton and a
 * Guideline as public final fields, so callers reach them directly. The subclass constructor
 * supplies every view, so each field is set once and never changes.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewActivityItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout activityItemContainer;
    public final TextView descriptionLabelAtActivityItemView;
    public final ImageButton fastLogButtonAtActivityItemView;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineAtActivityItemView;
    public final TextView nameLabelAtActivityItemView;
    /**
     * Null until setItem runs; the subclass reads it on every rebind and every click.
     */
    protected se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel mItem;
    protected ViewActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityItemContainer, TextView descriptionLabelAtActivityItemView, ImageButton fastLogButtonAtActivityItemView, androidx.constraintlayout.widget.Guideline horizontalGuidelineAtActivityItemView, TextView nameLabelAtActivityItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityItemContainer = activityItemContainer;
        this.descriptionLabelAtActivityItemView = descriptionLabelAtActivityItemView;
        this.fastLogButtonAtActivityItemView = fastLogButtonAtActivityItemView;
        this.horizontalGuidelineAtActivityItemView = horizontalGuidelineAtActivityItemView;
        this.nameLabelAtActivityItemView = nameLabelAtActivityItemView;
    }
}
