/*
 * Binds a health consent screen to a HealthConsentViewModel: a logout button calls the view
 * model's logout, progress and content containers take their visibility from two LiveData
 * integers, and an error view shows a LiveData exception with a retry action. Each change is
 * recorded as a bit in mDirtyFlags, set by invalidateAll, setViewModel or the LiveData change
 * handlers. The bits are applied in executeBindings, which takes and clears them under a lock. It
 * then re-reads only the view model parts whose bits are set and pushes them to the views. Bit
 * 0x10 marks the first full pass and bit 0x8 a new view model, so both refresh everything tied to
 * the view model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;

/**
 * Implements the click Listener so that taps on the logout button come back through
 * _internalCallbackOnClick with source id 1.
 */
public class ActivityHealthConsentBindingImpl extends ActivityHealthConsentBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the five views are found only through their binding tags and there
     * are no included layouts.
     */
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
    private final android.widget.Button logoutButton;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressView;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView errorView;
    @NonNull
    private final android.widget.FrameLayout contentView;
    // variables
    private final android.view.View.OnClickListener onClickCallback;

    public ActivityHealthConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, filled at indices 0 to 4 and unpacked in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHealthConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange;
        // bindings[0] is the root LinearLayout handed to the base class.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fails at construction when the binding component supplies no ErrorViewBindings, since
        // executeBindings calls mBindingComponent.getErrorViewBindings() without a null check.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.logoutButton = (android.widget.Button) bindings[1];
        // Clears the tag that was used to locate the view, so it no longer marks a bound view.
        this.logoutButton.setTag(null);
        this.progressView = (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2];
        this.progressView.setTag(null);
        this.errorView = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3];
        this.errorView.setTag(null);
        this.contentView = (android.widget.FrameLayout) bindings[4];
        this.contentView.setTag(null);
        this.rootAtHealthConsentActivity.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first binding pass can touch all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; every mask tested in executeBindings
                // includes 0x10, so the next pass refreshes everything and also attaches the click
                // listener.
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
        // 5 is the viewModel variable id, also sent to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not handled.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads and
            // re-registers all three LiveData and the error action, but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings; a true
        // result asks the base class to rebind.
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
        // Only fieldId 0, a change of the whole LiveData value, marks the progress bit; other ids
        // are ignored and return false.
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
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // binding sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityDataInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelContentVisibilityDataInt1 = 0;
        kotlin.jvm.functions.Function0 viewModelOnDefaultErrorActionClicked = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so progress is recomputed on the first pass, on a new view
            // model, or when its LiveData changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    // Registering null when there is no view model drops any earlier observation,
                    // so an old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // 0x1a works like 0x19 but uses the content LiveData bit 0x2.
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


                    // read safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            // 0x1c uses the exception bit 0x4; the exception value may remain null and is then
            // passed on unchanged.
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
            // 0x18 leaves out the LiveData bits, so the error action is read only on the first
            // pass or when the view model is replaced, not observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDefaultErrorActionClicked
                        viewModelOnDefaultErrorActionClicked = viewModel.getOnDefaultErrorActionClicked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 pass sets the listener; the listener itself looks up mViewModel at
            // click time, so it stays correct after setViewModel.
            this.logoutButton.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressView.setVisibility(viewModelProgressVisibilityDataInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model or no exception value.
            mBindingComponent.getErrorViewBindings().setException(this.errorView, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorView, viewModelOnDefaultErrorActionClicked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.contentView.setVisibility(viewModelContentVisibilityDataInt1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.logout();
        }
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
