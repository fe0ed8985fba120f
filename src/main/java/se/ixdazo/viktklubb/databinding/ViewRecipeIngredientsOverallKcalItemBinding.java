/*
 * Declares the kcal label of the recipe ingredients row as a public field and keeps a bindable
 * OverallKcalVHM slot. A subclass builds it, passing in the label found in the inflated layout,
 * and fills the label from the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.ingredients.CreateRecipeIngredientsAdapter.OverallKcalVHM;

/**
 * Holds the kcal-per-portion row of the recipe creator ingredients and the OverallKcalVHM bound to
 * it.
 */
public abstract class ViewRecipeIngredientsOverallKcalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView kcalLabelAtRecipeIngredientsOverallKcalItemView;

  @Bindable
  protected OverallKcalVHM mItem;

  /**
   * Only the label is passed; ViewRecipeIngredientsOverallKcalItemBindingImpl keeps the root
   * layout in a private field and takes the label from slot 1.
   */
  protected ViewRecipeIngredientsOverallKcalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView kcalLabelAtRecipeIngredientsOverallKcalItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kcalLabelAtRecipeIngredientsOverallKcalItemView = kcalLabelAtRecipeIngredientsOverallKcalItemView;
  }
}
