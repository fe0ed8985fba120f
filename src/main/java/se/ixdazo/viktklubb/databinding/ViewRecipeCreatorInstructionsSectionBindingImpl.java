/*
 * Binds an InstructionsSectionVHM to the instructions section: the change listener goes on the
 * action button, and the model's adapter and rows go to the DefaultVerticalRecyclerView through
 * the component's RecyclerViewBindings. setItem and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings snapshots and clears them, reads the three
 * values from the model and applies them in one pass. A binding component supplying
 * RecyclerViewBindings must be given at construction.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the instructions section: the steps through the model's own adapter, and the change button.
 */
public class ViewRecipeCreatorInstructionsSectionBindingImpl extends ViewRecipeCreatorInstructionsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The headline has an id and no expression, so it is found by id into slot 3; slot 0 is
        // the root, slot 1 the button and slot 2 the list.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.headline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView mboundView2;

    public ViewRecipeCreatorInstructionsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRecipeCreatorInstructionsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[3]
            );
        // Fails construction early when no component is given, since executeBindings calls
        // getRecyclerViewBindings on it twice.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.actionButton.setTag(null);
        // The root and the list have no public field, so they are kept in private fields for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, as bit 0x2 on its own passes the 0x3 check.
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
            // Only id 1 sets the model; other ids return false, and a wrong type throws
            // ClassCastException.
            setItem((se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.InstructionsSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.InstructionsSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit; notifyPropertyChanged(1) informs listeners, and requestRebind
            // schedules a pass that reads mItem at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem during the pass sets its bit again
            // and is bound in a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemOnChangeClickListener = null;
        se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter itemAdapter = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> itemRows = null;
        se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.InstructionsSectionVHM item = mItem;

        // Bit 0x1 (item) or 0x2 (full refresh) triggers all three reads. Example: fresh flags are
        // 0x2, setItem gives 0x3, and the pass reads getOnChangeClickListener(), getAdapter() and
        // getRows(); a null item leaves all three null, and they are applied as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.onChangeClickListener
                        itemOnChangeClickListener = item.getOnChangeClickListener();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.adapter
                        itemAdapter = item.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.rows
                        itemRows = item.getRows();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.actionButton.setOnClickListener(itemOnChangeClickListener);
            // The adapter is applied to the list before the rows, and both are taken from the same
            // item in this pass.
            this.mBindingComponent.getRecyclerViewBindings().setDataBindingAdapter(this.mboundView2, itemAdapter);
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.mboundView2, itemRows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
