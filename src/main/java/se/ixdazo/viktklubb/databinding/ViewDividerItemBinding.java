/*
 * Base binding for a divider row: the subclass fills the single view field from the inflated
 * layout and writes mItem, which only subclasses can set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.DividerItemViewHolderModel;

/**
 * Holds the line of a divider row and the DividerItemViewHolderModel bound to it.
 */
public abstract class ViewDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerAtDividerItemView;

  @Bindable
  protected DividerItemViewHolderModel mItem;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the divider subclass
   * passes zero.
   */
  protected ViewDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerAtDividerItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAtDividerItemView = dividerAtDividerItemView;
  }
}
