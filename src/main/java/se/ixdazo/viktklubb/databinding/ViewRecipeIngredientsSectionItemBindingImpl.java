/*
 * Binds an ingredients-section view model to its layout and keeps the portions picker in step with
 * the model in both directions. setItem stores the model and marks it dirty, and executeBindings
 * later reads the ingredient list, margins and label texts into the views and pushes the current
 * portion count into the picker. On the first pass an inverse listener is attached to the picker;
 * it writes user edits into the model's portions LiveData. That LiveData is observed through local
 * field 0, so its changes trigger a rebind that refreshes only the picker. Button clicks go
 * through mCallback1 to _internalCallbackOnClick, and all pending work is tracked in three bits of
 * mDirtyFlags, guarded by synchronizing on this instance.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so that the shared OnClickListener wrapper can call back into this
 * binding with its source id.
 */
public class ViewRecipeIngredientsSectionItemBindingImpl extends ViewRecipeIngredientsSectionItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.ingredientsTableHeader, 7);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.sectionHeader, 8);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewRecipeIngredientsSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 10-slot array: indexes 0 to 6 hold views
        // with expressions, and 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewRecipeIngredientsSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which is the one observable slot (index 0) used for the
        // portions LiveData by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.SmallIntPicker) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[8]
            );
        // Stops construction when no binding component was supplied, because executeBindings
        // reaches every custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.addToShoppingListButton.setTag(null);
        this.kcalLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.portionWeightLabel.setTag(null);
        this.portionsPicker.setTag(null);
        this.portionsPickerPortionsLabel.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs before any item is set, so the first executeBindings attaches the click and inverse
        // listeners even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set. It still falls inside both the 0x6 and 0x7 masks, so a
                // full pass also rereads the item fields and the picker value. With a null item,
                // that pass sets the labels and the list to null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still owes work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; other ids return false so the caller
        // knows the variable was not handled.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every item field, not just the picker value.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the item variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the portions LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPortionsData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPortionsData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemPortionsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the picker value as stale. Returning true makes the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so that every value in this pass comes from the same model.
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM Item = mItem;
        java.util.List<se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableItemVHM> ItemIngredients = null;
        java.lang.String ItemKcalText = null;
        java.lang.String ItemPortionWeightText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ItemPortionsData = null;
        se.ixdazo.viktklubb.core.databinding.Margins ItemMargins = null;
        java.lang.String ItemPortionsText = null;
        java.lang.Integer ItemPortionsDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A bare LiveData change (dirty = 0x1) gives 0x1 & 0x6 = 0, so the labels, margins and
            // ingredients are left alone, while 0x1 & 0x7 still rereads the picker value.
            if ((dirtyFlags & 0x6L) != 0) {

                if (Item != null) {
                    // read Item.ingredients
                    ItemIngredients = Item.getIngredients();
                    // read Item.margins
                    ItemMargins = Item.getMargins();
                    // read Item.kcalText
                    ItemKcalText = Item.getKcalText();
                    // read Item.portionWeightText
                    ItemPortionWeightText = Item.getPortionWeightText();
                    // read Item.portionsText
                    ItemPortionsText = Item.getPortionsText();
                }
            }

                // portionsData is reread on every pass, so the observation follows whichever
                // LiveData the current item holds.
                if (Item != null) {
                    // read Item.portionsData
                    ItemPortionsData = Item.getPortionsData();
                }
                // Replaces whatever LiveData was observed in slot 0 with this one. A null value
                // drops the previous observation.
                updateLiveDataRegistration(0, ItemPortionsData);

                // When there is no LiveData, the picker receives null at the setValue call below.
                if (ItemPortionsData != null) {
                    // read Item.portionsData.getValue()
                    ItemPortionsDataGetValue = ItemPortionsData.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first or a full
        // rebind, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToShoppingListButton.setOnClickListener(mCallback1);
            // User edits on the picker are reported to portionsPickerValueAttrChanged, which
            // writes them back into the model.
            this.mBindingComponent.getSmallIntPickerBindings().setInverseBindingListener(this.portionsPicker, portionsPickerValueAttrChanged);
        }
        // These views change only when the item was replaced or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalLabel, ItemKcalText);
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, ItemMargins);
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.mboundView6, ItemIngredients);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portionWeightLabel, ItemPortionWeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portionsPickerPortionsLabel, ItemPortionsText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, including the 0x1 raised when the portions LiveData changes.
            this.mBindingComponent.getSmallIntPickerBindings().setValue(this.portionsPicker, ItemPortionsDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM Item = mItem;



        // Clicks made while no item is set are ignored.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {




            Item.onAddToShoppingListClicked();
        }
    }
    /**
     * The field initializer runs before the constructor body, so this listener exists by the time
     * the first executeBindings registers it. It is the reverse path: picker value into the
     * model's LiveData.
     */
    private InverseBindingListener portionsPickerValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.portionsData.getValue()
            //         is Item.portionsData.setValue((java.lang.Integer) callbackArg_0)
            // localize variables for thread safety
            // Item.portionsData
            androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemPortionsData = null;
            // Item != null
            boolean itemJavaLangObjectNull = false;
            // Item
            se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM Item = mItem;
            // Item.portionsData != null
            boolean itemPortionsDataJavaLangObjectNull = false;
            // Item.portionsData.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Integer itemPortionsDataSetValueCallbackArg0 = null;
            // callbackArg_0
            int callbackArg0 = se.ixdazo.viktklubb.core.view.SmallIntPicker.SmallIntPickerBindings.getValue(portionsPicker);



            itemJavaLangObjectNull = (Item) != (null);
            if (itemJavaLangObjectNull) {


                // The LiveData is fetched from mItem at change time, so a replaced item receives
                // the edit.
                ItemPortionsData = Item.getPortionsData();

                itemPortionsDataJavaLangObjectNull = (ItemPortionsData) != (null);
                if (itemPortionsDataJavaLangObjectNull) {




                    // The int read from the picker is boxed into an Integer to match the
                    // LiveData's type.
                    itemPortionsDataSetValueCallbackArg0 = ((int) callbackArg0);

                    // MutableLiveData.setValue must run on the main thread. The resulting change
                    // returns through onChangeItemPortionsData as bit 0x1.
                    ItemPortionsData.setValue(itemPortionsDataSetValueCallbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.portionsData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
