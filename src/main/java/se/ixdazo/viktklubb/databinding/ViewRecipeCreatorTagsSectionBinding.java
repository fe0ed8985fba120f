/*
 * Declares the tags section of the recipe creator (its action button, description text and
 * underlined headline) as public fields, with a bindable TagsSectionVHM slot. It is abstract; a
 * subclass passes in the views found in the inflated layout.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.TagsSectionVHM;

/**
 * Holds the tags section of the recipe creator and the TagsSectionVHM bound to it.
 */
public abstract class ViewRecipeCreatorTagsSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final UnderlinedHeadline5 headline;

  @Bindable
  protected TagsSectionVHM mItem;

  /**
   * Views arrive as button, description, headline; ViewRecipeCreatorTagsSectionBindingImpl takes
   * them from mapBindings slots 1, 2 and 3.
   */
  protected ViewRecipeCreatorTagsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView descriptionLabel,
      UnderlinedHeadline5 headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionLabel = descriptionLabel;
    this.headline = headline;
  }
}
