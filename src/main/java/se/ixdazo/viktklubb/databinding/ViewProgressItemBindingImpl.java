/*
 * Sizes a single FrameLayout, the whole progress row, from a progress model. setItem stores the
 * model and sets dirty bit 0x1, and executeBindings later passes the model's view height to
 * ViewBindings.setLayoutHeight. Dirty state is kept in mDirtyFlags under this object's lock, and
 * invalidateAll sets bit 0x2 to force a full pass. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProgressItemBindingImpl extends ViewProgressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and index 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws if no binding component was given, because executeBindings reaches ViewBindings
        // through it to set the height.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        final FrameLayout _boundView0 = (FrameLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit; executeBindings treats it the same as a full rebind because
            // both fall under mask 0x3.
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
            // The snapshot is taken and cleared under the lock, so a concurrent setItem leaves
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The height is a boxed Integer, so with no model setLayoutHeight receives null rather
        // than 0.
        java.lang.Integer ItemViewHeight = null;
        se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel item = mItem;

        // Either bit 0x1 or bit 0x2 causes the height to be read again and reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.viewHeight
                ItemViewHeight = item.getViewHeight();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getViewBindings().setLayoutHeight(this.mboundView0, ItemViewHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
