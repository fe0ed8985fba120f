/*
 * Declares the instructions-step binding's public surface: the root LinearLayout, exposed as
 * foodItemContainer and supplied by a subclass constructor, plus the mItem slot that the subclass
 * binds from.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM;

public abstract class ViewRecipeInstructionsStepItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foodItemContainer;

  protected RecipeInstructionsStepItemVHM mItem;

  protected ViewRecipeInstructionsStepItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout foodItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodItemContainer = foodItemContainer;
  }
}
