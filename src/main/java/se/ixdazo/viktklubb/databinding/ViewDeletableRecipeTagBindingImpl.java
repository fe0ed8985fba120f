/*
 * Binds one DeletableTagVHM to the single text view that makes up the chip. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then reads description, end icon,
 * enabled flag and click listener and applies them to the view. Nothing is observed, so a change
 * inside the item only shows after setItem or invalidateAll runs again.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a DeletableTagVHM to its chip: description, end icon, enabled state and click.
 */
public class ViewDeletableRecipeTagBindingImpl extends ViewDeletableRecipeTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDeletableRecipeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the only bound view is the text view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDeletableRecipeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.rootViewAtDeletableTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the 0x3 mask, so the pass after construction binds the chip
                // even before an item is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to setItem; any other id returns false.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.DeletableTagVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.DeletableTagVHM Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Clearing the flags under the lock means a setItem arriving during the pass sets
            // fresh bits and triggers one more pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable itemIcon = null;
        // Stays false for a null item, leaving the chip disabled, empty, without icon and with no
        // click action.
        boolean itemEnabled = false;
        android.view.View.OnClickListener itemOnTagClickListener = null;
        se.ixdazo.viktklubb.core.databinding.DeletableTagVHM item = mItem;

        // Either bit forces the full read: after setItem the flags are 0x1, 0x1 & 0x3 = 1, so
        // every value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.enabled
                        itemEnabled = item.getEnabled();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.onTagClickListener
                        itemOnTagClickListener = item.getOnTagClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rootViewAtDeletableTagView.setEnabled(itemEnabled);
            this.rootViewAtDeletableTagView.setOnClickListener(itemOnTagClickListener);
            // Draws the icon at the end edge of the text; a null icon leaves that edge empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.rootViewAtDeletableTagView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootViewAtDeletableTagView, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
