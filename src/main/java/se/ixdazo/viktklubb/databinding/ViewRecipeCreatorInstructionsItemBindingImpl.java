/*
 * Binds an InstructionsStepVHM to one instruction row: its text goes to the TextView and its item
 * click listener goes on the row layout. setItem and invalidateAll mark bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings snapshots and clears the bits, reads both
 * values from the model and applies them. No binding component is required because only View and
 * TextViewBindingAdapter calls are made.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an InstructionsStepVHM: the step text and a click that edits it. The drag handle is found
 * by id by the adapter.
 */
public class ViewRecipeCreatorInstructionsItemBindingImpl extends ViewRecipeCreatorInstructionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The drag handle carries an id but no binding expression, so mapBindings finds it by id
        // and stores it in slot 2; slot 0 is the root row and slot 1 the text.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.dragHandleTouchArea, 2);
    }

    public ViewRecipeCreatorInstructionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the slot array, one slot per view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecipeCreatorInstructionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the row and text; the handle, found by id, is left as it is.
        this.instructionsStepItem.setTag(null);
        this.textAtRecipeCreatorInstructionsItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough: executeBindings tests 0x3, so a pending item bit
                // need not be kept.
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
            // Id 1 is the only variable; other ids return false, and an object of another type
            // throws ClassCastException.
            setItem((se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter.InstructionsStepVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter.InstructionsStepVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the model changed; notifyPropertyChanged(1) informs listeners and
            // requestRebind schedules the pass, which reads whatever mItem holds by then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent setItem's bit for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        android.view.View.OnClickListener itemOnItemClickListener = null;
        se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter.InstructionsStepVHM item = mItem;

        // Either bit triggers a full refresh. Example: after construction the flags are 0x2;
        // setItem makes them 0x3; the pass reads getText() and getOnItemClickListener(). With a
        // null item both stay null, so the row gets a null listener and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.onItemClickListener
                        itemOnItemClickListener = item.getOnItemClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.instructionsStepItem.setOnClickListener(itemOnItemClickListener);
            // TextViewBindingAdapter.setText leaves the TextView untouched when the new text
            // equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAtRecipeCreatorInstructionsItemView, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
