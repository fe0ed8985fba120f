/*
 * Declares the instructions section of the recipe creator (its action button and underlined
 * headline) as public fields, and keeps a bindable InstructionsSectionVHM slot. The root layout
 * and step list are not exposed here; ViewRecipeCreatorInstructionsSectionBindingImpl holds them
 * privately.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.InstructionsSectionVHM;

/**
 * Holds the instructions section of the recipe creator and the InstructionsSectionVHM bound to it.
 */
public abstract class ViewRecipeCreatorInstructionsSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final UnderlinedHeadline5 headline;

  @Bindable
  protected InstructionsSectionVHM mItem;

  /**
   * Views come in as button then headline, which the subclass takes from mapBindings slots 1 and
   * 3.
   */
  protected ViewRecipeCreatorInstructionsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, UnderlinedHeadline5 headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headline = headline;
  }
}
