/*
 * Keeps the favourite-recipes layout in step with a FavouriteRecipesViewModel: the item list and
 * visibility go to the recycler view, and the exception goes to the error view. A 5-bit dirty mask
 * records what changed, from setViewModel, from LiveData observers or from invalidateAll. Each
 * executeBindings pass consumes that mask and touches only the views whose inputs are marked.
 * LiveData observers are registered in three numbered slots, and onFieldChange uses those numbers
 * to map each change back to its bit.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFavouriteRecipesBindingImpl extends FragmentFavouriteRecipesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView errorView;

    /**
     * The starting value of -1 is overwritten by invalidateAll in the constructor. From then on
     * the field holds only the bits listed in the flag mapping block.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavouriteRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the number of bound views. Passing 3 to super is the
        // number of LiveData slots, which equals it here by coincidence of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        // Fails fast if no DataBindingComponent was supplied, because setItems and setException
        // are reached only through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.errorView = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.errorView.setTag(null);
        // The frame layout, error view and recycler view all have their mapping tags cleared
        // before setRootTag links the root view to this binding.
        this.recyclerViewAtFavouriteRecipesFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x19, 0x1a and 0x1c masks, so the first pass reads and
                // registers every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that a LiveData change set but that no
            // executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces all three sections of executeBindings to run, re-reading the LiveData
            // of the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners first, then only schedules the rebind. The views change when
        // executeBindings runs, not here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration: 0 items, 1
        // visibility, 2 exception.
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
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // fieldId 0 is what LiveData observers report. Returning true marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        // Slot 1 change: marks bit 0x2 so that only the visibility section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Slot 2 change: marks bit 0x4 so that only the exception section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change made during this pass sets new bits
        // for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItems = null;
        int viewModelContentVisibility = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelException = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItemsData();
                }
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.items.getValue()
                    viewModelItems = viewModelItemsData.getValue();
                }
            }
            // 0x1a is visibility (0x2), viewModel (0x8) and invalidate-all (0x10). Example:
            // dirtyFlags 0x4 from an exception change fails this test, so the recycler view keeps
            // its current visibility.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibilityValue = viewModel.getContentVisibilityData();
                    }
                    // Passing null here unregisters any earlier observer in slot 1, which happens
                    // when the view model is cleared.
                    updateLiveDataRegistration(1, viewModelContentVisibilityValue);


                    if (viewModelContentVisibilityValue != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                    viewModelContentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            // 0x1c is exception (0x4), viewModel and invalidate-all. With no model or no value,
            // null goes to the error view adapter.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exception
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exception.getValue()
                        viewModelException = viewModelExceptionData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.errorView, viewModelException);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerViewAtFavouriteRecipesFragment.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelItems is null when there is no model or the LiveData has no value, and that
            // null reaches setItems unchanged.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFavouriteRecipesFragment, viewModelItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.exception
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
