/*
 * Binds a LabeledTextFieldVHM to a LabeledTextField root in both directions. The static properties
 * (width, margins, hint, padding, background, label and input type) are applied when the item is
 * replaced or everything is invalidated. textData is LiveData observed in slot 0, and its value is
 * pushed into the field. User edits flow back through mboundView0androidTextAttrChanged, which is
 * registered on the view once per full rebind and writes the view's text into the current item's
 * textData.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLabeledTextFieldItemBindingImpl extends ViewLabeledTextFieldItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.textfield.LabeledTextField mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field's text back into Item.textData
            java.lang.String mboundView0GetText = null;
            // Item
            se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM mItem = ViewLabeledTextFieldItemBindingImpl.this.mItem;
            // Item != null
            boolean itemJavaLangObjectNull = false;
            // Item.textData
            androidx.lifecycle.MutableLiveData<java.lang.String> itemTextData = null;



            // The text is read from the view before the item is checked; if the item or its
            // textData is null, the edit is dropped.
            mboundView0GetText = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(ViewLabeledTextFieldItemBindingImpl.this.mboundView0);


            itemJavaLangObjectNull = (mItem) != (null);
            if (itemJavaLangObjectNull) {




                itemTextData = mItem.getTextData();

                if (itemTextData != null) {


                    // textData is observed in slot 0, so this write sets dirty bit 0x1 and the
                    // following rebind calls setText with the value just written; how a repeated
                    // value is handled is left to LabeledTextFieldBindings.
                    itemTextData.setValue(((java.lang.String) (mboundView0GetText)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means textData emitted, 0x2 means the item was replaced and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewLabeledTextFieldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLabeledTextFieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for textData.
        super(bindingComponent, root, 1
        );
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        this.mboundView0 = (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, and it is the only bit that registers
                // the text-change listener.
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
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 refreshes the static properties and the text, but leaves the already registered
            // listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (textData) is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTextData(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM mItem = this.mItem;
        int itemTextFieldWidth = 0;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        java.lang.String itemHintText = null;
        java.lang.Integer itemBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemTextData = null;
        java.lang.String itemLabelText = null;
        java.lang.Integer itemInputType = null;
        se.ixdazo.viktklubb.core.databinding.Padding itemPadding = null;
        java.lang.String itemTextDataGetValue = null;

        // Mask 0x7 means any change rereads textData and renews its registration, because a new
        // item may hold a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mItem != null) {
                    // read Item.textData
                    itemTextData = mItem.getTextData();
                }
                // Moves observation to the current textData, or stops observing when the item or
                // its textData is null.
                updateLiveDataRegistration(0, itemTextData);


                if (itemTextData != null) {
                    // read Item.textData.getValue()
                    itemTextDataGetValue = itemTextData.getValue();
                }
                // A text-only emission (0x1) skips the static properties. For example, 0x1 & 0x6
                // is 0, so only setText runs.
                if ((dirtyFlags & 0x6L) != 0) {



                            if (mItem != null) {
                                // read Item.textFieldWidth
                                itemTextFieldWidth = mItem.getTextFieldWidth();
                                // read Item.margins
                                itemMargins = mItem.getMargins();
                                // read Item.hintText
                                itemHintText = mItem.getHintText();
                                // read Item.padding
                                itemPadding = mItem.getPadding();
                                // read Item.backgroundColor
                                itemBackgroundColor = mItem.getBackgroundColor();
                                // read Item.labelText
                                itemLabelText = mItem.getLabelText();
                                // read Item.inputType
                                itemInputType = mItem.getInputType();
                            }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item these calls receive null color, hint, input type, label, margins
            // and padding, and width 0.
            this.mBindingComponent.getViewBindings().setBgColor(this.mboundView0, itemBackgroundColor);
            this.mBindingComponent.getBaseLabeledTextFieldBindings().setHint(this.mboundView0, itemHintText);
            this.mBindingComponent.getBaseLabeledTextFieldBindings().setInputType(this.mboundView0, itemInputType);
            this.mBindingComponent.getBaseLabeledTextFieldBindings().setLabel(this.mboundView0, itemLabelText);
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, itemMargins);
            this.mBindingComponent.getViewBindings().applyPadding(this.mboundView0, itemPadding);
            this.mboundView0.setTextFieldWidth(itemTextFieldWidth);
        }
        // The text is set after the static properties, including the input type, in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getLabeledTextFieldBindings().setText(this.mboundView0, itemTextDataGetValue);
        }
        // The listener is registered only on a full rebind. It reads mItem when it fires, so
        // replacing the item needs no new registration.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.mboundView0, mboundView0androidTextAttrChanged);
        }
    }
}
