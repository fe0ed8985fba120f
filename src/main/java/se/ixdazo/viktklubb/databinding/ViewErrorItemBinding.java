/*
 * Holds the ErrorViewHolderModel for an error row in mItem, the one piece of state that a concrete
 * subclass sets and reads when it binds the view.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel;

public abstract class ViewErrorItemBinding extends ViewDataBinding {
  protected ErrorViewHolderModel mItem;

  protected ViewErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
