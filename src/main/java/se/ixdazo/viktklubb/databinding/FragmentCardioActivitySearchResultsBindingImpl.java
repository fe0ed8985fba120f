/*
 * Connects a CardioActivitySearchResultsViewModel to the search results screen. Three LiveData
 * sources on the model drive the error view's exception, the recycler view's visibility and the
 * recycler view's item list. Each source is registered under local field id 0, 1 or 2. When one
 * changes, onFieldChange sets its dirty bit and a rebind follows; setViewModel instead sets bit 3,
 * which makes every source be re-read. executeBindings takes and clears the flags under the lock,
 * recomputes only the values whose bits are set, and pushes them to the views through the binding
 * component's adapters.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;

public class FragmentCardioActivitySearchResultsBindingImpl extends FragmentCardioActivitySearchResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills its three slots only from views the layout tags for
        // binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView2;

    public FragmentCardioActivitySearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCardioActivitySearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[1]
            );
        // Fails at construction when no binding component is present, because executeBindings
        // calls the component's recycler view and error view adapters.
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.recyclerViewAtCardioActivitySearchResultsFragment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it appears in every mask in executeBindings (0x19, 0x1a,
                // 0x1c). A full invalidation therefore re-reads and rebinds all three values.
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
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of all three masks, so a new model causes every LiveData to be
            // fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding that the model changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For an unknown id the
        // method returns false, so no rebind is requested.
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
        // Only fieldId 0 counts as a change here. It sets flag 0, and returning true asks for a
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
        // Sets flag 1, which only the visibility branch checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Sets flag 2, which only the error view branch checks.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelContentVisibilityDataGetValueInt = 0;
        se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel viewModel = mViewModel;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;

        // 0x1f covers flags 0 to 4. If none of them is set, no value needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: the items changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelItemsData = viewModel.getItemsData();
                }
                // The registration is made even when the LiveData is null, so the observer moves
                // off any earlier LiveData and a replaced model stops driving the list.
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.getItemsData().getValue()
                    viewModelItems = viewModelItemsData.getValue();
                }
            }
            // 0x1a covers flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;



                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelContentVisibilityData);


                // With no model, no LiveData or a null value, the Integer stays null, and
                // safeUnbox turns it into 0, which is View.VISIBLE.
                if (viewModelContentVisibilityData != null) {
                    // read viewModel.getContentVisibilityData().getValue()
                    viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                }


                // read safeUnbox(viewModel.getContentVisibilityData().getValue())
                viewModelContentVisibilityDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull2 = false;



                    viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(2, viewModelExceptionData);


                // Without a model this value stays null, and the error view adapter receives null.
                if (viewModelExceptionData != null) {
                    // read viewModel.getExceptionData().getValue()
                    viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just recomputed. For example, flags of 0x2 alone update only the visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            // mBindingComponent cannot be null here, because the constructor checked it.
            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView2, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerViewAtCardioActivitySearchResultsFragment.setVisibility(viewModelContentVisibilityDataGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter receives null when there is no model or the LiveData has no value yet.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtCardioActivitySearchResultsFragment, viewModelItems);
        }
    }
    /**
     * The mapping below gives one bit per source. The starting value of all ones marks everything
     * as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.contentVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
