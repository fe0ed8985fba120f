/*
 * Binds the start weight plan screen to its view model. The error, the toolbar title, the
 * visibility values and the up-navigation handler are pushed into the views through one dirty-flag
 * mask. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads what they cover, re-registers
 * the matching LiveData observers, and updates only the views whose mask matched. A click on the
 * error view's action comes back through _internalCallbackInvoke, which forwards it to the current
 * model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;

/**
 * Implementing the listener lets mCallback64 call back into _internalCallbackInvoke with its
 * source id.
 */
public class ActivityStartWeightPlanBindingImpl extends ActivityStartWeightPlanBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and stored at slots 6 to 10 of the bindings array, which are
        // the step indicators. Slots 0 to 5 are views found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.step1IndicatorAtStartProgramActivity, 6);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.step2IndicatorAtStartProgramActivity, 7);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.step3IndicatorAtStartProgramActivity, 8);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.step4IndicatorAtStartProgramActivity, 9);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.step5IndicatorAtStartProgramActivity, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * This is created once in the constructor. It is handed to the error view only on a full
     * invalidation, because it reads mViewModel at click time rather than capturing it.
     */
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback64;

    public ActivityStartWeightPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartWeightPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[1]
            );
        // This fails at once when no binding component was supplied, since executeBindings takes
        // the error view and toolbar adapters from mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        // The layout tags used to locate slots 0 to 5 are cleared once those views are mapped.
        this.errorViewAtStartProgramActivity.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBarAtStartProgramActivity.setTag(null);
        this.rootAtStartWeightPlanActivity.setTag(null);
        this.stepIndicatorAtStartProgramActivity.setTag(null);
        this.toolbarAtStartProgramActivity.setTag(null);
        // This links the root view to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback64 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // invalidateAll leaves only 0x40 set, replacing the all-ones start value of mDirtyFlags.
        // Every mask in executeBindings includes 0x40, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are folded
                // into a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The read happens under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one that notifyPropertyChanged uses for the view model. Any other id returns
        // false, so the caller learns this binding has no such variable.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches every read mask, so all five LiveData slots are re-registered
            // against the new model. It does not match the 0x40-only block, but the error action
            // callback needs no rebinding because it reads the current model when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets bit 1
        // shifted left by that slot. For example, slot 3 sets 0x8, which drives
        // progressBarAtStartProgramActivity. An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value as a whole changed. Returning true makes the base
            // class schedule a rebind, while other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressBarVisibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressBarVisibilityDataGetValue = null;
        int viewModelProgressVisibilityDataValueInt = 0;
        java.lang.String viewModelToolbarTitleDataGetValue = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        int viewModelProgressBarVisibilityDataValueInt = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        int viewModelContentVisibilityDataValueInt = 0;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressBarVisibilityData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitleData = null;

        // 0x7f covers all seven flags. When none is set, the reads are skipped and every view
        // block below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full invalidation 0x40, plus a new model 0x20, plus an ExceptionData change
            // 0x1. The exception is re-read when either the model or its data changes.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ExceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                // With no model, null is registered, which drops the observer in slot 0. This way
                // a replaced model's old LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelExceptionData);


                if (viewModelExceptionData != null) {
                    // read viewModel.ExceptionData.getValue()
                    viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                }
            }
            // The navigation handler is a plain property, not LiveData. It is re-read only on full
            // invalidation or a new model.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onNavigationUpClicked
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
            }
            // If the model or its value is missing, safeUnbox turns the null Integer into 0, which
            // is View.VISIBLE. So the step indicator row then shows.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBarVisibilityData
                    viewModelProgressBarVisibilityData = viewModel.getProgressBarVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelProgressBarVisibilityData);


                if (viewModelProgressBarVisibilityData != null) {
                    // read viewModel.progressBarVisibilityData.getValue()
                    viewModelProgressBarVisibilityDataGetValue = viewModelProgressBarVisibilityData.getValue();
                }


                // read safeUnbox(viewModel.progressBarVisibilityData.getValue())
                viewModelProgressBarVisibilityDataValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityDataGetValue);
            }
            // The title stays null when the model or its value is missing. That null is passed
            // straight to setTitle below.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarTitleData
                    viewModelToolbarTitleData = viewModel.getToolbarTitleData();
                }
                updateLiveDataRegistration(2, viewModelToolbarTitleData);


                if (viewModelToolbarTitleData != null) {
                    // read viewModel.toolbarTitleData.getValue()
                    viewModelToolbarTitleDataGetValue = viewModelToolbarTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(3, viewModelProgressVisibilityData);


                if (viewModelProgressVisibilityData != null) {
                    // read viewModel.progressVisibilityData.getValue()
                    viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                }


                // read safeUnbox(viewModel.progressVisibilityData.getValue())
                viewModelProgressVisibilityDataValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // Mask 0x70 is 0x40, plus 0x20, plus the content flag 0x10. A missing value unboxes to
            // 0 here as well.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(4, viewModelContentVisibilityData);


                if (viewModelContentVisibilityData != null) {
                    // read viewModel.contentVisibilityData.getValue()
                    viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                }


                // read safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The exception can be null, and it is handed to the error view adapter unchanged.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtStartProgramActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on full invalidation, because mCallback64 never changes after
            // construction.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtStartProgramActivity, this.mCallback64);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView5 is the content container without an id. Its visibility follows
            // contentVisibilityData.
            this.mboundView5.setVisibility(viewModelContentVisibilityDataValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The progress indicator follows progressVisibilityData. The step indicator row below
            // follows progressBarVisibilityData.
            this.progressBarAtStartProgramActivity.setVisibility(viewModelProgressVisibilityDataValueInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.stepIndicatorAtStartProgramActivity.setVisibility(viewModelProgressBarVisibilityDataValueInt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The handler can be null when no model is set, and it goes to the toolbar adapter as
            // is.
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtStartProgramActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbarAtStartProgramActivity.setTitle(viewModelToolbarTitleDataGetValue);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. sourceId is not checked, since mCallback64, created with id 1, is the only
        // source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ExceptionData
        flag 1 (0x2L): viewModel.progressBarVisibilityData
        flag 2 (0x4L): viewModel.toolbarTitleData
        flag 3 (0x8L): viewModel.progressVisibilityData
        flag 4 (0x10L): viewModel.contentVisibilityData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
