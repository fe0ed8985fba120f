/*
 * Binds a two-view layout, a ConstraintLayout root and one TextView, to a
 * NoResultsLabelViewHolderModel by copying the model's title into the label. setItem stores the
 * model and requests a rebind. executeBindings later takes and clears the dirty flags and pushes
 * the title, or null when no model is set. The title is read once per pass, so later changes to it
 * show only after another setItem or invalidateAll.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class NoResultsLabelItemBindingImpl extends NoResultsLabelItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final TextView labelView;

    public NoResultsLabelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the label at index 1; both are found by tag, so no id
        // map or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoResultsLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; combined with the 0x3 test in executeBindings, it
                // makes the label update even when mItem was never set.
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
            // Only variable id 1 is accepted; other ids return false and leave mItem untouched.
            if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.NoResultsLabelViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.NoResultsLabelViewHolderModel Item) {
        // Sets bit 0x1 and requests a rebind, after which the label shows the new model's title.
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
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.NoResultsLabelViewHolderModel item = mItem;
        java.lang.String itemTitle = null;

        // Either bit, a new item or a full refresh, triggers the read; with a null item the title
        // stays null and the label is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.title
                itemTitle = ((item != null) ? item.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
