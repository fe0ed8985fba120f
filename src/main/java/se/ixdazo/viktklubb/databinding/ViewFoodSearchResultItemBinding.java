/*
 * Declares the views of one food search result row and the FoodSearchResultViewHolderModel shown
 * in it; the Impl subclass fills these fields from the inflated layout and binds them.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel;
import se.ixdazo.viktklubb.core.view.RatingBar;

public abstract class ViewFoodSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabelAtFoodItemView;

  @NonNull
  public final ConstraintLayout foodItemContainer;

  @NonNull
  public final Guideline horizontalGuidelineAtFoodItemView;

  @NonNull
  public final MaterialCardView imageCardAtFoodItemView;

  /**
   * Hidden and shown together with the image card by the subclass, so the gap after the image
   * disappears along with the image.
   */
  @NonNull
  public final View imageEndMarginSpace;

  /**
   * Only located by id; no binding writes to it.
   */
  @NonNull
  public final View imageStartMarginSpace;

  @NonNull
  public final ImageView imageViewAtFoodItemView;

  @NonNull
  public final TextView nameLabelAtFoodItemView;

  @NonNull
  public final RatingBar ratingBarAtFoodItemView;

  @NonNull
  public final Guideline verticalGuidelineAtFoodItemView;

  /**
   * Set through the subclass's setItem and null until then; binding with a null item leaves the
   * texts empty.
   */
  @Bindable
  protected FoodSearchResultViewHolderModel mItem;

  /**
   * The subclass passes each view already cast, picking it from the bindings array by index, and
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
   */
  protected ViewFoodSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabelAtFoodItemView,
      ConstraintLayout foodItemContainer, Guideline horizontalGuidelineAtFoodItemView,
      MaterialCardView imageCardAtFoodItemView, View imageEndMarginSpace,
      View imageStartMarginSpace, ImageView imageViewAtFoodItemView, TextView nameLabelAtFoodItemView,
      RatingBar ratingBarAtFoodItemView, Guideline verticalGuidelineAtFoodItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabelAtFoodItemView = descriptionLabelAtFoodItemView;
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
