/*
 * Abstract base binding with no view references; it only holds the protected
 * SquareButtonViewHolderModel that the subclass sets and reads when binding and on clicks.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.SquareButtonViewHolderModel;

public abstract class ViewHolderSquareButtonBinding extends ViewDataBinding {

    protected SquareButtonViewHolderModel mItem;

    protected ViewHolderSquareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
  }
