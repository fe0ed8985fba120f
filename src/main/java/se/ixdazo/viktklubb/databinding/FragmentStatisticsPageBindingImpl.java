/*
 * Binds the statistics page layout to a StatisticsPageViewModel. Two LiveData values, an exception
 * and a screen state, decide which of the error view, full-screen progress bar and scroll view are
 * shown, whether pull-to-refresh is enabled, and what the error view displays. Changes arrive
 * through setViewModel or onFieldChange, and each ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The error view's retry action is attached once and forwards to the current view
 * model's onErrorTryAgainClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.ixdazo.viktklubb.core.ScreenState;
import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.errors.LocalizedException;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentStatisticsPageBindingImpl extends FragmentStatisticsPageBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 9 in the array that
        // mapBindings builds. Slots 0 to 3 are the root, error view, progress bar and scroll view,
        // which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weightChartTitleLabelAtStatisticsPageFragment, 4);
        sViewsWithIds.put(R.id.logWeightButtonAtStatisticsPageFragment, 5);
        sViewsWithIds.put(R.id.weightChartAtStatisticsPageFragment, 6);
        sViewsWithIds.put(R.id.waistChartTitleLabelAtStatisticsPageFragment, 7);
        sViewsWithIds.put(R.id.logWaistButtonAtStatisticsPageFragment, 8);
        sViewsWithIds.put(R.id.waistChartAtStatisticsPageFragment, 9);
    }
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView1;
    @Nullable
    private final kotlin.jvm.functions.Function0 mOnErrorTryAgainCallback;

    public FragmentStatisticsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total number of slots, one for each view passed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots: slot 0 for the exception LiveData and slot 1 for
        // the screen state LiveData, matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Fails at construction if no DataBindingComponent was supplied, because executeBindings
        // reaches the error view adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.mboundView1 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.progressBarAtStatisticsPageFragment.setTag(null);
        this.ptrAtStatisticsPageFragment.setTag(null);
        this.scrollViewAtStatisticsPageFragment.setTag(null);
        setRootTag(root);
        // listeners
        mOnErrorTryAgainCallback = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Forces a first full binding, so the retry listener is attached even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0xd,
                // 0xe and 0x8), so a full pass follows whatever bits were set before.
                mDirtyFlags = 0x8L;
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
        // 5 is the variable id of viewModel; any other id returns false to report it as not
        // handled.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData objects from the new model and
            // re-register their observers. A null model gives null values and empty registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the exception data
        // and 1 is the screen state. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1 and returns true so that a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.ScreenState> ViewModelScreenState, int fieldId) {
        // Same rule as for the exception data, but this sets bit 0x2 for the screen state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<LocalizedException> viewModelExceptionData = null;
        LiveData<ScreenState> viewModelScreenState = null;
        ScreenState viewModelScreenStateGetValue = null;
        boolean viewModelScreenStateERROR = false;
        boolean viewModelScreenStateCONTENT = false;
        boolean viewModelScreenStateFULLSCREENPROGRESS = false;
        boolean viewModelScreenStateCONTENTOrERROR = false;
        int viewModelScreenStateERRORViewVISIBLEViewGONE = 0;
        int viewModelScreenStateCONTENTViewVISIBLEViewGONE = 0;
        int viewModelScreenStateFULLSCREENPROGRESSViewVISIBLEViewGONE = 0;
        se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel viewModel = mViewModel;
        LocalizedException viewModelExceptionDataGetValue = null;

        // 0xf is the union of all input bits; when none is set, nothing below is computed.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is exception (0x1), view model (0x4) and full rebind (0x8). A screen state
            // change alone (0x2) skips this block, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                // Points observation slot 0 at the current LiveData. Passing null removes the
                // previous observer, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, viewModelExceptionData);

                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                }
            }

            // 0xe covers screen state (0x2), view model (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                updateLiveDataRegistration(1, viewModelScreenState);

                // If the LiveData or its value is null, all three comparisons below are false. The
                // error view, progress bar and scroll view are then all GONE, and pull-to-refresh
                // is disabled.
                if(viewModelScreenState != null) {
                    // read viewModel.screenState.getValue()
                    viewModelScreenStateGetValue = viewModelScreenState.getValue();
                }


                // read viewModel.screenState.getValue() == ERROR
                viewModelScreenStateERROR = (viewModelScreenStateGetValue) == (ScreenState.ERROR);
                // read viewModel.screenState.getValue() == CONTENT
                viewModelScreenStateCONTENT = (viewModelScreenStateGetValue) == (ScreenState.CONTENT);
                // read viewModel.screenState.getValue() == FULLSCREEN_PROGRESS
                viewModelScreenStateFULLSCREENPROGRESS = (viewModelScreenStateGetValue) == (ScreenState.FULLSCREEN_PROGRESS);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelScreenStateERROR) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelScreenStateCONTENT) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelScreenStateFULLSCREENPROGRESS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.screenState.getValue() == ERROR ? View.VISIBLE : View.GONE
                viewModelScreenStateERRORViewVISIBLEViewGONE = ((viewModelScreenStateERROR) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.screenState.getValue() == CONTENT ? View.VISIBLE : View.GONE
                viewModelScreenStateCONTENTViewVISIBLEViewGONE = ((viewModelScreenStateCONTENT) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.screenState.getValue() == FULLSCREEN_PROGRESS ? View.VISIBLE : View.GONE
                viewModelScreenStateFULLSCREENPROGRESSViewVISIBLEViewGONE = ((viewModelScreenStateFULLSCREENPROGRESS) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.screenState.getValue() == CONTENT ? true : viewModel.screenState.getValue() == ERROR
                viewModelScreenStateCONTENTOrERROR = ((viewModelScreenStateCONTENT) ? (true) : (viewModelScreenStateERROR));
            }
        }

        // Example outcomes by screen state. CONTENT shows the scroll view, hides the error view
        // and progress bar, and enables pull-to-refresh. ERROR shows only the error view and also
        // enables pull-to-refresh. FULLSCREEN_PROGRESS shows only the progress bar and disables
        // pull-to-refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(viewModelScreenStateERRORViewVISIBLEViewGONE);
            this.progressBarAtStatisticsPageFragment.setVisibility(viewModelScreenStateFULLSCREENPROGRESSViewVISIBLEViewGONE);
            this.ptrAtStatisticsPageFragment.setEnabled(viewModelScreenStateCONTENTOrERROR);
            this.scrollViewAtStatisticsPageFragment.setVisibility(viewModelScreenStateCONTENTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null exception value is passed on unchanged to the ErrorViewBindings adapter.
            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView1, viewModelExceptionDataGetValue);
        }
        // Only a full pass sets 0x8, so the retry callback is attached after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView1, mOnErrorTryAgainCallback);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the call use the same object
        // even if setViewModel runs at the same time. With no view model, a retry tap does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onErrorTryAgainClicked();
        }
        // The Function0 result is null in every case.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
