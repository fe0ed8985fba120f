/*
 * Binds the keep-weight-pace screen. Six LiveData values from KeepWeightPaceViewModel drive the
 * current-weight, kcal and warning texts, the visibility of the content and progress views, and
 * the ErrorView's exception. Setters and LiveData callbacks only raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * values whose bits are set and writes them to the views. Two listeners built once in the
 * constructor send the error action to the view model and the next-button click to the shared
 * StartWeightPlanViewModel; each reads its view model at call time.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implements both listener interfaces: Function0 serves the ErrorView action and OnClickListener
 * serves the next button.
 */
public class FragmentKeepWeightPaceBindingImpl extends FragmentKeepWeightPaceBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener,
    se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The icon and the guideline have ids but no bound values; they take slots 8 and 9 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtKeepWeightPaceFragment, 8);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentKeepWeightPaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: root 0, error view 1, progress 2, headline 3, current weight 4, kcal
        // 5, warning 6, next button 7, icon 8, guideline 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKeepWeightPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local LiveData ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings calls getErrorViewBindings() on the component for both the exception and
        // the action callback, so a component must be present.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.currentWeightLabelAtKeepWeightPaceFragment.setTag(null);
        this.errorViewAtKeepWeightPaceFragment.setTag(null);
        this.headlineAtKeepWeightPaceFragment.setTag(null);
        this.kcalLabelAtKeepWeightPaceFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtKeepWeightPaceFragment.setTag(null);
        this.progressBarAtKeepWeightPaceFragment.setTag(null);
        this.warningWeightLabelAtKeepWeightPaceFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        mCallback60 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Sets 0x100 so the first pass runs every branch and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100, so this single bit reruns
                // all of them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 route to the setters; any other id returns false.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, so a shared-view-model change alone writes
            // nothing to the views. The next-button handler picks the new value up at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all six LiveData masks, so a new view model makes each LiveData be
            // fetched, re-registered and read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id given to updateLiveDataRegistration for that LiveData. Each
        // handler raises bit 1 << localFieldId, for example case 3 raises 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarningWeightTextData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 2 :
                return onChangeViewModelKcalTextData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentWeightTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarningWeightTextData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelWarningWeightTextData, int fieldId) {
        // Only fieldId 0 raises the flag and returns true; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalTextData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelKcalTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWeightTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentWeightTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change landing mid-pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelWarningWeightTextData = null;
        se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        int viewModelProgressVisibilityDataSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        android.text.Spanned viewModelWarningWeightTextDataGetValue = null;
        android.text.Spanned viewModelKcalTextDataGetValue = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelKcalTextData = null;
        int viewModelContentVisibilityDataSafeUnbox = 0;
        java.lang.String viewModelCurrentWeightTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWeightTextData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;

        // 0x1bf is every bit except 0x40, because no value read below comes from the shared view
        // model.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 = 0x100|0x80|0x1. For example, a new warning text sets only 0x1, and only this
            // block and the warning label update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningWeightTextData
                        viewModelWarningWeightTextData = viewModel.getWarningWeightTextData();
                    }
                    // Runs with a null LiveData when there is no view model, so local field 0
                    // always follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelWarningWeightTextData);


                    if (viewModelWarningWeightTextData != null) {
                        // read viewModel.warningWeightTextData.getValue()
                        viewModelWarningWeightTextDataGetValue = viewModelWarningWeightTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    // The exception value stays null when the view model or its value is missing,
                    // and that null is passed on to setException.
                    updateLiveDataRegistration(1, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.kcalTextData
                        viewModelKcalTextData = viewModel.getKcalTextData();
                    }
                    updateLiveDataRegistration(2, viewModelKcalTextData);


                    if (viewModelKcalTextData != null) {
                        // read viewModel.kcalTextData.getValue()
                        viewModelKcalTextDataGetValue = viewModelKcalTextData.getValue();
                    }
            }
            // 0x188 covers progressVisibilityData (0x8) plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read ViewModel.progressVisibilityData.getValue() ?? 0
                    viewModelProgressVisibilityDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // The same null-to-0 rule applies here, so a missing content value shows all five
            // content views.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(4, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // read ViewModel.contentVisibilityData.getValue() ?? 0
                    viewModelContentVisibilityDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            // 0x1a0 covers currentWeightTextData (0x20).
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentWeightTextData
                        viewModelCurrentWeightTextData = viewModel.getCurrentWeightTextData();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentWeightTextData);


                    if (viewModelCurrentWeightTextData != null) {
                        // read viewModel.currentWeightTextData.getValue()
                        viewModelCurrentWeightTextDataGetValue = viewModelCurrentWeightTextData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Writes a null text when the view model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentWeightLabelAtKeepWeightPaceFragment, viewModelCurrentWeightTextDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // One value drives five views together; the ErrorView, the progress bar and the icon
            // are not among them.
            this.currentWeightLabelAtKeepWeightPaceFragment.setVisibility(viewModelContentVisibilityDataSafeUnbox);
            this.headlineAtKeepWeightPaceFragment.setVisibility(viewModelContentVisibilityDataSafeUnbox);
            this.kcalLabelAtKeepWeightPaceFragment.setVisibility(viewModelContentVisibilityDataSafeUnbox);
            this.nextButtonAtKeepWeightPaceFragment.setVisibility(viewModelContentVisibilityDataSafeUnbox);
            this.warningWeightLabelAtKeepWeightPaceFragment.setVisibility(viewModelContentVisibilityDataSafeUnbox);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Goes through the binding component, which is why the constructor requires one for
            // ErrorViewBindings.
            mBindingComponent.getErrorViewBindings().setException(this.errorViewAtKeepWeightPaceFragment, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Both listeners are attached only on 0x100, that is, after invalidateAll, and the
            // same objects are reused.
            mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtKeepWeightPaceFragment, mCallback59);
            this.nextButtonAtKeepWeightPaceFragment.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalLabelAtKeepWeightPaceFragment, viewModelKcalTextDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Uses the unboxed value from the 0x188 block, so null becomes 0.
            this.progressBarAtKeepWeightPaceFragment.setVisibility(viewModelProgressVisibilityDataSafeUnbox);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningWeightLabelAtKeepWeightPaceFragment, viewModelWarningWeightTextDataGetValue);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at call time; with no view model the action is ignored. The method
        // returns null in place of Unit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // Reads mSharedViewModel at click time, so a shared view model set after binding is still
        // used. A click with none set does nothing.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {




            sharedViewModel.onKeepWeightPaceReviewed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warningWeightTextData
        flag 1 (0x2L): viewModel.exceptionData
        flag 2 (0x4L): viewModel.kcalTextData
        flag 3 (0x8L): viewModel.progressVisibilityData
        flag 4 (0x10L): viewModel.contentVisibilityData
        flag 5 (0x20L): viewModel.currentWeightTextData
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
