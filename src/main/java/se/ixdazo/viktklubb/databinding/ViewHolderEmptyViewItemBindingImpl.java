/*
 * Shows a model's text in one TextView that is the layout root. setItem or setVariable marks the
 * item dirty and schedules a rebind. executeBindings takes the dirty bits under the lock, reads
 * the model's text and sets it on the view, leaving the text null when no model is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.core.databinding.EmptyViewItemViewHolderModel;

public class ViewHolderEmptyViewItemBindingImpl extends ViewHolderEmptyViewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept private because the base class exposes no view fields; it is the root view, taken from
     * slot 0 of the mapped array.
     */
    private final TextView textView;

    public ViewHolderEmptyViewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderEmptyViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the view is bound once even
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false without touching any state.
        if (1 == variableId) {
            setItem((EmptyViewItemViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(EmptyViewItemViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a still-pending full-rebind bit.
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
            // Snapshot and reset happen in one lock, so a setItem racing with binding is picked up
            // by a later pass.
            mDirtyFlags = 0;
        }
        String itemText = null;
        EmptyViewItemViewHolderModel item = mItem;

        // Either bit recomputes the text; with a null item itemText stays null and the TextView is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view untouched if the text already matches.
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
