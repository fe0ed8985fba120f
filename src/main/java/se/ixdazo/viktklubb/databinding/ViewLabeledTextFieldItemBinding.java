/*
 * Abstract base for the text field row binding. It keeps the current LabeledTextFieldVHM in mItem
 * for the implementing subclass and passes the local field count up.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM;

public abstract class ViewLabeledTextFieldItemBinding extends ViewDataBinding {


    protected LabeledTextFieldVHM mItem;


    protected ViewLabeledTextFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
