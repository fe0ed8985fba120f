/*
 * Abstract binding for a primary button item layout that holds only the
 * PrimaryButtonViewHolderModel model, which its subclass binds into the views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel;

public abstract class ViewPrimaryButtonItemBinding extends ViewDataBinding {
  protected PrimaryButtonViewHolderModel mItem;

  protected ViewPrimaryButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
