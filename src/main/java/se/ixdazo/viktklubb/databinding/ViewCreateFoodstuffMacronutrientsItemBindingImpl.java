/*
 * Shows a MacronutrientsVHM's four gram texts in the create-foodstuff table and wires its edit
 * button. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads
 * fatGramsText, carbsGramsText, proteinGramsText, alcoholGramsText and the edit click listener,
 * and pushes them into the matching text views and button. Nothing is observed, so a change inside
 * the item only shows after setItem or invalidateAll is called again.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a MacronutrientsVHM: grams of fat, carbohydrates, protein and alcohol, and the edit button.
 */
public class ViewCreateFoodstuffMacronutrientsItemBindingImpl extends ViewCreateFoodstuffMacronutrientsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings go to slots 6 through 14 of the bindings array,
        // after the bound views in slots 0 through 5, which is why mapBindings is given 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.headerLabel, 6);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.underline, 7);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.macronutrientsTableAtCreateFoodstuffActivity, 8);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.nutritionsTableHeader, 9);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.textView2, 10);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.fatGramsRowAtCreateFoodstuffActivity, 11);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.carbsGramsRowAtCreateFoodstuffActivity, 12);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.proteinGramsRowAtCreateFoodstuffActivity, 13);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.alcoholGramsRowAtCreateFoodstuffActivity, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCreateFoodstuffMacronutrientsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCreateFoodstuffMacronutrientsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the bound views, now that they are
        // located.
        this.alcoholGramsLabelAtCreateFoodstuffActivity.setTag(null);
        this.carbsGramsLabelAtCreateFoodstuffActivity.setTag(null);
        this.editButton.setTag(null);
        this.fatGramsLabelAtCreateFoodstuffActivity.setTag(null);
        // Slot 0 is the root LinearLayout; its tag is cleared like the other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proteinGramsLabelAtCreateFoodstuffActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the pass after construction or
                // invalidateAll rebinds every view, even while item is null.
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
        // Only variable id 1 maps to setItem; a non-null value of another type makes the cast
        // throw ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.MacronutrientsVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.MacronutrientsVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, then schedules the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observed field was registered whose change could
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a setItem that runs mid-pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemFatGramsText = null;
        java.lang.String itemCarbsGramsText = null;
        java.lang.String itemProteinGramsText = null;
        java.lang.String itemAlcoholGramsText = null;
        android.view.View.OnClickListener itemOnEditButtonClickListener = null;
        se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.MacronutrientsVHM item = mItem;

        // Either bit selects the full read: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all five values are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null item every value stays null, so the labels are cleared and the
                    // edit button gets no click listener.
                    if (item != null) {
                        // read item.fatGramsText
                        itemFatGramsText = item.getFatGramsText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.carbsGramsText
                        itemCarbsGramsText = item.getCarbsGramsText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.proteinGramsText
                        itemProteinGramsText = item.getProteinGramsText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.alcoholGramsText
                        itemAlcoholGramsText = item.getAlcoholGramsText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.onEditButtonClickListener
                        itemOnEditButtonClickListener = item.getOnEditButtonClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alcoholGramsLabelAtCreateFoodstuffActivity, itemAlcoholGramsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsGramsLabelAtCreateFoodstuffActivity, itemCarbsGramsText);
            // A null listener leaves the button with no click action.
            this.editButton.setOnClickListener(itemOnEditButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatGramsLabelAtCreateFoodstuffActivity, itemFatGramsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinGramsLabelAtCreateFoodstuffActivity, itemProteinGramsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
