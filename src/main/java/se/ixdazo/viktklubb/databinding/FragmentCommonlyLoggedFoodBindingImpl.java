/*
 * Binds the commonly-logged-food layout to CommonlyLoggedFoodViewModel. Two LiveData integers show
 * or hide the progress indicator and the view pager, the exception LiveData goes to the error
 * view, and the search field's clear action and the error view's action button are wired up. Every
 * change becomes a bit in mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange only set bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The error view's
 * action reaches the view model through _internalCallbackInvoke.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentCommonlyLoggedFoodBindingImpl extends FragmentCommonlyLoggedFoodBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab strip is found by id, at slot 5 of the bindings array; the other views are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsAtCommonlyLoggedFoodFragment, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor, with this as its listener and source id 1. The listener
     * method _internalCallbackInvoke reads mViewModel at call time, so the callback does not need
     * rebuilding when the view model changes.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback72;

    public FragmentCommonlyLoggedFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 search field, 2 error view, 3 progress indicator, 4 view
        // pager, 5 tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonlyLoggedFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching registration ids 0 to 2 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The search field adapters are reached through the binding component, so construction
        // throws here if no component was supplied, rather than failing later inside
        // executeBindings.
        ensureBindingComponentIsNotNull(SearchField.SearchFieldBindings.class);
        // Clears the tags that mapBindings used to find each view; the tabs view was found by id
        // and is not touched.
        this.errorViewAtCommonlyLoggedFoodFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarAtCommonlyLoggedFoodFragment.setTag(null);
        this.searchViewAtCommonlyLoggedFoodFragment.setTag(null);
        this.viewPagerAtCommonlyLoggedFoodFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Requests a first pass with only the refresh-all bit 0x10, which runs every binding,
        // including the one-time ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work means only this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this layout accepts; any other id returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads from the view model (0x19, 0x1a, 0x18, 0x1c). A
            // new model therefore re-reads all three LiveData, moves their registrations and
            // rebinds the clear listener, but skips the one-time 0x10 bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress, 1 content, 2
        // exception. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the bits alone and returns
        // false.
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
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0 viewModelClearSearchListener = null;
        int viewModelContentVisibilityDataGetValue = 0;
        int viewModelProgressVisibilityDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelContentVisibilityDataGetValueJavaLangObjectNull = null;

        // 0x1f covers all five bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is refresh-all 0x10 plus view model 0x8 plus progress 0x1. For example, if only
            // the progress value changes, the bits are 0x1: this block runs, while the content and
            // exception blocks (masks 0x1a and 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    // Registers even when the value is null, which drops the observer on an
                    // earlier LiveData once the view model is gone.
                    updateLiveDataRegistration(0, viewModelProgressVisibilityData);


                    // A missing LiveData or an unset value leaves null here. safeUnbox turns that
                    // into 0, which is View.VISIBLE, so the indicator is shown in that case.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValueJavaLangObjectNull = viewModelProgressVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibilityData);


                    // Same unboxing rule as for progress: no content value means 0, so the view
                    // pager is shown.
                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValueJavaLangObjectNull = viewModelContentVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValueJavaLangObjectNull);
            }
            // Mask 0x18 has no LiveData bit, because the listener is a plain property. It is read
            // again only when the view model changes or everything is invalidated.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel::clearSearchListener
                viewModelClearSearchListener = viewModel.getClearSearchListener();
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    // Unlike the two integers, the exception is passed on unchanged, so the error
                    // view receives null when there is no model or no value.
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
        }
        // The write phase uses only the locals filled above, so a null view model yields null or 0
        // for every bound value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtCommonlyLoggedFoodFragment, viewModelExceptionDataGetValue);
        }
        // Tests only the refresh-all bit, so the error action callback and the minimum search
        // length of 1 are applied on the first pass or after invalidateAll, never on a view model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtCommonlyLoggedFoodFragment, mCallback72);
            this.mBindingComponent.getSearchFieldBindings().setMinCharactersToSearch(this.searchViewAtCommonlyLoggedFoodFragment, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBarAtCommonlyLoggedFoodFragment.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes null when there is no view model, because the local keeps its initial null.
            this.mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtCommonlyLoggedFoodFragment, viewModelClearSearchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewPagerAtCommonlyLoggedFoodFragment.setVisibility(viewModelContentVisibilityDataGetValue);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since this binding owns only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; the method returns null as its Unit result
        // either way.
        if (viewModelJavaLangObjectNull) {



            viewModel.onErrorActionClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibilityData
        flag 1 (0x2L): viewModel.contentVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
