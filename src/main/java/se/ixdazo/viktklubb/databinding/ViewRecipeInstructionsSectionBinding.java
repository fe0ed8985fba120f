/*
 * Declares the instructions-section binding's public surface: the headline view, supplied by a
 * subclass constructor, and the mItem slot that the subclass fills in setItem and reads in
 * executeBindings.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter;

public abstract class ViewRecipeInstructionsSectionBinding extends ViewDataBinding {
  @NonNull
  public final UnderlinedHeadline5 headline;

  protected RecipeAdapter.InstructionsSectionVHM mItem;

  protected ViewRecipeInstructionsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlinedHeadline5 headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
  }
}
