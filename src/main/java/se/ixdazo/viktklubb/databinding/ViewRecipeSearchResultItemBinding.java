/*
 * Declares the recipe search-result row's public surface: every view in the row, including the
 * layout-only guidelines and the image card, all handed in by a subclass constructor, plus the
 * mItem slot that the subclass binds from.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel;
import se.ixdazo.viktklubb.core.view.RatingBar;

public abstract class ViewRecipeSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabelAtFoodSearchResultItemView;

  @NonNull
  public final ConstraintLayout foodItemContainer;

  @NonNull
  public final Guideline horizontalGuidelineAtFoodItemView;

  @NonNull
  public final MaterialCardView imageCardAtFoodSearchResultItemView;

  @NonNull
  public final ImageView imageViewAtFoodSearchResultItemView;

  @NonNull
  public final TextView nameLabelAtFoodSearchResultItemView;

  @NonNull
  public final RatingBar ratingBarAtFoodItemView;

  @NonNull
  public final Guideline verticalGuidelineAtFoodItemView;

  /**
   * Holds the model last passed to setItem; the subclass reads it when binding and on clicks.
   */
  protected RecipeSearchResultItemViewHolderModel mItem;

  /**
   * The subclass passes each view already cast from its binding array; the order of the parameters
   * must match that mapping.
   */
  protected ViewRecipeSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabelAtFoodSearchResultItemView,
      ConstraintLayout foodItemContainer, Guideline horizontalGuidelineAtFoodItemView,
      MaterialCardView imageCardAtFoodSearchResultItemView, ImageView imageViewAtFoodSearchResultItemView,
      TextView nameLabelAtFoodSearchResultItemView, RatingBar ratingBarAtFoodItemView,
      Guideline verticalGuidelineAtFoodItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabelAtFoodSearchResultItemView = descriptionLabelAtFoodSearchResultItemView;
    this.foodItemContainer = foodItemContainer;
    this.horizontalGuidelineAtFoodItemView = horizontalGuidelineAtFoodItemView;
    this.imageCardAtFoodSearchResultItemView = imageCardAtFoodSearchResultItemView;
    this.imageViewAtFoodSearchResultItemView = imageViewAtFoodSearchResultItemView;
    this.nameLabelAtFoodSearchResultItemView = nameLabelAtFoodSearchResultItemView;
    this.ratingBarAtFoodItemView = ratingBarAtFoodItemView;
    this.verticalGuidelineAtFoodItemView = verticalGuidelineAtFoodItemView;
  }
}
