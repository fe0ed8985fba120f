/*
 * Concrete binding for the weight-plan review layout. It keeps a bit mask of pending changes,
 * observes seven LiveData values from WeightPlanReviewViewModel, and pushes their current values
 * into the views when the base class runs executeBindings. Setting the view model or invalidating
 * everything sets mask bits and requests a rebind, while a LiveData update arrives through
 * onFieldChange and sets the bit for that one value. executeBindings snapshots and clears the
 * mask, re-reads only the values whose bits are set, and applies them. Two listener objects route
 * error-action and start-button clicks back to the view model current at click time.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.errors.LocalizedException;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewViewModel;
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsModel;
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel;
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView;
import se.ixdazo.viktklubb.generated.callback.Function0;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;

public class FragmentWeightPlanReviewBindingImpl extends FragmentWeightPlanReviewBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private final kotlin.jvm.functions.Function0 errorActionCallback;
    @Nullable
    private final android.view.View.OnClickListener startClickListener;
    /**
     * Pending-change bit mask. Bits 0x1 to 0x40 match LiveData slots 0 to 6, 0x100 means the view
     * model reference changed, and 0x200 means a full rebind. It starts at -1 until the
     * constructor's invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no views found by id alone, so mapBindings receives
        // two null tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentWeightPlanReviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a nine-slot array with the layout's views, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWeightPlanReviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Seven local fields, one observable slot for each LiveData that executeBindings registers
        // under ids 0 to 6. Slot 0 of the bindings array is the root layout and slot 3 the scroll
        // view; those two are kept privately here rather than in the base class.
        super(bindingComponent, root, 7
            , (WeightPlanDetailsTableView) bindings[6]
            , (ErrorView) bindings[1]
            , (TextView) bindings[7]
            , (KeepWeightPlanBasicsView) bindings[5]
            , (LoseWeightPlanBasicsView) bindings[4]
            , (ProgressIndicatorView) bindings[2]
            , (Button) bindings[8]
            );
        // Fails at construction when there is no binding component, because the error view,
        // details table and plan-basics adapters are all reached through mBindingComponent.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        // Clears the tags mapBindings used to find each view, so they are free for other use once
        // binding is set up.
        this.detailsTableAtWeightPlanReviewFragment.setTag(null);
        this.errorViewAtProfileFragment.setTag(null);
        this.info2LabelAtWeightPlanReviewFragment.setTag(null);
        this.keepWeightBasicsAtWeightPlanReviewFragment.setTag(null);
        this.loseWeightBasicsAtWeightPlanReviewFragment.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.progressBarAtProfileFragment.setTag(null);
        this.startButtonAtWeightPlanReviewFragment.setTag(null);
        // Links this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.errorActionCallback = new Function0(this, 1);
        this.startClickListener = new OnClickListener(this, 2);
        // Schedules the first pass with everything dirty, so the views get their initial state and
        // the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x200 is part of every mask tested
                // in executeBindings, so it alone forces every block to run, and per-field bits
                // would add nothing.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x200 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 5 are the layout-variable ids for the shared and screen view models. Any other
        // id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setSharedViewModel((StartWeightPlanViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((WeightPlanReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable StartWeightPlanViewModel SharedViewModel) {
        // Only stores the reference. No expression in executeBindings reads mSharedViewModel, so
        // no dirty bit is set and no rebind is requested.
        this.mSharedViewModel = SharedViewModel;
    }

    @Override
    public void setViewModel(@Nullable WeightPlanReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every value mask, 0x301 through 0x340, so the next pass re-reads and
            // re-registers all seven LiveData from the new view model. 0x200 stays clear, so the
            // listeners are not reattached.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property id 5, the same id setVariable maps to this view model.
        notifyPropertyChanged(5);
        // Only schedules executeBindings instead of running it now, so several setter calls in a
        // row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Each case casts the
        // object back to that slot's LiveData type and marks its bit. Returning true tells the
        // base class to schedule a rebind, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsTableData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView.Data>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 3 :
                return onChangeViewModelKeepWeightBasicsData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLoseWeightBasicsData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        // fieldId 0 stands for a whole-value change, which is what a LiveData observer reports;
        // other ids are ignored. Example: infoText emits, 0x1 is set, and the next pass runs only
        // the 0x301 read and the label update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsTableData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView.Data> ViewModelDetailsTableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects both the details-table read and its setDetails call in the
                    // next pass.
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
    private boolean onChangeViewModelKeepWeightBasicsData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsModel> ViewModelKeepWeightBasicsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoseWeightBasicsData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel> ViewModelLoseWeightBasicsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x20 and 0x40 drive the progress indicator and the scroll view
                    // separately, so either visibility can change without touching the other.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same view model even
        // if setViewModel runs meanwhile.
        WeightPlanReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoText = null;
        LiveData viewModelInfoTextGet = null;
        WeightPlanDetailsTableView.Data viewModelDetailsTableData = null;
        LiveData viewModelDetailsTableDataGet = null;
        LocalizedException viewModelExceptionData = null;
        LiveData viewModelExceptionDataGet = null;
        KeepWeightPlanBasicsModel viewModelKeepWeightBasicsData = null;
        LiveData viewModelKeepWeightBasicsDataGet = null;
        boolean viewModelKeepWeightBasicsDataIsPresent = false;
        int viewModelKeepWeightBasicsDataIsPresentViewGone = 0;
        LoseWeightPlanBasicsModel viewModelLoseWeightBasicsData = null;
        LiveData viewModelLoseWeightBasicsDataGet = null;
        boolean viewModelLoseWeightBasicsDataIsPresent = false;
        int viewModelLoseWeightBasicsDataIsPresentViewGone = 0;
        java.lang.Integer viewModelProgressVisibilityData = null;
        LiveData viewModelProgressVisibilityDataGet = null;
        int viewModelProgressVisibilitySafeUnbox = 0;
        java.lang.Integer viewModelContentVisibilityData = null;
        LiveData viewModelContentVisibilityDataGet = null;
        int viewModelContentVisibilityDataSafeUnbox = 0;

        // 0x37f is the union of the seven field bits with 0x100 and 0x200. If none of them is set,
        // there is nothing to read.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.infoText
                viewModelInfoTextGet = (viewModel != null) ? viewModel.getInfoText() : null;
                // Moves the observer on slot 0 to the LiveData now returned. With a null view
                // model this passes null, dropping any old observation, so a replaced view model
                // stops driving the views.
                updateLiveDataRegistration(0, viewModelInfoTextGet);

                // With no LiveData or no view model, the text stays null and the label is cleared.
                if (viewModelInfoTextGet != null) {
                    // read viewModel.infoText.getValue()
                    viewModelInfoText = (java.lang.String) viewModelInfoTextGet.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.detailsTableData
                viewModelDetailsTableDataGet = (viewModel != null) ? viewModel.getDetailsTableData() : null;
                updateLiveDataRegistration(1, viewModelDetailsTableDataGet);

                if (viewModelDetailsTableDataGet != null) {
                    // read viewModel.detailsTableData.getValue()
                    viewModelDetailsTableData = (WeightPlanDetailsTableView.Data) viewModelDetailsTableDataGet.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.exceptionData
                viewModelExceptionDataGet = (viewModel != null) ? viewModel.getExceptionData() : null;
                updateLiveDataRegistration(2, viewModelExceptionDataGet);

                if (viewModelExceptionDataGet != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionData = (LocalizedException) viewModelExceptionDataGet.getValue();
                }
            }
            // The keep-weight basics view is shown only when its LiveData holds a value. Non-null
            // gives View.VISIBLE, while null or a missing view model gives View.GONE, and setData
            // still receives that null.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.keepWeightBasicsData
                viewModelKeepWeightBasicsDataGet = (viewModel != null) ? viewModel.getKeepWeightBasicsData() : null;
                updateLiveDataRegistration(3, viewModelKeepWeightBasicsDataGet);

                if (viewModelKeepWeightBasicsDataGet != null) {
                    // read viewModel.keepWeightBasicsData.getValue()
                    viewModelKeepWeightBasicsData = (KeepWeightPlanBasicsModel) viewModelKeepWeightBasicsDataGet.getValue();
                }


                // read viewModel.keepWeightBasicsData.getValue() != null
                viewModelKeepWeightBasicsDataIsPresent = (viewModelKeepWeightBasicsData) != (null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelKeepWeightBasicsDataIsPresent) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.keepWeightBasicsData.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelKeepWeightBasicsDataIsPresentViewGone = ((viewModelKeepWeightBasicsDataIsPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule as the keep-weight block, applied to the lose-weight basics view. The two
            // views are decided independently, so both can be visible at once when both LiveData
            // hold values.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.loseWeightBasicsData
                viewModelLoseWeightBasicsDataGet = (viewModel != null) ? viewModel.getLoseWeightBasicsData() : null;
                updateLiveDataRegistration(4, viewModelLoseWeightBasicsDataGet);

                if (viewModelLoseWeightBasicsDataGet != null) {
                    // read viewModel.loseWeightBasicsData.getValue()
                    viewModelLoseWeightBasicsData = (LoseWeightPlanBasicsModel) viewModelLoseWeightBasicsDataGet.getValue();
                }


                // read viewModel.loseWeightBasicsData.getValue() != null
                viewModelLoseWeightBasicsDataIsPresent = (viewModelLoseWeightBasicsData) != (null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelLoseWeightBasicsDataIsPresent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.loseWeightBasicsData.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelLoseWeightBasicsDataIsPresentViewGone = ((viewModelLoseWeightBasicsDataIsPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.progressVisibilityData
                viewModelProgressVisibilityDataGet = (viewModel != null) ? viewModel.getProgressVisibilityData() : null;
                updateLiveDataRegistration(5, viewModelProgressVisibilityDataGet);

                if (viewModelProgressVisibilityDataGet != null) {
                    // read viewModel.progressVisibilityData.getValue()
                    viewModelProgressVisibilityData = (java.lang.Integer) viewModelProgressVisibilityDataGet.getValue();
                }


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no view
                    // model or no value yet, the progress indicator is therefore shown.
                    viewModelProgressVisibilitySafeUnbox = ViewDataBinding.safeUnbox(viewModelProgressVisibilityData);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.contentVisibilityData
                viewModelContentVisibilityDataGet = (viewModel != null) ? viewModel.getContentVisibilityData() : null;
                updateLiveDataRegistration(6, viewModelContentVisibilityDataGet);

                if (viewModelContentVisibilityDataGet != null) {
                    // read viewModel.contentVisibilityData.getValue()
                    viewModelContentVisibilityData = (java.lang.Integer) viewModelContentVisibilityDataGet.getValue();
                }


                    // The same unboxing applies here, so the scroll view is also visible by
                    // default. Both it and the progress indicator can show at once until the view
                    // model posts values.
                    viewModelContentVisibilityDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelContentVisibilityData);
            }
        }
        // Apply phase: a view is updated only when its value bit, 0x100 or 0x200 is set, and it
        // uses the values read above.
        if ((dirtyFlags & 0x302L) != 0) {

            // setDetails may receive null when the value or the view model is absent.
            mBindingComponent.getWeightPlanDetailsTableBindings().setDetails(this.detailsTableAtWeightPlanReviewFragment, viewModelDetailsTableData);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Hands the current exception, possibly null, to the error view's adapter.
            mBindingComponent.getErrorViewBindings().setException(this.errorViewAtProfileFragment, viewModelExceptionData);
        }
        // Only a full rebind attaches the listeners. They need no reattaching on setViewModel,
        // because they read mViewModel at click time instead of capturing it.
        if ((dirtyFlags & 0x200L) != 0) {

            mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtProfileFragment, this.errorActionCallback);
            this.startButtonAtWeightPlanReviewFragment.setOnClickListener(this.startClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.info2LabelAtWeightPlanReviewFragment, viewModelInfoText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.keepWeightBasicsAtWeightPlanReviewFragment.setVisibility(viewModelKeepWeightBasicsDataIsPresentViewGone);
            mBindingComponent.getKeepWeightPlanBasicsViewBindings().setData(this.keepWeightBasicsAtWeightPlanReviewFragment, viewModelKeepWeightBasicsData);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.loseWeightBasicsAtWeightPlanReviewFragment.setVisibility(viewModelLoseWeightBasicsDataIsPresentViewGone);
            mBindingComponent.getLoseWeightPlanBasicsViewBindings().setData(this.loseWeightBasicsAtWeightPlanReviewFragment, viewModelLoseWeightBasicsData);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The Integer is passed straight to setVisibility, so the LiveData is expected to hold
            // one of the View visibility constants.
            this.scrollView.setVisibility(viewModelContentVisibilityDataSafeUnbox);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.progressBarAtProfileFragment.setVisibility(viewModelProgressVisibilitySafeUnbox);
        }
    }
    // Listener Stub Implementations

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        WeightPlanReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copies mViewModel first, so the null check and the call use the same reference. An error
        // action fired before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WeightPlanReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The same snapshot-and-check pattern applies: a start-button click with no view model set
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStartWeightPlanClicked();
        }
    }
}
