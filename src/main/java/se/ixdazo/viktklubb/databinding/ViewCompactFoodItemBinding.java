/*
 * Holds references to the eleven views of a compact food row, plus the bindable row model, so
 * callers reach views without lookups. The protected constructor sets every field once, and none
 * is reassigned. The constructor takes the views in the order of ViewCompactFoodItemBindingImpl
 * below, which builds them from the mapBindings array. That subclass alone reads mItem and pushes
 * its values into these views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM;
import se.ixdazo.viktklubb.core.view.RatingBar;

@SuppressWarnings("deprecation")
public abstract class ViewCompactFoodItemBinding extends ViewDataBinding {@NonNull
  public final TextView descriptionLabelAtFoodItemView;

  /**
   * The Impl below drives both the visibility and the selected state of this button from the item,
   * and routes its clicks to the item's fast-log handler.
   */
  @NonNull
  public final ImageButton fastLogButtonAtFoodItemView;

  @NonNull
  public final ConstraintLayout foodItemContainer;

  @NonNull
  public final Guideline horizontalGuidelineAtFoodItemView;

  /**
   * Wraps the thumbnail; its visibility is set from the same item value as imageEndMarginSpace, so
   * the two appear and disappear together.
   */
  @NonNull
  public final MaterialCardView imageCardAtFoodItemView;

  @NonNull
  public final View imageEndMarginSpace;

  /**
   * Unlike imageEndMarginSpace, this spacer is located by id rather than by binding tag, and its
   * visibility is never changed.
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
   * May be null; the Impl then binds zero or null defaults instead of reading getters.
   */
  @Bindable
  protected CompactFoodItemVHM mItem;

  /**
   * _localFieldCount is the number of observable fields a subclass registers (zero for the Impl
   * below); each view argument is stored unchanged.
   */
  protected ViewCompactFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabelAtFoodItemView, ImageButton fastLogButtonAtFoodItemView,
      ConstraintLayout foodItemContainer, Guideline horizontalGuidelineAtFoodItemView,
      MaterialCardView imageCardAtFoodItemView, View imageEndMarginSpace,
      View imageStartMarginSpace, ImageView imageViewAtFoodItemView,
      TextView nameLabelAtFoodItemView, RatingBar ratingBarAtFoodItemView,
      Guideline verticalGuidelineAtFoodItemView) {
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
