/*
 * Abstract base for a shopping-list row that adds a custom item. It exposes the add ImageButton,
 * the LabeledTextField name input and the ConstraintLayout root as public final fields, each
 * assigned once from the subclass constructor. It also holds an AddCustomItemViewHolder in mItem
 * for the subclass to bind. No behaviour lives here; callers reach the views only through these
 * fields.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAddCustomShoppingItemBinding extends ViewDataBinding {
    public final ImageButton AddButtonAtAddCustomShoppingItemView;
    public final se.ixdazo.viktklubb.core.view.textfield.LabeledTextField nameInputAtAddCustomShoppingItemView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootAtAddCustomShoppingItemView;
    protected se.ixdazo.viktklubb.features.shoppinglist.AddCustomItemViewHolder mItem;
    protected ViewAddCustomShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton AddButtonAtAddCustomShoppingItemView, se.ixdazo.viktklubb.core.view.textfield.LabeledTextField nameInputAtAddCustomShoppingItemView, androidx.constraintlayout.widget.ConstraintLayout rootAtAddCustomShoppingItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddButtonAtAddCustomShoppingItemView = AddButtonAtAddCustomShoppingItemView;
        this.nameInputAtAddCustomShoppingItemView = nameInputAtAddCustomShoppingItemView;
        this.rootAtAddCustomShoppingItemView = rootAtAddCustomShoppingItemView;
    }
}
