/*
 * Abstract base for the recipe's cooking-time-and-rating row. It exposes the five views callers
 * may reach by name and holds the row model in mItem, which the subclass reads when binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.RatingBar;
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter;

public abstract class ViewRecipeCookingTimeAndRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookingTimeTitleLabel;

  @NonNull
  public final TextView noRatingLabel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView votesLabel;

  protected RecipeAdapter.CookingTimeAndRatingVHM mItem;

  /**
   * Takes views the subclass has already located in its binding array. The fields are final, so
   * each name refers to the same view for the binding's whole life.
   */
  protected ViewRecipeCookingTimeAndRatingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cookingTimeTitleLabel, TextView noRatingLabel, RatingBar ratingBar,
      ImageView timerIcon, TextView votesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookingTimeTitleLabel = cookingTimeTitleLabel;
    this.noRatingLabel = noRatingLabel;
    this.ratingBar = ratingBar;
    this.timerIcon = timerIcon;
    this.votesLabel = votesLabel;
  }
}
