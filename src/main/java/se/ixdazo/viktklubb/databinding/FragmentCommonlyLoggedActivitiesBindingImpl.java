/*
 * Binds a CommonlyLoggedActivitiesViewModel to a screen with a search field, error view, progress
 * indicator and recycler view. Three LiveData sources on the model (items, progress visibility and
 * exception) are registered as local fields 0 to 2, and a change to any of them sets its dirty
 * bit. The clear-search listener is read directly, without observation. A single callback object
 * forwards error view action clicks to the model at the moment of the click. executeBindings
 * clears the flags under the lock, recomputes only the values whose bits are set, and writes them
 * to the views. The one-time settings are applied only on a full invalidation.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.view.SearchField;

/**
 * Implementing the listener lets the Function0 callback created in the constructor call back into
 * _internalCallbackInvoke.
 */
public class FragmentCommonlyLoggedActivitiesBindingImpl extends FragmentCommonlyLoggedActivitiesBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // invoked when the error view's action is clicked
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback116;

    public FragmentCommonlyLoggedActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonlyLoggedActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: the error view is in slot 2, the
        // progress indicator in 3, the recycler view in 4 and the search field in 1.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[1]
            );
        // Fails when no binding component is present, because executeBindings uses its error view,
        // search field and recycler view adapters.
        ensureBindingComponentIsNotNull(SearchField.SearchFieldBindings.class);
        this.errorViewAtCommonlyLoggedFoodFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarAtCommonlyLoggedFoodFragment.setTag(null);
        this.recyclerViewAtCommonlyLoggedActivitiesFragment.setTag(null);
        this.searchViewAtCommonlyLoggedActivityFragment.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused for every pass, so the error view always
        // receives the same listener object.
        mCallback116 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It is part of every mask in executeBindings and is the only bit
                // in the 0x20 mask, so only a full invalidation reapplies the one-time settings.
                mDirtyFlags = 0x20L;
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
        // Id 2 selects the parent model and id 5 the screen model. Any other id returns false.
        if (2 == variableId) {
            setParentActivityViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentActivityViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel ParentActivityViewModel) {
        // The parent model is only stored: no flag is set and no rebind happens.
        this.mParentActivityViewModel = ParentActivityViewModel;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears in masks 0x31, 0x32, 0x34 and 0x30 but not in 0x20. A new
            // model refreshes every value and the clear-search listener, but not the one-time
            // settings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used by updateLiveDataRegistration. Any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only fieldId 0 counts as a change. It sets flag 0, which is used by the items branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        // Sets flag 1, which is used only by the progress visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Sets flag 2, which is used only by the error view branch.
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
        // Taking and zeroing the flags under the lock means changes made during the pass schedule
        // a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel viewModel = mViewModel;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItems = null;
        int viewModelProgressVisibilityDataGetValueInt = 0;
        kotlin.jvm.functions.Function0 viewModelClearSearchListener = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;

        // 0x37 covers flags 0, 1, 2, 4 and 5. Flag 3 is never set in this class.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers flags 0, 4 and 5: the items changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelItemsData = viewModel.getItemsData();
                }
                // Registering even a null LiveData drops the observer on any earlier one, so an
                // old model's list stops driving this view.
                updateLiveDataRegistration(0, viewModelItemsData);


                if (viewModelItemsData != null) {
                    // read viewModel.getItemsData().getValue()
                    viewModelItems = viewModelItemsData.getValue();
                }
            }
            // 0x32 covers flags 1, 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;



                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelProgressVisibilityData);


                // A missing model or value leaves the Integer null, and safeUnbox turns it into 0
                // (View.VISIBLE). So without a model the progress indicator is set visible.
                if (viewModelProgressVisibilityData != null) {
                    // read viewModel.getProgressVisibilityData().getValue()
                    viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                }


                // read safeUnbox(viewModel.getProgressVisibilityData().getValue())
                viewModelProgressVisibilityDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // 0x30 covers only flags 4 and 5, because the listener is not observed. A listener the
            // model swaps later is picked up only when the model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull2 = false;



                    viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // read viewModel.getClearSearchListener()
                    viewModelClearSearchListener = viewModel.getClearSearchListener();
                }
            }
            // 0x34 covers flags 2, 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull3 = false;



                    viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(2, viewModelExceptionData);


                if (viewModelExceptionData != null) {
                    // read viewModel.getExceptionData().getValue()
                    viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                }
            }
        }
        // The exception is passed as null when there is no model or no value.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtCommonlyLoggedFoodFragment, viewModelExceptionDataGetValue);
        }
        // These two settings do not depend on the model, so only the invalidation flag triggers
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The fixed callback reads mViewModel at click time, so a model set later is used
            // without rebinding this listener.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtCommonlyLoggedFoodFragment, this.mCallback116);
            // Searching is allowed from the first typed character.
            this.mBindingComponent.getSearchFieldBindings().setMinCharactersToSearch(this.searchViewAtCommonlyLoggedActivityFragment, 1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBarAtCommonlyLoggedFoodFragment.setVisibility(viewModelProgressVisibilityDataGetValueInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives null when there is no model or the LiveData has no value yet.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtCommonlyLoggedActivitiesFragment, viewModelItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The listener may be null when there is no model.
            this.mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtCommonlyLoggedActivityFragment, viewModelClearSearchListener);
        }
    }
    /**
     * sourceId is not checked, because the constructor creates only one callback, with id 1.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no model is set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.getOnErrorClicked().invoke();
        }
        return null;
    }
    /**
     * The mapping below lists the bits in use. Flag 3 is absent, and the starting value of all
     * ones marks everything as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.progressVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
