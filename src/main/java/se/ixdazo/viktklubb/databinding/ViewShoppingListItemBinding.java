/*
 * Declares the binding for one shopping list row, exposing its root ConstraintLayout, name and
 * description labels and a checkbox. It holds the ShoppingItemViewHolderModel item that the
 * concrete subclass binds and forwards clicks to.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel;

public abstract class ViewShoppingListItemBinding extends ViewDataBinding {
  /**
   * Shows the item's checked state; clicks on it are forwarded to the item.
   */
  public final CheckBox copyCheckboxAtShoppingListItemView;

  /**
   * Hidden when the item has no description, and disabled together with the name label once the
   * item is checked.
   */
  public final TextView descriptionLabelAtShoppingListItemView;

  public final TextView nameLabelAtShoppingListItemView;

  public final ConstraintLayout rootAtShoppingListItemView;

  protected ShoppingItemViewHolderModel mItem;

  protected ViewShoppingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox copyCheckboxAtShoppingListItemView,
      TextView descriptionLabelAtShoppingListItemView, TextView nameLabelAtShoppingListItemView,
      ConstraintLayout rootAtShoppingListItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCheckboxAtShoppingListItemView = copyCheckboxAtShoppingListItemView;
    this.descriptionLabelAtShoppingListItemView = descriptionLabelAtShoppingListItemView;
    this.nameLabelAtShoppingListItemView = nameLabelAtShoppingListItemView;
    this.rootAtShoppingListItemView = rootAtShoppingListItemView;
  }
}
