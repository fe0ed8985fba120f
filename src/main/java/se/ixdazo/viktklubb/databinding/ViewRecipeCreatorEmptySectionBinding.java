/*
 * Abstract base for the recipe creator's empty-section row. It exposes no named views and only
 * holds the section model in mItem for the subclass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter;

public abstract class ViewRecipeCreatorEmptySectionBinding extends ViewDataBinding {
  protected RecipeCreatorAdapter.EmptySectionVHM mItem;

  protected ViewRecipeCreatorEmptySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
