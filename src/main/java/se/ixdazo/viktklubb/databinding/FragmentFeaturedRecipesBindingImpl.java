/*
 * Binds the featured-recipes layout to a FeaturedRecipesViewModel. It sends the item list to the
 * recycler view through RecyclerViewBindings and the view model's refresh listener to the
 * pull-to-refresh root. A 3-bit dirty mask, set by setViewModel, by the items observer or by
 * invalidateAll, is consumed under lock in executeBindings. Only the item list is observed; the
 * refresh listener is read again only when the view model itself changes or everything is
 * invalidated.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeaturedRecipesBindingImpl extends FragmentFeaturedRecipesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentFeaturedRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views, but the super call declares 1 LiveData slot, because only the
        // items LiveData is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (se.ixdazo.viktklubb.core.view.PullToRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.ptrAtFeaturedRecipesFragment.setTag(null);
        this.recyclerViewAtFeaturedRecipesFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it matches both the 0x7 and 0x6 masks.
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
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads both the items LiveData and the refresh listener from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, holding the items LiveData. A change there sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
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
            // The copy and reset happen under the same lock as the observers' OR, so a change made
            // during a pass survives for the next one.
            mDirtyFlags = 0;
        }
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItems = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x7 covers all three bits, and the items read inside has no narrower test. Any change,
        // including a new view model, re-reads the list and renews its observer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItemsData();
                }
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.items.getValue()
                    viewModelItems = viewModelItemsData.getValue();
                }
            // 0x6 leaves out the items bit. Example: an items-only change gives 0x1, and 0x1 & 0x6
            // is 0, so the listener is neither re-read nor reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null listener, which replaces any earlier one.
            this.ptrAtFeaturedRecipesFragment.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when there is no model or no value yet.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFeaturedRecipesFragment, viewModelItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
