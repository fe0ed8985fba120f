/*
 * Binds one instructions step to a row with two text views: a position label and the step text.
 * setItem stores the model and sets dirty bit 0x1. executeBindings then reads the position text,
 * step text and visibility flag, and applies them to the labels. Nothing is observed, so rebinds
 * come only from setItem or invalidateAll.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRecipeInstructionsStepItemBindingImpl extends ViewRecipeInstructionsStepItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewRecipeInstructionsStepItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the position and step text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecipeInstructionsStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 doubles as the public foodItemContainer field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.foodItemContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass clears both labels and hides
                // the position label even before an item arrives.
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
            setItem((se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemPositionVisibleViewVISIBLEViewGONE = 0;
        se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM Item = mItem;
        boolean ItemPositionVisible = false;
        java.lang.String ItemPositionText = null;
        java.lang.String ItemStepText = null;

        // Both bits lead to the same work, so any change rereads all three item fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item, positionVisible stays false and both texts stay null.
                if (Item != null) {
                    // read Item.positionVisible
                    ItemPositionVisible = Item.getPositionVisible();
                    // read Item.positionText
                    ItemPositionText = Item.getPositionText();
                    // read Item.stepText
                    ItemStepText = Item.getStepText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemPositionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ItemPositionVisible ? View.VISIBLE : View.GONE
                ItemPositionVisibleViewVISIBLEViewGONE = ((ItemPositionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the position label from the layout. Its text is still set, so it is
            // current if it later becomes visible.
            this.mboundView1.setVisibility(ItemPositionVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemStepText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
