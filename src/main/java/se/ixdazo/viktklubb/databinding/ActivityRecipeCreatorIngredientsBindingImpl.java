/*
 * Binds an IngredientsViewModel to the ingredient screen's recycler view, scan button, search
 * field and toolbar. A bit field of dirty flags records what has changed: setViewModel sets one
 * bit, the two LiveData callbacks reached through onFieldChange each set their own bit, and
 * invalidateAll sets the bit that forces a full pass. executeBindings takes and clears those flags
 * under the object lock. It then reads only the view-model values whose bits are set, re-registers
 * the observed LiveData, and pushes the values into the views through the binding component's
 * adapters.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsViewModel;

public class ActivityRecipeCreatorIngredientsBindingImpl extends ActivityRecipeCreatorIngredientsBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityRecipeCreatorIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, and the private constructor casts indexes 0 to 4,
        // so this count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeCreatorIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: slot 0 for itemsData and slot 1 for
        // scanButtonVisibility, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // executeBindings calls the toolbar, recycler and search field adapters through
        // mBindingComponent, so a missing component is rejected here, with ToolbarBindings named
        // in the failure.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        this.recyclerViewAtRecipeCreatorIngredientsActivity.setTag(null);
        this.rootViewAtRecipeCreatorIngredientsActivity.setTag(null);
        this.scanButton.setTag(null);
        this.searchViewAtRecipeCreatorIngredientsActivity.setTag(null);
        this.toolbarAtRecipeCreatorIngredientsActivity.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the flag with no property, and every mask
                // in executeBindings (0xf, 0xd, 0xc, 0xe) contains it, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other
        // id is ignored and reported as not set.
        if (5 == variableId) {
            setViewModel((IngredientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IngredientsViewModel ViewModel) {
        // The field is written outside the lock, but executeBindings copies it into a local once,
        // so a single pass works with one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xf, 0xd, 0xc and 0xe, so a new view model refreshes the list,
            // the click handlers and the scan button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the items
        // LiveData and 1 for the scan button visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelScanButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself. Only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScanButtonVisibility, int fieldId) {
        // Same rule as for the items, but this sets bit 0x2, which only masks 0xf and 0xe contain,
        // so only the visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSearchFieldClicked = null;
        androidx.recyclerview.widget.ItemTouchHelper viewModelDeleteItemTouchHelper = null;
        int safeUnboxViewModelScanButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScanButtonVisibility = null;
        android.view.View.OnClickListener viewModelOnScannerClicked = null;
        java.lang.Integer viewModelScanButtonVisibilityGetValue = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers itemsData, viewModel and the full-refresh bit, but not the
            // visibility bit. For example, dirtyFlags 0x2 skips this block and leaves the list
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.getItemsData() : null
                    viewModelItemsData = ((viewModel != null) ? viewModel.getItemsData() : null);
                    // read viewModel.getItemsData()
                    updateLiveDataRegistration(0, viewModelItemsData);


                    // A null LiveData leaves the list null, and setItems below still receives that
                    // null.
                    if (viewModelItemsData != null) {
                        // read viewModel.getItemsData().getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            // Mask 0xc holds only the view-model and full-refresh bits. These handlers and the
            // touch helper are plain values, not LiveData, so data changes never re-read them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model, all four values stay null and are still passed to
                    // the views below.
                    if (viewModel != null) {
                        // read viewModel.getOnSearchFieldClicked()
                        viewModelOnSearchFieldClicked = viewModel.getOnSearchFieldClicked();
                        // read viewModel.getDeleteItemTouchHelper()
                        viewModelDeleteItemTouchHelper = viewModel.getDeleteItemTouchHelper();
                        // read viewModel.getOnScannerClicked()
                        viewModelOnScannerClicked = viewModel.getOnScannerClicked();
                        // read viewModel.getOnNavigationUpClicked()
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            // Mask 0xe covers the visibility bit, the view-model bit and the full-refresh bit.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getScanButtonVisibility()
                        viewModelScanButtonVisibility = viewModel.getScanButtonVisibility();
                    }
                    // This call runs even with a null value, so slot 1 drops any LiveData observed
                    // for an earlier view model.
                    updateLiveDataRegistration(1, viewModelScanButtonVisibility);


                    if (viewModelScanButtonVisibility != null) {
                        // read viewModel.getScanButtonVisibility().getValue()
                        viewModelScanButtonVisibilityGetValue = viewModelScanButtonVisibility.getValue();
                    }

                // a missing value unboxes to 0
                safeUnboxViewModelScanButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanButtonVisibilityGetValue);
            }
        }
        // The view writes use the same masks as the reads above, so each view only receives values
        // that were read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItemTouchHelper(this.recyclerViewAtRecipeCreatorIngredientsActivity, viewModelDeleteItemTouchHelper);
            this.scanButton.setOnClickListener(viewModelOnScannerClicked);
            this.mBindingComponent.getSearchFieldBindings().setInputFieldClickListener(this.searchViewAtRecipeCreatorIngredientsActivity, viewModelOnSearchFieldClicked);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtRecipeCreatorIngredientsActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipeCreatorIngredientsActivity, viewModelItemsDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing visibility value reaches here as 0, which is View.VISIBLE, so the scan
            // button shows by default.
            this.scanButton.setVisibility(safeUnboxViewModelScanButtonVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.scanButtonVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
