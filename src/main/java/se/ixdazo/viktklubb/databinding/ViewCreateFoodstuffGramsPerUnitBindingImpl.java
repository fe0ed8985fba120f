/*
 * Binds a GramsPerUnitVHM two ways to one labeled text field. Three dirty bits drive
 * executeBindings: 0x1 when the item's textData LiveData changes, 0x2 from setItem, and 0x4 from
 * invalidateAll. Hint, input type, label and width are rebound only on 0x2 or 0x4, the text on any
 * bit, and the text-change listener only on 0x4. When the field's text changes,
 * mboundView1textAttrChanged writes it back into textData, closing the loop.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.ixdazo.viktklubb.core.view.textfield.BaseLabeledTextField;

public class ViewCreateFoodstuffGramsPerUnitBindingImpl extends ViewCreateFoodstuffGramsPerUnitBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final se.ixdazo.viktklubb.core.view.textfield.LabeledTextField mboundView1;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the text field's text back into item.textData
      java.lang.String mboundView1getText = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(mboundView1);
      // mItem is read when the change happens; if the item or its textData is null, the edit is
      // dropped instead of stored.
      se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerUnitVHM item = mItem;
      // item.textData
      MutableLiveData<java.lang.String> itemTextData = null;
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item.textData != null
      boolean itemTextDataJavaLangObjectNull1 = false;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {



        itemTextData = item.getTextData();

        itemTextDataJavaLangObjectNull1 = (itemTextData) != (null);
        if (itemTextDataJavaLangObjectNull1) {




          // If this binding is observing textData, the new value sets bit 0x1 and the text is
          // rebound on the next pass.
          itemTextData.setValue(((java.lang.String) (mboundView1getText)));
        }
      }
    }
  };

  // status bit flags
  private long mDirtyFlags = -1L;

  public ViewCreateFoodstuffGramsPerUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots, for the root layout and the labeled text field; nothing is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewCreateFoodstuffGramsPerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, reserved for item.textData, so that its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
      );
    // The text, hint, label and listener are all applied through component adapters, so
    // construction throws at once when no component was supplied.
    ensureBindingComponentIsNotNull(BaseLabeledTextField.BaseLabeledTextFieldBindings.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind, the only case that attaches the text-change listener.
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
      setItem((se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerUnitVHM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerUnitVHM Item) {
    this.mItem = Item;
    synchronized(this) {
        // Item changes use 0x2, keeping 0x1 free for textData changes.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeItemTextData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTextData(MutableLiveData<java.lang.String> ItemTextData, int fieldId) {
    // LiveData changes arrive with field id 0; returning true makes the base class schedule a
    // rebind.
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
    java.lang.String itemTextDataValue = null;
    se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerUnitVHM item = mItem;
    LiveData<java.lang.String> itemTextData = null;
    java.lang.String itemHintText = null;
    int itemTextFieldWidth = 0;
    java.lang.Integer itemInputType = null;
    java.lang.String itemLabelText = null;

    // 0x7 is any of the three bits, so textData is re-read and re-registered on every pass.
    if ((dirtyFlags & 0x7L) != 0) {


        // Only item or full changes re-read the fixed field attributes; a pass caused only by
        // textData (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.hintText
                    itemHintText = item.getHintText();
                    // read item.textFieldWidth
                    itemTextFieldWidth = item.getTextFieldWidth();
                    // read item.inputType
                    itemInputType = item.getInputType();
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
        }


                // textData is fetched from the current item even on a 0x1-only pass, so the
                // registration below always follows the current item's LiveData.
                if (item != null) {
                    // read item.textData
                    itemTextData = item.getTextData();
                }


        // Moves the slot-0 registration to this LiveData and drops the previous item's; passing
        // null just unregisters.
        updateLiveDataRegistration(0, itemTextData);


        // Example: a textData holding "2" yields itemTextDataValue "2"; an unset LiveData or a
        // null item yields null text.
        if (itemTextData != null) {
            // read item.textData.value
            itemTextDataValue = itemTextData.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        mBindingComponent.getBaseLabeledTextFieldBindings().setHint(this.mboundView1, itemHintText);
        mBindingComponent.getBaseLabeledTextFieldBindings().setInputType(this.mboundView1, itemInputType);
        mBindingComponent.getBaseLabeledTextFieldBindings().setLabel(this.mboundView1, itemLabelText);
        // Set on the view directly; a null item gives width 0.
        this.mboundView1.setTextFieldWidth(itemTextFieldWidth);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        mBindingComponent.getLabeledTextFieldBindings().setText(this.mboundView1, itemTextDataValue);
    }
    // Attached once per full invalidation; the listener reads mItem itself, so a new item does not
    // require attaching it again.
    if ((dirtyFlags & 0x4L) != 0) {

        mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.mboundView1, mboundView1textAttrChanged);
    }
  }
}
