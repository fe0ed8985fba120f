/*
 * Abstract base for an activity search-result row that holds the bound
 * ActivitySearchResultViewHolderModel in mItem. It exposes the two labels, the container, the
 * Guideline and the imageStartMarginSpace View as public final fields. The subclass constructor
 * sets these fields once.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewActivitySearchResultItemBinding extends ViewDataBinding {
    public final TextView descriptionLabelAtFoodItemView;
    public final androidx.constraintlayout.widget.ConstraintLayout foodItemContainer;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineAtFoodItemView;
    public final android.view.View imageStartMarginSpace;
    public final TextView nameLabelAtFoodItemView;
    /**
     * Null until setItem; read on each rebind and each tap.
     */
    protected se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel mItem;
    protected ViewActivitySearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabelAtFoodItemView, androidx.constraintlayout.widget.ConstraintLayout foodItemContainer, androidx.constraintlayout.widget.Guideline horizontalGuidelineAtFoodItemView, android.view.View imageStartMarginSpace, TextView nameLabelAtFoodItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabelAtFoodItemView = descriptionLabelAtFoodItemView;
        this.foodItemContainer = foodItemContainer;
        this.horizontalGuidelineAtFoodItemView = horizontalGuidelineAtFoodItemView;
        this.imageStartMarginSpace = imageStartMarginSpace;
        this.nameLabelAtFoodItemView = nameLabelAtFoodItemView;
    }
}
