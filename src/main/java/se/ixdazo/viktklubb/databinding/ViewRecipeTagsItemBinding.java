/*
 * Declares the binding for a recipe tags row: it exposes the horizontal tag bar view and holds the
 * RecipeAdapter.RecipeTagsVHM item that the concrete subclass reads when it rebinds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultHorizontalRecyclerView;
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter;

public abstract class ViewRecipeTagsItemBinding extends ViewDataBinding {
  public final DefaultHorizontalRecyclerView recipeTagsBar;

  protected RecipeAdapter.RecipeTagsVHM mItem;

  protected ViewRecipeTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultHorizontalRecyclerView recipeTagsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeTagsBar = recipeTagsBar;
  }
}
