/*
 * Abstract binding base for a checkable food-item row. It exposes eleven views as public final
 * fields and holds the CheckableFoodItemVHM that a subclass binds to them. The constructor only
 * stores the views it is handed and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM;
import se.ixdazo.viktklubb.core.view.RatingBar;

/**
 * Callers reach each view through these fields directly; none is reassigned after construction.
 */
public abstract class ViewCheckableFoodItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView descriptionLabelAtFoodItemView;
    /**
     * A checkbox rather than a plain button, so it also carries a checked state.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox fastLogButtonAtFoodItemView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout foodItemContainer;
    @NonNull
    public final Guideline horizontalGuidelineAtFoodItemView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageCardAtFoodItemView;
    @NonNull
    public final android.view.View imageEndMarginSpace;
    @NonNull
    public final android.view.View imageStartMarginSpace;
    @NonNull
    public final android.widget.ImageView imageViewAtFoodItemView;
    @NonNull
    public final android.widget.TextView nameLabelAtFoodItemView;
    @NonNull
    public final RatingBar ratingBarAtFoodItemView;
    @NonNull
    public final Guideline verticalGuidelineAtFoodItemView;
    // variables
    protected CheckableFoodItemVHM mItem;

    /**
     * Parameters follow the field order. A subclass must pass each collected view in this order,
     * since every one is stored as given.
     */
    protected ViewCheckableFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionLabelAtFoodItemView, androidx.appcompat.widget.AppCompatCheckBox fastLogButtonAtFoodItemView
        , androidx.constraintlayout.widget.ConstraintLayout foodItemContainer, Guideline horizontalGuidelineAtFoodItemView
        , com.google.android.material.card.MaterialCardView imageCardAtFoodItemView, android.view.View imageEndMarginSpace, android.view.View imageStartMarginSpace
        , android.widget.ImageView imageViewAtFoodItemView, android.widget.TextView nameLabelAtFoodItemView, RatingBar ratingBarAtFoodItemView
        , Guideline verticalGuidelineAtFoodItemView) {
        // The local field count lets ViewDataBinding size the observer slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabelAtFoodItemView = descriptionLabelAtFoodItemView;
        this.fastLogButtonAtFoodItemView = fastLogButtonAtFoodItemView;
        this.foodItemContainer = foodItemContainer;
        this.horizontalGuidelineAtFoodItemView = horizontalGuidelineAtFoodItemView;
        this.imageCardAtFoodItemView = imageCardAtFoodItemView;
        this.imageEndMarginSpace = imageEndMarginSpace;
        this.imageStartMarginSpace = imageStartMarginSpace;
        this.imageViewAtFoodItemView = imageViewAtFoodItemView;
        this.nameLabelAtFoodItemView = nameLabelAtFoodItemView;
        this.ratingBarAtFoodItemView = ratingBarAtFoodItemView;
        this.verticalGuidelineAtFoodItemView = verticalGuidelineAtFoodItemView;
    }
}
