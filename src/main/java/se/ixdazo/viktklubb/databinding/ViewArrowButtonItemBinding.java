/*
 * Abstract binding base that only holds the ArrowButtonViewHolderModel item, leaving all view
 * lookup and binding to its subclass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.ArrowButtonViewHolderModel;

public abstract class ViewArrowButtonItemBinding extends ViewDataBinding {
    // variables
    protected ArrowButtonViewHolderModel mItem;

    protected ViewArrowButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
