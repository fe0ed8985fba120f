/*
 * Connects the profile layout to a ProfileViewModel. Five observable values of the model drive a
 * text view, the error view and four views' visibility: the program-type text, the lose-weight
 * flag, the exception, the progress visibility and the content visibility. Two callbacks pass a
 * button tap and the error view's action back to the model. Each change sets one bit in
 * mDirtyFlags: onFieldChange sets bits 0x1 to 0x10 for the five sources, setViewModel sets 0x20
 * and invalidateAll sets 0x40. executeBindings takes and clears these bits under lock. For each
 * set bit it subscribes again to that source, reads its value and pushes the value to its view.
 * Listeners are attached only on the 0x40 pass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implementing both listener interfaces lets the Function0 callback call _internalCallbackInvoke
 * and the click callback call _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener, se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 15 hold views that have ids but no bindings; slots 0 to 7 hold the root and
        // the bound views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollViewAtProfileFragment, 9);
        sViewsWithIds.put(R.id.weightPlanBasicsViewAtProfileFragment, 10);
        sViewsWithIds.put(R.id.programHeaderAtProfileFragment, 11);
        sViewsWithIds.put(R.id.statsSectionLabelAtProfileFragment, 12);
        sViewsWithIds.put(R.id.weightAndWaistStatsButtonAtProfileFragment, 13);
        sViewsWithIds.put(R.id.foodLoggingStatsButtonAtProfileFragment, 14);
        sViewsWithIds.put(R.id.activityLoggingStatsButtonAtProfileFragment, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback35;
    private final View.OnClickListener mCallback34;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 entries, and each index must match sViewsWithIds and the casts below;
        // for example, slot 3 is myProgramButtonAtProfileFragment and slot 2 is the program text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 reserves observable slots 0 to 4, the same indices used by onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 5
            , (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[15]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[14]
            , (se.ixdazo.viktklubb.features.profile.overview.keepweightplan.KeepWeightPlanView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (se.ixdazo.viktklubb.features.profile.overview.partialgoal.PartialGoalView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[13]
            , (se.ixdazo.viktklubb.features.profile.overview.weightplanbasics.WeightPlanBasicsView) bindings[10]
            );
        // executeBindings calls mBindingComponent.getErrorViewBindings(), so a missing component
        // is caught here, at construction, and not at the first bind.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings.class);
        this.errorViewAtProfileFragment.setTag(null);
        this.keepWeightPlanViewAtProfileFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.myProgramButtonAtProfileFragment.setTag(null);
        this.ongoingGoalViewAtProfileFragment.setTag(null);
        this.progressBarAtProfileFragment.setTag(null);
        this.ptrAtProfileFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 2);
        mCallback34 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // This runs last because the 0x40 pass attaches mCallback34 and mCallback35, which must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test mask in executeBindings includes 0x40, so this single bit makes the
                // next pass read all five sources and also attach both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is viewModel, and any other id returns false so the caller knows the variable was
        // not taken here.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five read masks but not in the listener mask 0x40, so a new model
            // re-reads and re-registers every source without attaching listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true asks for a rebind, and an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgramTypeTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoseWeightPlan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgramTypeTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgramTypeTextData, int fieldId) {
        // Only fieldId 0 marks the text as dirty (bit 0x1, shown in mboundView2); any other
        // property id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoseWeightPlan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoseWeightPlan, int fieldId) {
        // Bit 0x2 reruns the visibility choice for keepWeightPlanViewAtProfileFragment and
        // ongoingGoalViewAtProfileFragment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Bit 0x4 passes the exception again to errorViewAtProfileFragment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        // Bit 0x8 updates the visibility of progressBarAtProfileFragment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        // Bit 0x10 updates the visibility of ptrAtProfileFragment, the swipe-refresh container.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a source is null: null references, 0 for the
        // unboxed ints and false for the flag.
        int viewModelProgressVisibilityDataGetValueUnboxed = 0;
        java.lang.Boolean viewModelLoseWeightPlanGet = null;
        LiveData<java.lang.String> viewModelProgramTypeTextData = null;
        se.ixdazo.viktklubb.features.profile.ProfileViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelLoseWeightPlanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoseWeightPlan = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        int viewModelLoseWeightPlanViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelProgramTypeTextDataGetValue = null;
        boolean viewModelLoseWeightPlanGet1 = false;
        int viewModelContentVisibilityDataGetValueUnboxed = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;

        // Mask 0x7f covers bits 0x1 through 0x40, the only bits that any caller sets.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getProgramTypeTextData()
                        viewModelProgramTypeTextData = viewModel.getProgramTypeTextData();
                    }
                    // The call is made even when the source is null, so slot 0 drops its
                    // subscription to an earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelProgramTypeTextData);


                    if (viewModelProgramTypeTextData != null) {
                        // read viewModel.getProgramTypeTextData().getValue()
                        viewModelProgramTypeTextDataGetValue = viewModelProgramTypeTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoseWeightPlan()
                        viewModelLoseWeightPlan = viewModel.getLoseWeightPlan();
                    }
                    // loseWeightPlan is an ObservableField and not LiveData, so it goes through
                    // updateRegistration in slot 1.
                    updateRegistration(1, viewModelLoseWeightPlan);


                    if (viewModelLoseWeightPlan != null) {
                        // read viewModel.getLoseWeightPlan().get()
                        viewModelLoseWeightPlanGet = viewModelLoseWeightPlan.get();
                    }


                    // a missing value counts as false
                    viewModelLoseWeightPlanGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoseWeightPlanGet);
                if((dirtyFlags & 0x62L) != 0) {
                    // Worked example: get() returning true makes ongoingGoal VISIBLE and
                    // keepWeightPlan GONE, while false, null or a missing model gives the reverse.
                    if(viewModelLoseWeightPlanGet1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loseWeightPlan.get() ? View.VISIBLE : View.GONE
                    viewModelLoseWeightPlanViewVISIBLEViewGONE = ((viewModelLoseWeightPlanGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loseWeightPlan.get() ? View.GONE : View.VISIBLE
                    viewModelLoseWeightPlanViewVISIBLEViewGONE1 = ((viewModelLoseWeightPlanGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExceptionData()
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    // A null value from a missing model or source is still passed on to
                    // setException below.
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.getExceptionData().getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibilityData()
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibilityData);


                    // safeUnbox turns null into 0, which equals View.VISIBLE, so with no model or
                    // no value the progress bar ends up visible.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.getProgressVisibilityData().getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentVisibilityData()
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    // Here too a null value unboxes to 0, which is View.VISIBLE, for the
                    // swipe-refresh container.
                    updateLiveDataRegistration(4, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.getContentVisibilityData().getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // This runs on bits 0x4, 0x20 or 0x40, so the error view gets the exception again
            // after every model change as well.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtProfileFragment, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners read mViewModel only when fired, so they need attaching once and keep
            // working when the model is replaced.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtProfileFragment, mCallback35);
            this.myProgramButtonAtProfileFragment.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both visibilities come from the same flag, so exactly one of the two views is shown.
            this.keepWeightPlanViewAtProfileFragment.setVisibility(viewModelLoseWeightPlanViewVISIBLEViewGONE1);
            this.ongoingGoalViewAtProfileFragment.setVisibility(viewModelLoseWeightPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This runs on bits 0x1, 0x20 or 0x40 and sets the program-type text, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProgramTypeTextDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The stored Integer is used directly as the visibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.progressBarAtProfileFragment.setVisibility(viewModelProgressVisibilityDataGetValueUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ptrAtProfileFragment.setVisibility(viewModelContentVisibilityDataGetValueUnboxed);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final Unit _internalCallbackInvoke(int sourceId   ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.profile.ProfileViewModel viewModel = mViewModel;



        // The model is read once into a local and the error action is dropped when there is none;
        // sourceId is not examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onErrorTryAgainClicked();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.profile.ProfileViewModel viewModel = mViewModel;



        // As with the error action, a tap on myProgramButtonAtProfileFragment is ignored while no
        // model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangePlanClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.programTypeTextData
        flag 1 (0x2L): viewModel.loseWeightPlan
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel.progressVisibilityData
        flag 4 (0x10L): viewModel.contentVisibilityData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.loseWeightPlan.get()
        flag 8 (0x100L): viewModel.loseWeightPlan.get()
        flag 9 (0x200L): !viewModel.loseWeightPlan.get()
        flag 10 (0x400L): viewModel.loseWeightPlan.get()
    flag mapping end*/
}
