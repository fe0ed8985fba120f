/*
 * Binds a ClickableTagVHM to a single TextView chip that is also the root view. setItem and
 * invalidateAll set bits in a dirty mask guarded by the binding's lock. executeBindings clears the
 * mask and, when bit 0x1 or 0x2 was set, applies the item's click listener, title text and margins
 * to the chip.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewClickableRecipeTagBindingImpl extends ViewClickableRecipeTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewClickableRecipeTagBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root TextView is mapped, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewClickableRecipeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Requires a binding component at construction, since executeBindings uses its view
        // helpers to apply margins.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.rootViewAtDeletableFilterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x2 still passes the 0x3 test, so a full invalidate reapplies the
                // listener, text and margins.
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
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.ClickableTagVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.ClickableTagVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit. notifyPropertyChanged(1) then reports the item property change
            // before a rebind is requested.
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
            // Clearing under the lock means a setItem during binding leaves a new bit and a
            // pending rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.ClickableTagVHM item = mItem;
        java.lang.String itemTitle = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        android.view.View.OnClickListener itemOnTagClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, the chip gets no listener, null text and null margins.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.margins
                    itemMargins = item.getMargins();
                    // read item.onTagClickListener
                    itemOnTagClickListener = item.getOnTagClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootViewAtDeletableFilterView.setOnClickListener(itemOnTagClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootViewAtDeletableFilterView, itemTitle);
            this.mBindingComponent.getViewBindings().applyMargins(this.rootViewAtDeletableFilterView, itemMargins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
