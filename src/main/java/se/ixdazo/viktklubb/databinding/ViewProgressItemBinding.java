/*
 * Abstract base for the progress row binding; it holds the progress model in mItem for the
 * subclass that applies it to the view.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel;

public abstract class ViewProgressItemBinding extends ViewDataBinding {
  protected ViewProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected ProgressViewHolderModel mItem;
}
