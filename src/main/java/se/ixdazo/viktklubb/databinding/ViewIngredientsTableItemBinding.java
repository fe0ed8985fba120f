/*
 * Base binding for one ingredients table row: exposes the amount, kcal and name labels as public
 * final fields and keeps the row model in mItem for the subclass to bind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableItemVHM;

/**
 * Holds one row of the ingredients table and the IngredientsTableItemVHM bound to it.
 */
public abstract class ViewIngredientsTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabelAtIngredientsTableItemView;

  @NonNull
  public final TextView kcalLabelAtIngredientsTableItemView;

  @NonNull
  public final TextView nameLabelAtIngredientsTableItemView;

  @Bindable
  protected IngredientsTableItemVHM mItem;

  /**
   * The parameter order is amount, kcal, name; a subclass must pass its views in this order, since
   * all three are TextViews and a mix-up would still compile.
   */
  protected ViewIngredientsTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabelAtIngredientsTableItemView,
      TextView kcalLabelAtIngredientsTableItemView, TextView nameLabelAtIngredientsTableItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabelAtIngredientsTableItemView = amountLabelAtIngredientsTableItemView;
    this.kcalLabelAtIngredientsTableItemView = kcalLabelAtIngredientsTableItemView;
    this.nameLabelAtIngredientsTableItemView = nameLabelAtIngredientsTableItemView;
  }
}
