/*
 * Binds a goal-pace screen to a ChangeGoalPaceActivityViewModel. Its progress visibility, content
 * visibility and exception LiveData drive the progress indicator, the fragment container and the
 * error view. Setters and observers set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and redoes only the matching groups, with the view-model bit 0x8 and the
 * all-bindings bit 0x10 reaching every group. The error view's action callback is set once and
 * calls onErrorActionClicked on whichever view model is current.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityChangeGoalPaceBindingImpl extends ActivityChangeGoalPaceBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is placed by id, in slot 4. Slots 0 to 3 hold the other views, hence
        // the array size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbarAtGoalPaceActivity, 4);
    }
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback20;
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeGoalPaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeGoalPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order. The root is slot 0, the error view 1, the
        // progress bar 2 and the container 3, so each cast must follow its layout slot rather than
        // its argument position.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[4]
            );
        // Throws here, before any view is bound, if the binding component provides no
        // ErrorViewBindings.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.errorViewAtProfileFragment.setTag(null);
        this.fragmentContainerAtGoalPaceActivity.setTag(null);
        this.progressBarAtProfileFragment.setTag(null);
        this.rootAtChangeGoalPaceActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Starts with every group dirty, so the first pass writes all three views and the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 alone. That bit is in every group mask, so the next
                // executeBindings rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel ViewModel) {
        // The model is stored before bit 0x8 is set. The next pass therefore re-reads and
        // re-registers all three LiveData values from the new model, or clears them when it is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here follow this binding's own registration order, which differs from the article
        // screen: 0 is progressVisibilityData, 1 contentVisibilityData, 2 exceptionData. Each case
        // must match the slot passed to updateLiveDataRegistration.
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
        // Only field id 0, the LiveData's own value, counts as a change; other ids return false
        // and cause no rebind.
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
        // Takes and clears the flags under the setters' lock, so a change made during this pass
        // marks new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressVisibilityDataGetValueBoxed = null;
        java.lang.Integer viewModelContentVisibilityDataGetValueBoxed = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 here means all bindings, view model and progressVisibilityData, since flag 0
            // belongs to progress in this binding. Example: posting 8 to progressVisibilityData
            // sets 0x1, so only this group and the progress bar write run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    // Re-registers slot 0 on the current LiveData, or on none when it is null, so
                    // only that LiveData's updates reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelProgressVisibilityData);


                    {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValueBoxed = (viewModelProgressVisibilityData != null) ? viewModelProgressVisibilityData.getValue() : null;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValueBoxed);
            }
            // 0x1a is all bindings, view model and contentVisibilityData. A null model, LiveData
            // or value unboxes to 0, View.VISIBLE, so the fragment container is shown in that
            // case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibilityData);

                    {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValueBoxed = (viewModelContentVisibilityData != null) ? viewModelContentVisibilityData.getValue() : null;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValueBoxed);
            }
            // 0x1c is all bindings, view model and exceptionData; the exception stays null when
            // any link in the chain is missing.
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
        if ((dirtyFlags & 0x1cL) != 0) {

            // Null is passed on as-is when there is no exception value.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtProfileFragment, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object is final, so it is attached only on a full invalidate.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtProfileFragment, mCallback20);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.fragmentContainerAtGoalPaceActivity.setVisibility(viewModelContentVisibilityDataGetValue);
        }
        // Receives 0 when the progress value is unavailable, which shows the indicator.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBarAtProfileFragment.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel viewModel = mViewModel;



        // A single read of mViewModel keeps the null check and the call on the same object. With
        // no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibilityData
        flag 1 (0x2L): viewModel.contentVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
