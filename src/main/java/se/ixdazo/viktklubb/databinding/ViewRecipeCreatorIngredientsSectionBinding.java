/*
 * Abstract base for the recipe creator's ingredients section. It exposes the action button and the
 * headline by name and holds the section model in mItem, which the subclass reads when binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter;

public abstract class ViewRecipeCreatorIngredientsSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final UnderlinedHeadline5 headline;

  protected RecipeCreatorAdapter.IngredientsSectionVHM mItem;

  /**
   * The views come from the subclass's binding array and stay fixed for the binding's life,
   * because the fields are final.
   */
  protected ViewRecipeCreatorIngredientsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, UnderlinedHeadline5 headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headline = headline;
  }
}
