/*
 * Binds an AddCustomItemViewHolder to a row with a LabeledTextField and an ImageButton, in both
 * directions. setItem and changes to the item's observable name set bits in mDirtyFlags.
 * executeBindings later snapshots those bits to choose which views to refresh. Text typed into the
 * field flows back through nameInputTextAttrChanged into item.name, which marks the name bit and
 * schedules another pass. Button clicks travel through mCallback1 into _internalCallbackOnClick,
 * which forwards them to the item's onAddClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.textfield.BaseLabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.LabeledTextField;
import se.ixdazo.viktklubb.features.shoppinglist.AddCustomItemViewHolder;

public class ViewAddCustomShoppingItemBindingImpl extends ViewAddCustomShoppingItemBinding  implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewAddCustomShoppingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and collects 3 views into an array indexed by
        // binding slot, which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAddCustomShoppingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, used for item.name. Slot 2 is
        // the add button, slot 1 the text field and slot 0 the root layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // invalidateAll at the end of the constructor overwrites this with 0x4. That makes the
        // first pass do the one-time wiring as well as every value binding.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The text field adapters come from the binding component, so construction fails early
        // when no such component is given.
        ensureBindingComponentIsNotNull(BaseLabeledTextField.BaseLabeledTextFieldBindings.class);
        this.AddButtonAtAddCustomShoppingItemView.setTag(null);
        this.nameInputAtAddCustomShoppingItemView.setTag(null);
        this.rootAtAddCustomShoppingItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind and the only bit that attaches the click and
                // text-change listeners. It also lies inside the 0x7 and 0x6 masks, so every value
                // is refreshed too.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one handled; any other id returns false so the caller knows it
        // was not applied.
        if (1 == variableId) {
            setItem((AddCustomItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AddCustomItemViewHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item. It does not set the name bit, but executeBindings re-reads
            // the name under the wider 0x7 mask anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made for item.name in executeBindings; nothing else
        // is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets bit 0x1; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemNameGet = null;
        se.ixdazo.viktklubb.features.shoppinglist.AddCustomItemViewHolder item = mItem;
        kotlin.jvm.functions.Function0 itemOnDoneClicked = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;

        // Example: after setItem alone the snapshot is 0x2. The name is re-read and re-registered
        // and onDoneClicked is read, but the listeners under 0x4 are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            // On a name-only change (0x1), onDoneClicked stays null locally and the done listener
            // below is not touched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read Item.onDoneClicked
                    itemOnDoneClicked = item.getOnDoneClicked();
                }
            }

                if (item != null) {
                    // read Item.name
                    itemName = item.getName();
                }
                // Moves observer slot 0 to the current name field, or clears it when the item or
                // name is null, so a replaced item's name stops triggering rebinds.
                updateRegistration(0, itemName);


                if (itemName != null) {
                    // read Item.name.get()
                    javaLangStringItemNameGet = itemName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.AddButtonAtAddCustomShoppingItemView.setOnClickListener(mCallback1);
            // Hands the field the inverse listener that writes typed text back into item.name;
            // this happens once per full rebind, not once per item.
            mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.nameInputAtAddCustomShoppingItemView, nameInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getBaseLabeledTextFieldBindings().setOnDoneActionListener(this.nameInputAtAddCustomShoppingItemView, itemOnDoneClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; a null item or name passes null text.
            mBindingComponent.getLabeledTextFieldBindings().setText(this.nameInputAtAddCustomShoppingItemView, javaLangStringItemNameGet);
        }
    }
        // writes the edited text back into Item.name
        private InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of Item.name
                androidx.databinding.ObservableField<java.lang.String> itemName = null;
                // Inverse of LabeledTextFieldBindings.getText(nameInputAtAddCustomShoppingItemView)
                java.lang.String nameInputText = null;
                // Inverse of item
                se.ixdazo.viktklubb.features.shoppinglist.AddCustomItemViewHolder item = mItem;
                // item.name != null
                boolean itemNameJavaLangObjectNull = false;



                // Reads the field's current text and stores it only when both the item and its
                // name field exist; otherwise the edit is dropped.
                nameInputText = LabeledTextField.LabeledTextFieldBindings.getText(nameInputAtAddCustomShoppingItemView);
                itemNameJavaLangObjectNull = (item) != (null);
                if (itemNameJavaLangObjectNull) {


                    itemName = item.getName();

                    itemNameJavaLangObjectNull = (itemName) != (null);
                    if (itemNameJavaLangObjectNull) {




                        // Setting the field notifies slot 0, which sets bit 0x1 and schedules a
                        // pass that pushes this text back into the view.
                        itemName.set(((java.lang.String) (nameInputText)));
                    }
                }
            }
        };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.features.shoppinglist.AddCustomItemViewHolder item = mItem;



        // A click with no item bound does nothing; otherwise the clicked view is passed to
        // onAddClicked.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onAddClicked(callbackArg_0);
        }
    }
}
