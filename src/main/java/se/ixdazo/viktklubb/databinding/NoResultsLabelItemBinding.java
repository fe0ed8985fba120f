/*
 * Abstract base for a layout bound to a NoResultsLabelViewHolderModel; it only holds mItem, which
 * NoResultsLabelItemBindingImpl sets and reads.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoResultsLabelItemBinding extends ViewDataBinding {
    protected se.ixdazo.viktklubb.core.databinding.NoResultsLabelViewHolderModel mItem;
    protected NoResultsLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
