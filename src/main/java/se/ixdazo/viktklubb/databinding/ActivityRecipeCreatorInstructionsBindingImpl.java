/*
 * Keeps the instructions screen in step with a RecipeInstructionsViewModel using three dirty bits:
 * 0x1 when the items LiveData changes, 0x2 when a new view model is set, and 0x4 from
 * invalidateAll. executeBindings swaps the bits out under the lock. It re-reads the items list
 * when any bit is set, but reads the adapter, drag touch helper and navigation handler only when
 * 0x2 or 0x4 is set. It then hands these values to the binding component's recycler view and
 * toolbar adapters.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel;

public class ActivityRecipeCreatorInstructionsBindingImpl extends ActivityRecipeCreatorInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityRecipeCreatorInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, and the private constructor reads them back at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeCreatorInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, used by the items LiveData.
        super(bindingComponent, root, 1
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The recycler and toolbar calls in executeBindings go through mBindingComponent, so the
        // component must be present.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        this.recyclerViewAtRecipeInstructionsActivity.setTag(null);
        this.rootViewAtRecipeInstructionsActivity.setTag(null);
        this.toolbarAtRecipeInstructionsActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6, so this one bit refreshes every view.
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
        // Id 5 is the viewModel variable; any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((RecipeInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecipeInstructionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks as well, so a new view model rebinds the adapter, listeners
            // and items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only a change of the whole LiveData value (fieldId 0) marks bit 0x1 and schedules a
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
            // Clearing under the lock lets a change that arrives mid-pass set new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter viewModelAdapter = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.ItemTouchHelper viewModelDragItemTouchHelper = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;

        // Mask 0x7 means any bit re-reads the items. A pure items change (0x1) skips both 0x6
        // blocks, so the adapter and listeners keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItemsData()
                    viewModelItemsData = viewModel.getItemsData();
                }
                // This runs even when the LiveData is null, so slot 0 stops observing one from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.getItemsData().getValue()
                    viewModelItemsDataGetValue = viewModelItemsData.getValue();
                }
        }
        // The adapter, touch helper and navigation handler are plain values, read only for a new
        // view model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getDragItemTouchHelper()
                    viewModelDragItemTouchHelper = viewModel.getDragItemTouchHelper();
                    // read viewModel.getOnNavigationUpClicked()
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, these three calls receive null.
            this.mBindingComponent.getRecyclerViewBindings().setDataBindingAdapter(this.recyclerViewAtRecipeInstructionsActivity, viewModelAdapter);
            this.mBindingComponent.getRecyclerViewBindings().setItemTouchHelper(this.recyclerViewAtRecipeInstructionsActivity, viewModelDragItemTouchHelper);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtRecipeInstructionsActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list reaches setItems after the adapter and touch helper have been set in the
            // same pass.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipeInstructionsActivity, viewModelItemsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
