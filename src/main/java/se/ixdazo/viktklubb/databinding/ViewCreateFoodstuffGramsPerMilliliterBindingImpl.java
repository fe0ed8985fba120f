/*
 * Binds a GramsPerMilliliterVHM one way to a single decimal-number text field inside a linear
 * layout. setItem sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags,
 * reads hint, label and validator from the item, and hands them to text-field adapters on the
 * binding component. No field of the item is observed, and nothing the user types flows back to
 * the item here.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.view.textfield.BaseLabeledTextField;

public class ViewCreateFoodstuffGramsPerMilliliterBindingImpl extends ViewCreateFoodstuffGramsPerMilliliterBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is found by id; both views come from binding tags, in slots 0 and 1.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField mboundView1;

  // status bit flags
  private long mDirtyFlags = -1L;

  public ViewCreateFoodstuffGramsPerMilliliterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout and the decimal text field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewCreateFoodstuffGramsPerMilliliterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so later changes inside the item never cause a rebind; only setItem and
    // invalidateAll do.
    super(bindingComponent, root, 0
      );
    // Every value is applied through the binding component's adapters, so construction throws at
    // once when no component was supplied.
    ensureBindingComponentIsNotNull(BaseLabeledTextField.BaseLabeledTextFieldBindings.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; the 0x3 mask in executeBindings treats it like an item change.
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
    // 1 is the variable id for item; other ids return false and change nothing.
    if (1 == variableId) {
      setItem((se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerMilliliterVHM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerMilliliterVHM Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no local field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerMilliliterVHM item = mItem;
    java.lang.String itemHintText = null;
    se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator itemValueValidator = null;
    java.lang.String itemLabelText = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item passes null hint, label and validator to the adapters.
                if (item != null) {
                    // read item.hintText
                    itemHintText = item.getHintText();
                    // read item.valueValidator
                    itemValueValidator = item.getValueValidator();
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        mBindingComponent.getBaseLabeledTextFieldBindings().setHint(this.mboundView1, itemHintText);
        mBindingComponent.getBaseLabeledTextFieldBindings().setLabel(this.mboundView1, itemLabelText);
        // The validator goes through a separate decimal-field adapter, while hint and label use
        // the shared labeled-field adapter.
        mBindingComponent.getDecimalNumberLabeledTextFieldBindings1().setValueValidator(this.mboundView1, itemValueValidator);
    }
  }
}
