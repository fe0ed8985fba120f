/*
 * Base binding for the total row of the ingredients table: holds the kcal label as a public final
 * field and the total model in mItem, which the subclass sets.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableOverallKcalItemVHM;

/**
 * Holds the total row of the ingredients table and the model bound to it.
 */
public abstract class ViewIngredientsTableOverallKcalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView kcalLabelAtIngredientsTableOverallKcalItemView;

  @Bindable
  protected IngredientsTableOverallKcalItemVHM mItem;

  /**
   * Only the kcal label is a parameter; the subclass keeps the root itself.
   */
  protected ViewIngredientsTableOverallKcalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView kcalLabelAtIngredientsTableOverallKcalItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kcalLabelAtIngredientsTableOverallKcalItemView = kcalLabelAtIngredientsTableOverallKcalItemView;
  }
}
