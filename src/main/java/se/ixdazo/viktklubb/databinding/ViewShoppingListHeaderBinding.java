/*
 * Declares the binding for a shopping list header, exposing its root FrameLayout and header
 * TextView and holding the ShoppingListHeaderViewHolderModel item whose title the concrete
 * subclass shows.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListHeaderViewHolderModel;

public abstract class ViewShoppingListHeaderBinding extends ViewDataBinding {
  public final TextView headerAtShoppingListHeaderView;

  public final FrameLayout rootAtShoppingListHeaderView;

  /**
   * Only its title is read during binding; a null item binds a null title.
   */
  protected ShoppingListHeaderViewHolderModel mItem;

  protected ViewShoppingListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerAtShoppingListHeaderView,
      FrameLayout rootAtShoppingListHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAtShoppingListHeaderView = headerAtShoppingListHeaderView;
    this.rootAtShoppingListHeaderView = rootAtShoppingListHeaderView;
  }
}
