/*
 * Holds references to the ten views of a featured-recipe card and the
 * FeaturedRecipeViewHolderModel bound to them. A subclass supplies the views to the constructor
 * and fills mItem, and callers can reach each view directly through the public final fields.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.RatingBar;
import se.ixdazo.viktklubb.features.recipes.TagsView;
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel;

public abstract class ViewFeaturedRecipeBinding extends ViewDataBinding {
  public final ImageView blurAtAtFeaturedRecipeView;

  public final View bottomDividerAtFeaturedRecipeView;

  public final TextView caloriesLabelAtFeaturedRecipeView;

  public final CardView cardAtAtFeaturedRecipeView;

  public final TextView cookingTimeAtFeaturedRecipeView;

  public final ImageView imageAtFeaturedRecipeView;

  public final TextView nameLabelAtFeaturedRecipeView;

  public final RatingBar ratingBarAtFeaturedRecipeView;

  public final TagsView tagsViewAtFeaturedRecipeView;

  public final ImageView timerIconAtFeaturedRecipeView;

  /**
   * The model being shown; it is set and read by the subclass and may be null before an item is
   * bound.
   */
  protected FeaturedRecipeViewHolderModel mItem;

  /**
   * The views must be passed in the parameter order shown; three ImageView and three TextView
   * parameters share a type, so swapping two of them compiles but wires the wrong view.
   */
  protected ViewFeaturedRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurAtAtFeaturedRecipeView, View bottomDividerAtFeaturedRecipeView,
      TextView caloriesLabelAtFeaturedRecipeView, CardView cardAtAtFeaturedRecipeView,
      TextView cookingTimeAtFeaturedRecipeView, ImageView imageAtFeaturedRecipeView,
      TextView nameLabelAtFeaturedRecipeView, RatingBar ratingBarAtFeaturedRecipeView,
      TagsView tagsViewAtFeaturedRecipeView, ImageView timerIconAtFeaturedRecipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurAtAtFeaturedRecipeView = blurAtAtFeaturedRecipeView;
    this.bottomDividerAtFeaturedRecipeView = bottomDividerAtFeaturedRecipeView;
    this.caloriesLabelAtFeaturedRecipeView = caloriesLabelAtFeaturedRecipeView;
    this.cardAtAtFeaturedRecipeView = cardAtAtFeaturedRecipeView;
    this.cookingTimeAtFeaturedRecipeView = cookingTimeAtFeaturedRecipeView;
    this.imageAtFeaturedRecipeView = imageAtFeaturedRecipeView;
    this.nameLabelAtFeaturedRecipeView = nameLabelAtFeaturedRecipeView;
    this.ratingBarAtFeaturedRecipeView = ratingBarAtFeaturedRecipeView;
    this.tagsViewAtFeaturedRecipeView = tagsViewAtFeaturedRecipeView;
    this.timerIconAtFeaturedRecipeView = timerIconAtFeaturedRecipeView;
  }
}
