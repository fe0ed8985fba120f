/*
 * Keeps the favourite-recipes views in step with five LiveData values of FavoriteRecipesViewModel:
 * three visibility integers, an exception and the item list. Each LiveData is registered in a
 * numbered local field slot from 0 to 4. When one emits, onFieldChange sets that slot's dirty bit
 * and the base class schedules a rebind. executeBindings then reads only the groups whose bits are
 * set and pushes the values into the views, using setVisibility or the component's error-view and
 * RecyclerView bindings. A new model (0x20) or invalidateAll (0x40) refreshes and re-registers
 * every group. The flags are guarded by synchronized(this).
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentFavoriteRecipesBindingImpl extends FragmentFavoriteRecipesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 5 to 9 for views that take no expression. Slots 0 to 4 hold the
     * bound views, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyViewTitleAtFavoriteRecipesFragment, 5);
        sViewsWithIds.put(R.id.line_first, 6);
        sViewsWithIds.put(R.id.ic_carrot_first, 7);
        sViewsWithIds.put(R.id.ic_carrot_second, 8);
        sViewsWithIds.put(R.id.ic_carrot_third, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoriteRecipesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the SwitcherSwipeRefreshLayout root, slots 1 to 4 are the bound
        // views, and slots 5 to 9 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteRecipesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData. Their numbers must match the cases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Fails at construction when no binding component is present, because executeBindings
        // reaches the error view and the list through mBindingComponent.
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.emptyViewAtFavoriteRecipesFragment.setTag(null);
        this.errorViewAtFavouriteRecipesFragment.setTag(null);
        this.progressViewAtFavouriteRecipesFragment.setTag(null);
        this.ptrAtFavoriteRecipesFragment.setTag(null);
        this.recyclerViewAtFavoriteRecipesFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every group's mask, so the next pass reads and registers all
                // five LiveData values.
                mDirtyFlags = 0x40L;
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
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also part of every mask, so replacing the model re-runs all five getters
            // and moves each registration to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. An unknown
        // slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyPlaceholderVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 2 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPlaceholderVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyPlaceholderVisibilityData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. The four handlers below follow
        // the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData, int fieldId) {
        // Bit 0x4 alone selects only the items group, so a new list leaves the three visibility
        // views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a LiveData that emits
        // while binding runs sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyPlaceholderVisibilityData = null;
        se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel viewModel = mViewModel;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        int viewModelEmptyPlaceholderVisibilityDataGetValueInt0 = 0;
        int viewModelProgressVisibilityDataGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.lang.Integer viewModelEmptyPlaceholderVisibilityDataGetValue = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelContentVisibilityDataGetValueInt0 = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;

        // 0x7f is the union of all seven bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full invalidation, a new model or a placeholder
            // emission. For example, when only the items LiveData emits the flags are 0x4, and 0x4
            // & 0x61 is 0, so this group is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyPlaceholderVisibilityData()
                        viewModelEmptyPlaceholderVisibilityData = viewModel.getEmptyPlaceholderVisibilityData();
                    }
                    // This call is made even when the LiveData is null, so the old registration in
                    // slot 0 is dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelEmptyPlaceholderVisibilityData);


                    // A LiveData with no value yet gives null, and safeUnbox turns that into 0
                    // (View.VISIBLE), so the placeholder is shown.
                    if (viewModelEmptyPlaceholderVisibilityData != null) {
                        // read viewModel.getEmptyPlaceholderVisibilityData().getValue()
                        viewModelEmptyPlaceholderVisibilityDataGetValue = viewModelEmptyPlaceholderVisibilityData.getValue();
                    }


                    // unboxed value, 0 when null
                    viewModelEmptyPlaceholderVisibilityDataGetValueInt0 = safeUnbox(viewModelEmptyPlaceholderVisibilityDataGetValue);
            }
            // 0x62 adds the exception bit 0x2 to the model and invalidation bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExceptionData()
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(1, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.getExceptionData().getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            // 0x64 adds the items bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemsData()
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    updateLiveDataRegistration(2, viewModelItemsData);


                    if (viewModelItemsData != null) {
                        // read viewModel.getItemsData().getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            // 0x68 adds the progress bit 0x8, and unboxing gives 0 for a missing value, as above.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibilityData()
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.getProgressVisibilityData().getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // unboxed value, 0 when null
                    viewModelProgressVisibilityDataGetValueInt0 = safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // 0x70 adds the content bit 0x10. This value controls whether the RecyclerView is
            // visible.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentVisibilityData()
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(4, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.getContentVisibilityData().getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // unboxed value, 0 when null
                    viewModelContentVisibilityDataGetValueInt0 = safeUnbox(viewModelContentVisibilityDataGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Each write uses the same mask as its read group, so a view is touched only in a pass
            // that read its value.
            this.emptyViewAtFavoriteRecipesFragment.setVisibility(viewModelEmptyPlaceholderVisibilityDataGetValueInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The exception is passed to the component's ErrorView binding as it is, including
            // null.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtFavouriteRecipesFragment, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressViewAtFavouriteRecipesFragment.setVisibility(viewModelProgressVisibilityDataGetValueInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The content visibility applies to the RecyclerView only; the
            // SwitcherSwipeRefreshLayout root is never hidden here.
            this.recyclerViewAtFavoriteRecipesFragment.setVisibility(viewModelContentVisibilityDataGetValueInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The list, which can be null when the model or its value is missing, goes to
            // RecyclerViewBindings.setItems after the visibility writes.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFavoriteRecipesFragment, viewModelItemsDataGetValue);
        }
    }
}
