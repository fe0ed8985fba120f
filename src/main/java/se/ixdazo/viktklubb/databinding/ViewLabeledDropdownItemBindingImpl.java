/*
 * Binds a LabeledDropdownVHM to a single LabeledDropdown root. Its static properties are read only
 * when the item is replaced or everything is invalidated. selectedItemData and itemsData are
 * LiveData observed in local slots 0 and 1, so an emission from either reruns only the part that
 * depends on it. executeBindings applies three masks: 0xc for the static properties, 0xe for the
 * item list and 0xd for the selection.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLabeledDropdownItemBindingImpl extends ViewLabeledDropdownItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.LabeledDropdown mboundView0;

    /**
     * Bit 0x1 means selectedItemData emitted, 0x2 means itemsData emitted, 0x4 means the item was
     * replaced and 0x8 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewLabeledDropdownItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: slot 0, the root dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLabeledDropdownItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each observed LiveData.
        super(bindingComponent, root, 2
        );
        // executeBindings uses the component's ViewBindings and LabeledDropdownBindings, so the
        // component cannot be null.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        this.mboundView0 = (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0xc, 0xd, 0xe), so a full rebind reapplies
                // everything.
                mDirtyFlags = 0x8L;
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
            setItem((se.ixdazo.viktklubb.core.databinding.LabeledDropdownVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.LabeledDropdownVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is also inside all three masks, since a new item can bring different LiveData
            // objects that must be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the selection and 1
        // for the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedItemData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
            case 1 :
                return onChangeItemItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedItemData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> Item, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; returning true asks ViewDataBinding
        // to rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        se.ixdazo.viktklubb.core.databinding.LabeledDropdownVHM mItem = this.mItem;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> itemSelectedItemData = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>> itemItemsData = null;
        int itemDropdownWidth = 0;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        java.lang.Integer itemBackgroundColor = null;
        java.lang.String itemLabelText = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> itemItemsDataGetValue = null;
        se.ixdazo.viktklubb.core.databinding.Padding itemPadding = null;
        se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?> itemSelectedItemDataGetValue = null;

        // 0xf covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                // Only item replacement (0x4) or a full rebind (0x8) rereads the static
                // properties. For example, a new list value gives dirtyFlags 0x2; 0x2 & 0xc is 0,
                // so this block is skipped and only the 0xe block runs.
                if ((dirtyFlags & 0xcL) != 0) {



                            if (mItem != null) {
                                // read Item.backgroundColor
                                itemBackgroundColor = mItem.getBackgroundColor();
                                // read Item.labelText
                                itemLabelText = mItem.getLabelText();
                                // read Item.dropdownWidth
                                itemDropdownWidth = mItem.getDropdownWidth();
                                // read Item.margins
                                itemMargins = mItem.getMargins();
                                // read Item.padding
                                itemPadding = mItem.getPadding();
                            }
                        }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mItem != null) {
                            // read Item.selectedItemData
                            itemSelectedItemData = mItem.getSelectedItemData();
                        }
                        // Moves observation of slot 0 to the current LiveData, so that an earlier
                        // item's LiveData stops triggering rebinds; with a null item the slot
                        // stops observing.
                        updateLiveDataRegistration(0, itemSelectedItemData);


                        if (itemSelectedItemData != null) {
                            // read Item.selectedItemData.getValue()
                            itemSelectedItemDataGetValue = itemSelectedItemData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mItem != null) {
                            // read Item.itemsData
                            itemItemsData = mItem.getItemsData();
                        }
                        // The same re-registration as above, for slot 1 and the item list.
                        updateLiveDataRegistration(1, itemItemsData);


                        if (itemItemsData != null) {
                            // read Item.itemsData.getValue()
                            itemItemsDataGetValue = itemItemsData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null item these calls receive a null color, width 0 and null label, margins
            // and padding.
            this.mBindingComponent.getViewBindings().setBgColor(this.mboundView0, itemBackgroundColor);
            this.mboundView0.setDropdownWidth(itemDropdownWidth);
            this.mBindingComponent.getLabeledDropdownBindings().setLabel(this.mboundView0, itemLabelText);
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, itemMargins);
            this.mBindingComponent.getViewBindings().applyPadding(this.mboundView0, itemPadding);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the list's current value, which may be null.
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.mboundView0, itemItemsDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the MutableLiveData itself rather than its value. In a full pass this runs
            // after setItems, so when both change together the list is in place first.
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.mboundView0, itemSelectedItemData);
        }
    }
}
