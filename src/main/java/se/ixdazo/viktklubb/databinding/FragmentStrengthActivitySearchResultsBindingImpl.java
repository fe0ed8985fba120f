/*
 * Binds the strength activity search results layout to its view model. A list of ViewHolderModel
 * items goes to the RecyclerView, an Integer value sets the RecyclerView's visibility, and an
 * exception goes to the error view. setViewModel and the three LiveData observers each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits,
 * re-reads only the LiveData whose own bit or whose owning model changed, and updates only the
 * matching views. Adapters come from mBindingComponent, so a DataBindingComponent must be
 * supplied.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;
import se.ixdazo.viktklubb.core.errors.LocalizedException;

public class FragmentStrengthActivitySearchResultsBindingImpl extends FragmentStrengthActivitySearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all three views (root frame, list and error view) are found
        // by their tags, filling the three slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView2;

    public FragmentStrengthActivitySearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStrengthActivitySearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 for items, 1 for content visibility, 2 for the exception,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Fails at construction if no binding component was supplied, rather than at the first
        // bind.
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewAtStrengthActivitySearchResultsFragment.setTag(null);
        setRootTag(root);
        // Forces the first full binding, so every view reflects the model's state, or the absence
        // of a model, straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c).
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
        // 5 is the viewModel variable id; other ids return false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads and re-registers all three
            // LiveData. A null model clears the registrations and binds null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed to updateLiveDataRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((LiveData<List<ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(LiveData<List<ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only fieldId 0, a whole-value change, sets a bit and schedules a rebind. The two
        // handlers below follow the same rule with bits 0x2 and 0x4.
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
        // Taking and clearing under the lock means a change posted during binding sets new bits
        // for another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ViewHolderModel> viewModelItemsDataGetValue = null;
        LiveData<List<ViewHolderModel>> viewModelItemsData = null;
        int viewModelContentVisibilityValueInt = 0;
        LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        LiveData<LocalizedException> viewModelExceptionData = null;
        LocalizedException viewModelExceptionDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is items (0x1), model (0x8) and full rebind (0x10). A visibility-only change
            // (0x2) skips this block, since 0x2 & 0x19 is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Passing null drops the earlier observer, so a replaced model no longer
                    // updates the list.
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


                    // A null model, LiveData or value leaves the int at 0, which equals
                    // View.VISIBLE, so the list is shown when no visibility has been published.
                    if (viewModelContentVisibilityDataGetValue != null) {
                        // read viewModel.contentVisibilityData.getValue().intValue()
                        viewModelContentVisibilityValueInt = viewModelContentVisibilityDataGetValue.intValue();
                    }
            }
            // 0x1c is exception (0x4), model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
        }
        // Example: an exception update sets 0x4, and only this call runs, since 0x4 & 0x1a and 0x4
        // & 0x19 are both 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView2, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The Integer is passed straight to setVisibility, so it must hold one of View's
            // visibility constants.
            this.recyclerViewAtStrengthActivitySearchResultsFragment.setVisibility(viewModelContentVisibilityValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list is passed on to the adapter unchanged. The items are set whatever
            // visibility was just applied.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtStrengthActivitySearchResultsFragment, viewModelItemsDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
