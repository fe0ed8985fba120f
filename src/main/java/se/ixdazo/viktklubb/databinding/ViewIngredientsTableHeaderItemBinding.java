/*
 * Base binding for the ingredients table header: keeps the root LinearLayout as a public final
 * field and the header model in mItem, which subclasses set and rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableHeaderItemVHM;

/**
 * Holds the header row of the ingredients table and the model bound to it.
 */
public abstract class ViewIngredientsTableHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootAtIngredientsTableHeaderItemView;

  @Bindable
  protected IngredientsTableHeaderItemVHM mItem;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected ViewIngredientsTableHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootAtIngredientsTableHeaderItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootAtIngredientsTableHeaderItemView = rootAtIngredientsTableHeaderItemView;
  }
}
