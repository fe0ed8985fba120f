/*
 * Binds an instructions-section model to a layout that holds a headline and a vertical list.
 * setItem stores the model and sets dirty bit 0x1, and executeBindings hands the model's rows to
 * the list through the component's RecyclerViewBindings. Nothing is observed, so only setItem or
 * invalidateAll leads to a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRecipeInstructionsSectionBindingImpl extends ViewRecipeInstructionsSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The headline has an id but no expression and takes slot 2 of the 3-slot array; slot 0 is
        // the root and slot 1 is the list.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.headline, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView mboundView1;

    public ViewRecipeInstructionsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3-slot array from the root's view tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecipeInstructionsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[2]
            );
        // Stops construction when no binding component was supplied, because rows are set through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass binds the list even with no
                // item, passing it a null row list.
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
            setItem((se.ixdazo.viktklubb.features.recipe.RecipeAdapter.InstructionsSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.recipe.RecipeAdapter.InstructionsSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the rows for rereading; both bits lead to the same work.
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
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.InstructionsSectionVHM Item = mItem;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> ItemRows = null;

        // Without an item, ItemRows stays null and that null is still handed to the list below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.rows
                    ItemRows = Item.getRows();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.mboundView1, ItemRows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
