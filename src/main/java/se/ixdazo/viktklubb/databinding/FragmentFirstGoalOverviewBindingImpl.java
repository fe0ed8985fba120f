/*
 * Binds the first-goal overview screen's views to a FirstGoalOverviewViewModel and a shared
 * StartWeightPlanViewModel. Setting either view model, or a change in any of the five observed
 * LiveData fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the LiveData whose bits are set, and pushes their
 * values into the views. The error view's action and the next button are wired only on the
 * full-invalidation bit, to callback objects that route back into _internalCallbackInvoke and
 * _internalCallbackOnClick. Those callbacks read the current view model at click time and do
 * nothing when it is null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentFirstGoalOverviewBindingImpl extends FragmentFirstGoalOverviewBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener, se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    /**
     * No included layouts are mapped for this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array, here slots 9 and 10, so mapBindings can place them next to the tagged views
     * in slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineLabelAtFirstGoalOverviewFragment, 9);
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2, set on the next button; it ends in
     * sharedViewModel.onFirstGoalReviewed().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Function0 with source id 1, handed to the error view as its action; it ends in
     * viewModel.onErrorActionClicked().
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;

    public FragmentFirstGoalOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root at index 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFirstGoalOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the casts pick each view from its slot in
        // the order the superclass constructor declares them.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getErrorViewBindings(), so a component supplying
        // ErrorViewBindings is required; checking here makes a missing component fail at
        // construction rather than on the first rebind.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free for
        // other uses once binding is set up.
        this.mboundView0.setTag(null);
        this.badgeAtFirstGoalOverviewFragment.setTag(null);
        this.deadlineLabelAtFirstGoalOverviewFragment.setTag(null);
        this.errorViewAtStartProgramActivity.setTag(null);
        this.goalWeightHeaderLabelAtFirstGoalOverviewFragment.setTag(null);
        this.goalWeightLabelAtFirstGoalOverviewFragment.setTag(null);
        this.infoLabelAtFirstGoalOverviewFragment.setTag(null);
        this.nextButtonAtFirstGoalOverviewFragment.setTag(null);
        this.progressBarAtStartProgramActivity.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback5 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Runs after both callbacks are assigned, because the first executeBindings hands
        // mCallback5 and mCallback6 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0 and 0x80), so setting it alone refreshes every view and re-wires both
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 4 and 5 belong to this layout; any other id returns false so the
        // caller can tell the variable was not accepted.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel) variable);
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
            // Bit 0x20 is left out of the 0xdf mask in executeBindings, so a new shared view model
            // updates no view; it is only read when the next button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new view model makes executeBindings
            // re-read all five LiveData fields and move each registration over to the new
            // instance's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; ids
        // other than 0 to 4 fall through and return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateLineText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWeightLineText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateLineText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelDateLineText, int fieldId) {
        // Each handler maps slot n to bit 1 << n, so slot 0 here sets 0x1 and slot 4 sets 0x10;
        // only fieldId 0 sets a bit, other field ids return false.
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
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightLineText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelWeightLineText, int fieldId) {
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
        // Locals start as 0 or null, so with no view model every text is set to null and every
        // visibility to 0.
        long dirtyFlags = 0;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue1 = null;
        java.lang.Integer viewModelExceptionDataGetValue = null;
        android.text.Spanned viewModelWeightLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue1 = null;
        android.text.Spanned viewModelDateLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelDateLineText = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelWeightLineText = null;

        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel viewModel = mViewModel;
        // 0xdf is every bit except 0x20, the shared view model bit.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 covers the dateLineText bit 0x1 plus the view model bit 0x40 and the full bit
            // 0x80; for example, after setViewModel dirtyFlags is 0x40, and 0x40 & 0xc1 is
            // nonzero, so the date text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.dateLineText
                if (viewModel != null) {
                    viewModelDateLineText = viewModel.getDateLineText();
                }
                // Registration runs even when viewModel is null, so slot 0 stops observing the
                // previous view model's LiveData instead of keeping it.
                updateLiveDataRegistration(0, viewModelDateLineText);


                if (viewModelDateLineText != null) {
                    // read viewModel.dateLineText.getValue()
                    viewModelDateLineTextGetValue = viewModelDateLineText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.exceptionData
                if (viewModel != null) {
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                // Slot 1 tracks exceptionData the same way, so a new exception value sets bit 0x2
                // and triggers the error view update below.
                updateLiveDataRegistration(1, viewModelExceptionData);


                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataGetValue1 = viewModelExceptionData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.progressVisibilityData
                if (viewModel != null) {
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(2, viewModelProgressVisibilityData);


                if (viewModelProgressVisibilityData != null) {
                    // read viewModel.progressVisibilityData.getValue()
                    viewModelProgressVisibilityDataGetValue1 = viewModelProgressVisibilityData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue1);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.contentVisibilityData
                if (viewModel != null) {
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(3, viewModelContentVisibilityData);


                // The content visibility value is stored in viewModelExceptionDataGetValue and
                // unboxed into viewModelContentVisibilityDataGetValue after this block.
                if (viewModelContentVisibilityData != null) {
                    // read viewModel.contentVisibilityData.getValue()
                    viewModelExceptionDataGetValue = viewModelContentVisibilityData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.weightLineText
                if (viewModel != null) {
                    viewModelWeightLineText = viewModel.getWeightLineText();
                }
                updateLiveDataRegistration(4, viewModelWeightLineText);


                if (viewModelWeightLineText != null) {
                    // read viewModel.weightLineText.getValue()
                    viewModelWeightLineTextGetValue = viewModelWeightLineText.getValue();
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExceptionDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // One content visibility value is applied to all six content views; the headline and
            // guideline are not touched, and the progress view follows its own LiveData below.
            this.badgeAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
            this.deadlineLabelAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
            this.goalWeightHeaderLabelAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
            this.goalWeightLabelAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
            this.infoLabelAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
            this.nextButtonAtFirstGoalOverviewFragment.setVisibility(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The value is a Spanned, so any styling spans built by the view model are kept in the
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineLabelAtFirstGoalOverviewFragment, viewModelDateLineTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The current exception, which may be null, is passed through the binding component's
            // ErrorViewBindings to the error view.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtStartProgramActivity, viewModelExceptionDataGetValue1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Wired only on bit 0x80, because the callback objects are fixed for this binding's
            // lifetime and read the view model at call time, so a view model change needs no
            // re-wiring.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtStartProgramActivity, (kotlin.jvm.functions.Function0)mCallback5);
            this.nextButtonAtFirstGoalOverviewFragment.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Follows bit 0x10, so only a weightLineText change, a new view model or a full
            // invalidation rewrites the goal weight label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalWeightLabelAtFirstGoalOverviewFragment, viewModelWeightLineTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses the unboxed value, so a null LiveData value shows the progress view as
            // explained above.
            this.progressBarAtStartProgramActivity.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean javaLangObjectNull = false;



        // sourceId is not examined since only mCallback6 routes clicks here; the view model is
        // read once into a local so the null check and the call use the same instance.
        javaLangObjectNull = (sharedViewModel) != (null);
        if (javaLangObjectNull) {


            sharedViewModel.onFirstGoalReviewed();
        }
    }
    // callback impls
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel viewModel = mViewModel;



        // sourceId is not examined since only mCallback5 uses this path; the result is null
        // whether or not the view model exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onErrorActionClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateLineText
        flag 1 (0x2L): viewModel.exceptionData
        flag 2 (0x4L): viewModel.progressVisibilityData
        flag 3 (0x8L): viewModel.contentVisibilityData
        flag 4 (0x10L): viewModel.weightLineText
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
