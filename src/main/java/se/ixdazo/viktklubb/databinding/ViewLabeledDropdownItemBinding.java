/*
 * Abstract base for the dropdown row binding. It keeps the current LabeledDropdownVHM in mItem for
 * the implementing subclass and passes the local field count to ViewDataBinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.LabeledDropdownVHM;

public abstract class ViewLabeledDropdownItemBinding extends ViewDataBinding {


    protected LabeledDropdownVHM mItem;


    protected ViewLabeledDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
