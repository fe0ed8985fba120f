/*
 * Keeps a search results list and an error view in step with a FoodstuffSearchResultsViewModel.
 * Setting the view model, or a change in either of its two observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values through the binding component's RecyclerView and ErrorView adapters.
 * The error view also gets the model's retry callback, which is refreshed only when the model
 * itself changes.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the foodstuff search results list to the view model's items, and its error view to the view
 * model's exception and retry.
 */
public class FragmentFoodstuffSearchResultsBindingImpl extends FragmentFoodstuffSearchResultsBinding {

    /**
     * Both are null: there are no included layouts and no extra views looked up by id, so
     * mapBindings finds only the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView2;

    /**
     * mapBindings fills a three-slot array by view tag: index 0 is the root FrameLayout, 1 the
     * list and 2 the error view.
     */
    public FragmentFoodstuffSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFoodstuffSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one per observed LiveData: slot 0 for the items and slot 1 for
        // the exception.
        super(bindingComponent, root, 2
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        // Fails early unless the DataBindingComponent can supply ErrorViewBindings, which
        // executeBindings calls through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewAtFoodstuffSearchResultFragments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask in executeBindings (0xd, 0xe, 0xc), so a full
                // pass rebinds all three targets.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the same id setViewModel sends to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in all three masks, so a new model re-reads the items, the exception and
            // the retry callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the slots given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Field id 0 means the LiveData value itself changed. It marks flag 0x1, which only the
        // 0xd items mask tests; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Marks flag 0x2, which only the 0xe exception mask tests.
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
        // Flags are read and cleared under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnErrorClicked = null;
        se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel viewModel = mViewModel;

        // Mask 0xf covers all four flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Called even with null, so a previous model's LiveData stops being observed
                    // when the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelItemsData);

                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(1, viewModelExceptionData);

                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            // The retry callback is a plain property, not LiveData, so only a new model (0x4) or a
            // full invalidation (0x8) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorClicked
                        viewModelOnErrorClicked = viewModel.getOnErrorClicked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView2, viewModelExceptionDataGetValue);
        }
        // With a null model, the adapters receive a null exception, a null callback and null
        // items.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView2, viewModelOnErrorClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFoodstuffSearchResultFragments, viewModelItemsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.exceptionData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
