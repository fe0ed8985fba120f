/*
 * Declares the views of one instruction step row in the recipe creator (a drag-handle image, the
 * row layout and its text) along with a bindable InstructionsStepVHM slot. Being abstract, it is
 * built by a subclass that passes in the views found in the inflated layout.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter.InstructionsStepVHM;

/**
 * Holds one instruction step of the recipe creator, its drag handle, and the InstructionsStepVHM
 * bound to it.
 */
public abstract class ViewRecipeCreatorInstructionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragHandleTouchArea;

  @NonNull
  public final LinearLayout instructionsStepItem;

  @NonNull
  public final TextView textAtRecipeCreatorInstructionsItemView;

  @Bindable
  protected InstructionsStepVHM mItem;

  /**
   * The views arrive in the order handle, row, text; ViewRecipeCreatorInstructionsItemBindingImpl
   * takes them from mapBindings slots 2, 0 and 1.
   */
  protected ViewRecipeCreatorInstructionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dragHandleTouchArea, LinearLayout instructionsStepItem,
      TextView textAtRecipeCreatorInstructionsItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandleTouchArea = dragHandleTouchArea;
    this.instructionsStepItem = instructionsStepItem;
    this.textAtRecipeCreatorInstructionsItemView = textAtRecipeCreatorInstructionsItemView;
  }
}
