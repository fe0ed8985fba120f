/*
 * Abstract binding for a navigation button layout that holds only the NavigationButtonVHM model,
 * which its subclass binds into the button.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.NavigationButtonVHM;

public abstract class ViewNavigationButtonBinding extends ViewDataBinding {
  protected NavigationButtonVHM mItem;

  protected ViewNavigationButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
