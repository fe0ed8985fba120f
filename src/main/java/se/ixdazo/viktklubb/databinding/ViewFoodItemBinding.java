/*
 * Holds references to the fourteen views of a food-item row, including the checkbox, fast-log
 * button, image card, labels, rating bar, spacing views and guidelines, together with the
 * FoodItemViewHolderModel they show. A subclass passes every view to the constructor, which only
 * stores them, and it sets mItem when binding. All view fields are public and final, so code that
 * uses the binding can reach any view directly without a lookup.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel;
import se.ixdazo.viktklubb.core.view.RatingBar;

public abstract class ViewFoodItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox copyCheckboxAtCheckableFoodItemView;

  public final TextView descriptionLabelAtFoodItemView;

  public final FrameLayout endControls;

  public final View endMarginSpace;

  public final ImageButton fastLogButtonAtFoodItemView;

  public final ConstraintLayout foodItemContainer;

  public final Guideline horizontalGuidelineAtFoodItemView;

  public final MaterialCardView imageCardAtFoodItemView;

  public final View imageEndMarginSpace;

  public final View imageStartMarginSpace;

  public final ImageView imageViewAtFoodItemView;

  public final TextView nameLabelAtFoodItemView;

  public final RatingBar ratingBarAtFoodItemView;

  public final Guideline verticalGuidelineAtFoodItemView;

  /**
   * The row's model, set and read by the subclass during binding; it may be null until an item is
   * assigned.
   */
  protected FoodItemViewHolderModel mItem;

  /**
   * Arguments are stored in the order given, and several share a type: three View, two Guideline
   * and two TextView parameters. A mix-up between them compiles and silently assigns the wrong
   * view to a field, so the caller must keep the parameter order shown here.
   */
  protected ViewFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox copyCheckboxAtCheckableFoodItemView,
      TextView descriptionLabelAtFoodItemView, FrameLayout endControls, View endMarginSpace,
      ImageButton fastLogButtonAtFoodItemView, ConstraintLayout foodItemContainer,
      Guideline horizontalGuidelineAtFoodItemView, MaterialCardView imageCardAtFoodItemView,
      View imageEndMarginSpace, View imageStartMarginSpace, ImageView imageViewAtFoodItemView,
      TextView nameLabelAtFoodItemView, RatingBar ratingBarAtFoodItemView,
      Guideline verticalGuidelineAtFoodItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCheckboxAtCheckableFoodItemView = copyCheckboxAtCheckableFoodItemView;
    this.descriptionLabelAtFoodItemView = descriptionLabelAtFoodItemView;
    this.endControls = endControls;
    this.endMarginSpace = endMarginSpace;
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
