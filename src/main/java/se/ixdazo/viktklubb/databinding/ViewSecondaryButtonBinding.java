/*
 * Declares the binding for a secondary button layout; it exposes no views itself and keeps the
 * SecondaryButtonVHM item that the concrete subclass reads when binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.SecondaryButtonVHM;

public abstract class ViewSecondaryButtonBinding extends ViewDataBinding {

  protected SecondaryButtonVHM mItem;

  protected ViewSecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
