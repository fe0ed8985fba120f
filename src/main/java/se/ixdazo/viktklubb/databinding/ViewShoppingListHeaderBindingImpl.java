/*
 * Shows a ShoppingListHeaderViewHolderModel's title in the header TextView. setItem and
 * invalidateAll record dirty bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears them under the lock and, when bit 0x1 or 0x2 is set, reads the title and sets it on
 * the label. The root FrameLayout takes no bound values.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewShoppingListHeaderBindingImpl extends ViewShoppingListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewShoppingListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is told of two views, giving index 0 for the root and index 1 for the header
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewShoppingListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Both views are already held in fields, so their tags are cleared before the first bind.
        this.headerAtShoppingListHeaderView.setTag(null);
        this.rootAtShoppingListHeaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; bit 0x2 alone makes the first pass bind even
                // before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.shoppinglist.ShoppingListHeaderViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.shoppinglist.ShoppingListHeaderViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting an item ORs in bit 0x1, so with invalidateAll pending the flags become 0x3
            // and the next pass still binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        se.ixdazo.viktklubb.features.shoppinglist.ShoppingListHeaderViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so null is passed to setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerAtShoppingListHeaderView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
