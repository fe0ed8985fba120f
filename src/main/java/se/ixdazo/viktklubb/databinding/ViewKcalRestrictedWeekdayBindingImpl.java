/*
 * Drives one weekday checkbox entirely from the bound model. executeBindings copies the title,
 * checked state, enabled state and click listener from the model to the checkbox whenever bit 0x1
 * (setItem) or 0x2 (invalidateAll) is set. The mask in mDirtyFlags is read and cleared under the
 * lock before mItem is read, and the constructor's invalidateAll schedules the first pass. The
 * click listener comes from the model and is replaced on every pass.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a WeekdayViewHolderModel to its checkbox: day name, checked and enabled state, and the
 * click that reports the new state.
 */
public class ViewKcalRestrictedWeekdayBindingImpl extends ViewKcalRestrictedWeekdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewKcalRestrictedWeekdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1: the checkbox is the root view and sits at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewKcalRestrictedWeekdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.checkboxAtKcalRestrictedWeekdayView.setTag(null);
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
            setItem((se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough, since every binding step tests the mask against 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's fields are not observed, so changing its checked state without a new setItem
        // leaves the box as it is.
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
        // These defaults apply when the item is null: the box is left unchecked and disabled, with
        // a null listener and a null title.
        boolean itemChecked = false;
        boolean itemEnabled = false;
        android.view.View.OnClickListener itemOnClickListener = null;
        se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel item = mItem;

        // Example: with no model yet, mask 0x2 after construction gives 0x2 & 0x3 = 2, so the box
        // is bound from the defaults; a later setItem gives 0x1 and rebinds all four values.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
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
                        // read item.onClickListener
                        itemOnClickListener = item.getOnClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAtKcalRestrictedWeekdayView, itemChecked);
            this.checkboxAtKcalRestrictedWeekdayView.setEnabled(itemEnabled);
            // The listener is read from the model on each pass, so a new model brings its own
            // listener and a null item replaces the old one with null.
            this.checkboxAtKcalRestrictedWeekdayView.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxAtKcalRestrictedWeekdayView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
