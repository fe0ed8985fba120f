/*
 * Fills the three labels of an ingredients table row from the bound model. setItem ORs bit 0x1
 * into mDirtyFlags and invalidateAll replaces the mask with 0x2. executeBindings snapshots and
 * clears the mask under the lock and, if either bit is set, reads amountText, nameText and
 * kcalText and writes each to its label. Every change, including the first pass after
 * construction, rewrites all three labels together.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an IngredientsTableItemVHM: amount, name and kcal of one ingredient.
 */
public class ViewIngredientsTableItemBindingImpl extends ViewIngredientsTableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings with size 4 puts the root at slot 0 and the three labels at slots 1 to 3; no
        // view is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewIngredientsTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewIngredientsTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the amount, slot 3 the kcal and slot 2 the name; the casts follow the
        // superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.amountLabelAtIngredientsTableItemView.setTag(null);
        this.kcalLabelAtIngredientsTableItemView.setTag(null);
        // The superclass does not expose the root LinearLayout, so it is kept here only to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabelAtIngredientsTableItemView.setTag(null);
        setRootTag(root);
        // Runs last so the views are in place before the first pass is requested.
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
        // Accepts only id 1; other ids return false, and a model of another type fails the cast.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableItemVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableItemVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so edits to its texts after setItem show only on the next
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmountText = null;
        java.lang.String itemNameText = null;
        java.lang.String itemKcalText = null;
        se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter.IngredientsTableItemVHM item = mItem;

        // Example: masks 0x1 and 0x2 both give a non-zero result with 0x3, so either kind of
        // change runs the same reads; a null item leaves all three texts null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.amountText
                        itemAmountText = item.getAmountText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.nameText
                        itemNameText = item.getNameText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.kcalText
                        itemKcalText = item.getKcalText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabelAtIngredientsTableItemView, itemAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalLabelAtIngredientsTableItemView, itemKcalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtIngredientsTableItemView, itemNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
