/*
 * Binds a model to one IndeterminateCheckBox that is the layout root: title, checked state,
 * typeface, margins, padding and a state-change listener. setItem or setVariable sets dirty bit
 * 0x1 and schedules a rebind. Once either bit is set, executeBindings reads all six values from
 * the model and applies them through the binding component. Checked state, font and listener go
 * through its CheckboxBindings; margins and padding go through its ViewBindings.
 */
package se.ixdazo.viktklubb.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

import se.ixdazo.viktklubb.core.databinding.IndeterminateCheckboxVHM;
import se.ixdazo.viktklubb.core.databinding.Margins;
import se.ixdazo.viktklubb.core.databinding.Padding;
import se.ixdazo.viktklubb.core.databinding.bindings.CheckboxBindings;

public class ViewIndeterminateCheckboxItemBindingImpl extends ViewIndeterminateCheckboxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewIndeterminateCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewIndeterminateCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndeterminateCheckBox) bindings[0]
            );
        // Checks when the binding is built that the component supplies CheckboxBindings, so a
        // missing component fails here and not on the first bind.
        ensureBindingComponentIsNotNull(CheckboxBindings.class);
        this.labelAtLogbookCalendarButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass; with no model, every value is then
        // applied as null.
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
        if (1 == variableId) {
            // Only id 1 is handled; any other id returns false and changes nothing.
            setItem((IndeterminateCheckboxVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(IndeterminateCheckboxVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setItem during binding sets a new
            // bit and requests another pass.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        IndeterminateCheckBox.OnStateChangedListener itemOnCheckedStateChangedListener = null;
        IndeterminateCheckboxVHM item = mItem;
        // Boxed Boolean: it stays null when no model is set, and that null is passed unchanged to
        // setCheckedState.
        Boolean itemCheckedState = null;
        Typeface itemFont = null;
        Margins itemMargins = null;
        Padding itemPadding = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all six locals stay null, so text, state, font, margins, padding
            // and listener are all applied as null.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.checkedState
                itemCheckedState = item.getCheckedState();
                // read item.onCheckedStateChangedListener
                itemOnCheckedStateChangedListener = item.getOnCheckedStateChangedListener();
                // read item.font
                itemFont = item.getFont();
                // read item.margins
                itemMargins = item.getMargins();
                // read item.padding
                itemPadding = item.getPadding();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelAtLogbookCalendarButton, itemTitle);
            // The earlier listener is detached before the state is applied, and the new listener
            // is attached afterwards, so no listener fires during this call.
            this.labelAtLogbookCalendarButton.setOnStateChangedListener(null);
            mBindingComponent.getCheckboxBindings().setCheckedState(this.labelAtLogbookCalendarButton, itemCheckedState);
            mBindingComponent.getCheckboxBindings().setFont(this.labelAtLogbookCalendarButton, itemFont);
            // Margins and padding go through ViewBindings as whole objects, null included, rather
            // than one side per call.
            mBindingComponent.getViewBindings().applyMargins(this.labelAtLogbookCalendarButton, itemMargins);
            // The model's listener, which may be null, is attached only after state, font and
            // margins are set.
            mBindingComponent.getCheckboxBindings().setListener(this.labelAtLogbookCalendarButton, itemOnCheckedStateChangedListener);
            // Padding comes after the listener is attached; at this point the checked state is
            // already set, so that ordering does not fire the listener.
            mBindingComponent.getViewBindings().applyPadding(this.labelAtLogbookCalendarButton, itemPadding);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
