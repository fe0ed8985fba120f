/*
 * Keeps the recipe search results screen in step with a RecipeSearchResultsViewModel by watching
 * its item list, content visibility and exception LiveData and pushing their values into a
 * KeyboardDismissingRecyclerView and an ErrorView. setViewModel, invalidateAll and the change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then re-reads only the LiveData whose own bit, the
 * view-model bit or the full-invalidate bit is set, re-registers observers on them and applies the
 * values through adapters from the DataBindingComponent.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecipeSearchResultsBindingImpl extends FragmentRecipeSearchResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both tables are null: this layout has no included layouts and no views looked up by id, so
     * mapBindings finds all three views through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView2;

    public FragmentRecipeSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: index 0 the root FrameLayout, 1 the recycler view handed to
        // the superclass, 2 the ErrorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of LiveData observer slots, matching the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        // Checks at construction that a binding component was supplied, since executeBindings
        // calls getErrorViewBindings and getRecyclerViewBindings on it; without one the binding
        // fails here instead of on the first rebind.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewAtRecipeSearchResultFragments.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 0x10
        // and scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so swapping the view model,
            // including to null, re-reads and re-registers all three LiveData on the next bind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 items, 1 content
        // visibility, 2 exception; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the caller a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel viewModel = mViewModel;
        int viewModelContentVisibilityDataValue = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataValue = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: if only the item list changed, dirtyFlags is 0x1, so 0x19 matches
            // while 0x1a and 0x1c do not; only the list is re-read and only setItems runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsData
                    viewModelItemsData = viewModel.getItemsData();
                }
                // Registering slot 0 on every pass moves the observer to the current LiveData, so
                // a replaced view model stops feeding this binding; with no view model the list
                // value stays null.
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.itemsData.getValue()
                    viewModelItemsDataGetValue = viewModelItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelContentVisibilityData);


                if (viewModelContentVisibilityData != null) {
                    // read viewModel.contentVisibilityData.getValue()
                    viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(2, viewModelExceptionData);


                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataValue = viewModelExceptionData.getValue();
                }
            }
        }
        // Each view is updated under the same mask that guarded its read above, so a default left
        // by a skipped block is never pushed into a view.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView2, viewModelExceptionDataValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerViewAtRecipeSearchResultFragments.setVisibility(viewModelContentVisibilityDataValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipeSearchResultFragments, viewModelItemsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.contentVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
