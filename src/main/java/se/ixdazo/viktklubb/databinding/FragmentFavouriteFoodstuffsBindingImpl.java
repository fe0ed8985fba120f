/*
 * Binds the favourite-foodstuffs layout to a FavouriteFoodstuffsViewModel, sending its item list
 * to the recycler view through a RecyclerViewBindings adapter, its visibility value to the
 * recycler view, and its exception to the error view. Setting the view model, or a change in any
 * of its three observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The flag mapping block at the end of the class names each bit.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFavouriteFoodstuffsBindingImpl extends FragmentFavouriteFoodstuffsBinding  {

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
     * Bit set of pending updates, touched only under synchronized(this). The constructor's
     * invalidateAll replaces the initial -1 with the single 0x10 "refresh everything" bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavouriteFoodstuffsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 bound views into the array that the private
        // constructor indexes: 0 the frame layout, 1 the recycler view, 2 the error view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteFoodstuffsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        // Throws if no DataBindingComponent was passed, because executeBindings reaches the item
        // and error adapters only through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.errorView = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.errorView.setTag(null);
        this.recyclerViewAtFavouriteFoodstuffsFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 on its own matches every
                // mask in executeBindings (0x19, 0x1a, 0x1c). All three views are refreshed and
                // all three LiveData registrations are renewed.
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
        // Only variable id 5 (viewModel) belongs to this layout, and false tells the caller the id
        // was not handled. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches all three masks, so a new view model makes executeBindings re-read
            // and re-register every LiveData it exposes, which moves the observers off the old
            // one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration: 0 items, 1 content visibility, 2 exception. Any other slot
        // reports no change.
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
        // LiveData observers report fieldId 0, meaning the whole value changed. Returning true
        // makes the base class request a rebind that will act on bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the bind therefore sets fresh bits and schedules another pass instead of being lost.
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
        se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is items (0x1), viewModel (0x8) and invalidate-all (0x10). Example: an
            // items-only change leaves dirtyFlags at 0x1, which matches here but not 0x1a or 0x1c,
            // so only the list is re-read and re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItemsData();
                }
                // This runs even with null, so a cleared view model drops the old observer on slot
                // 0.
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.items.getValue()
                    viewModelItems = viewModelItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibilityValue = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibilityValue);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no view
                    // model or no value yet, the recycler view is therefore shown.
                    if (viewModelContentVisibilityValue != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                    viewModelContentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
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

            this.recyclerViewAtFavouriteFoodstuffsFragment.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null list reaches the adapter when there is no view model or its LiveData holds no
            // value yet.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFavouriteFoodstuffsFragment, viewModelItems);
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
