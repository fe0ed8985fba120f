/*
 * Binds a CheckboxVHM to a row whose root view is itself a MaterialCheckBox. setItem records the
 * model and flags bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the mask under
 * the binding's lock and, if either bit was set, copies the checked state, title, click listener,
 * font, margins and padding onto the checkbox. No listener of its own is made here, so clicks go
 * to whatever listener the item supplies.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.CheckboxBindings;

public class ViewCheckboxItemBindingImpl extends ViewCheckboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCheckboxItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root itself in slot 0. There are no id-only views, so both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        // Checks for a binding component up front, because executeBindings calls its checkbox and
        // view helpers.
        ensureBindingComponentIsNotNull(CheckboxBindings.class);
        this.labelAtLogbookCalendarButton.setTag(null);
        setRootTag(root);
        // Requested after the field is set, so the first pass fills the checkbox from whatever
        // item is bound by then, or from defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no binding of its own here. It exists to pass the 0x3 check, so
                // every property is reapplied.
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
        // Only id 1, the item, is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.CheckboxVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.CheckboxVHM Item) {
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
            // Reading and clearing together under the lock keeps a concurrent setItem from being
            // dropped; its new bit triggers the next pass.
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.CheckboxVHM item = mItem;
        android.graphics.Typeface itemFont = null;
        java.lang.String itemTitle = null;
        boolean itemChecked = false;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        se.ixdazo.viktklubb.core.databinding.Padding itemPadding = null;
        android.view.View.OnClickListener itemOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all values at their defaults: unchecked, no title, no
                // listener, and null font, margins and padding passed to the helpers.
                if (item != null) {
                    // read item.font
                    itemFont = item.getFont();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.margins
                    itemMargins = item.getMargins();
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                    // read item.padding
                    itemPadding = item.getPadding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.labelAtLogbookCalendarButton, itemChecked);
            // The listener comes from the item. With a null item it is set to null, which removes
            // any earlier listener.
            this.labelAtLogbookCalendarButton.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAtLogbookCalendarButton, itemTitle);
            this.mBindingComponent.getCheckboxBindings().setFont(this.labelAtLogbookCalendarButton, itemFont);
            this.mBindingComponent.getViewBindings().applyMargins(this.labelAtLogbookCalendarButton, itemMargins);
            this.mBindingComponent.getViewBindings().applyPadding(this.labelAtLogbookCalendarButton, itemPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
