/*
 * Abstract base binding that holds no view references, only a protected
 * EmptyViewItemViewHolderModel slot that the subclass sets and reads when it binds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.EmptyViewItemViewHolderModel;

public abstract class ViewHolderEmptyViewItemBinding extends ViewDataBinding {

    protected EmptyViewItemViewHolderModel mItem;

    protected ViewHolderEmptyViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
  }
