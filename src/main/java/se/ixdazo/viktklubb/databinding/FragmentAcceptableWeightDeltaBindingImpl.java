/*
 * Wires the acceptable-weight-delta views to AcceptableWeightDeltaViewModel in both directions.
 * The acceptableWeightDelta LiveData drives the seek bar, shown as value minus 1, and user drags
 * write progress plus 1 back; acceptableWeightDeltaText fills the kg label. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. The next
 * button goes through a callback object to _internalCallbackOnClick, which asks the shared
 * StartWeightPlanViewModel to move on.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentAcceptableWeightDeltaBindingImpl extends FragmentAcceptableWeightDeltaBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views found by id. Slot 0 is the root and slots 1 to 3 are the bound
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconAtAcceptableWeightDeltaFragment, 4);
        sViewsWithIds.put(R.id.headlineAtAcceptableWeightDeltaFragment, 5);
        sViewsWithIds.put(R.id.centerGuidelineAtAcceptableWeightDeltaFragment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarAtAcceptableWeightDeltaFragmentandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the seek bar reports a progress change. The plus 1 undoes the minus 1 applied
        // in executeBindings, so progress 0 stores delta 1 and progress 4 stores 5. Nothing is
        // written while viewModel or its LiveData is null, so such changes are dropped.
        @Override
        public void onChange() {
            // Writes the seek bar progress + 1 back to viewModel.acceptableWeightDelta
            int callbackArg_0 = seekBarAtAcceptableWeightDeltaFragment.getProgress();
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel viewModel = mViewModel;
            // viewModel.acceptableWeightDelta
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAcceptableWeightDelta = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.acceptableWeightDelta != null
            boolean viewModelAcceptableWeightDeltaJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAcceptableWeightDelta = viewModel.getAcceptableWeightDelta();

                viewModelAcceptableWeightDeltaJavaLangObjectNull = (viewModelAcceptableWeightDelta) != (null);
                if (viewModelAcceptableWeightDeltaJavaLangObjectNull) {

                    // setValue feeds back through onFieldChange as flag 0x1, which rebinds the
                    // seek bar to the progress it already has.
                    viewModelAcceptableWeightDelta.setValue(((java.lang.Integer) (callbackArg_0 + 1)));
                }
            }
        }
    };

    public FragmentAcceptableWeightDeltaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array: the root ConstraintLayout at 0, label,
        // seek bar and button at 1 to 3, and the id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptableWeightDeltaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the LiveData registration slots 0 and 1 used by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            );
        // Bound views have their tags reset to null once they have been mapped.
        this.deltaKgLabelAtAcceptableWeightDeltaFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtAcceptableWeightDeltaFragment.setTag(null);
        this.seekBarAtAcceptableWeightDeltaFragment.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback71 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet the masks 0x17, 0x16, 0x15 and 0x10 in executeBindings all
                // contain it, so one pass fills every view and attaches the listeners. Assigning
                // rather than OR-ing also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable and id 4 is sharedViewModel, matching the
        // notifyPropertyChanged calls in the setters. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel) variable);
        }
        else if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 lies in masks 0x17, 0x16 and 0x15, so a new model re-reads both LiveData fields and
     * moves both observers to the new instances.
     */
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Flag 0x8 lies in none of the masks in executeBindings, so this rebind updates no view. The
     * shared model is read only when the button is clicked.
     */
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // acceptableWeightDelta and 1 for the label text. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptableWeightDelta((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptableWeightDeltaText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptableWeightDelta(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAcceptableWeightDelta, int fieldId) {
        // Only fieldId 0 marks the seek bar dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptableWeightDeltaText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelAcceptableWeightDeltaText, int fieldId) {
        // Same rule as above, but for the label flag 0x2.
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
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and queues another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.acceptableWeightDeltaText
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelAcceptableWeightDeltaText = null;
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel viewModel = mViewModel;
        // viewModel.acceptableWeightDeltaText.getValue()
        android.text.Spanned viewModelAcceptableWeightDeltaTextGetValue = null;
        // viewModel.acceptableWeightDeltaText != null
        boolean viewModelAcceptableWeightDeltaTextJavaLangObjectNull = false;
        // viewModel.acceptableWeightDelta
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAcceptableWeightDelta = null;
        // viewModel.acceptableWeightDelta != null
        boolean viewModelAcceptableWeightDeltaJavaLangObjectNull = false;
        // viewModel.acceptableWeightDelta.getValue()
        java.lang.Integer viewModelAcceptableWeightDeltaGetValue = null;
        // viewModel.acceptableWeightDelta.getValue() - 1
        int viewModelAcceptableWeightDeltaGetValueInt1 = 0;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x17 is the union of the two read masks below. When only the sharedViewModel flag 0x8 is
        // set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    viewModelAcceptableWeightDelta = viewModel.getAcceptableWeightDelta();
                }
                // This runs even when the LiveData is null, which drops the observer from any
                // earlier instance in slot 0.
                updateLiveDataRegistration(0, viewModelAcceptableWeightDelta);

                viewModelAcceptableWeightDeltaJavaLangObjectNull = (viewModelAcceptableWeightDelta) != (null);
                if (viewModelAcceptableWeightDeltaJavaLangObjectNull) {
                    viewModelAcceptableWeightDeltaGetValue = viewModelAcceptableWeightDelta.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing delta gives progress -1. A
                // delta of 3 gives progress 2.
                viewModelAcceptableWeightDeltaGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptableWeightDeltaGetValue) - 1));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    viewModelAcceptableWeightDeltaText = viewModel.getAcceptableWeightDeltaText();
                }
                // Slot 1 tracks the label text in the same way as slot 0 tracks the delta.
                updateLiveDataRegistration(1, viewModelAcceptableWeightDeltaText);

                viewModelAcceptableWeightDeltaTextJavaLangObjectNull = (viewModelAcceptableWeightDeltaText) != (null);
                if (viewModelAcceptableWeightDeltaTextJavaLangObjectNull) {
                    viewModelAcceptableWeightDeltaTextGetValue = viewModelAcceptableWeightDeltaText.getValue();
                }
            }
        }

        // The label is rebound on its text flag, on a new viewModel, or on the first pass. A null
        // model or value sets the text to null.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deltaKgLabelAtAcceptableWeightDeltaFragment, viewModelAcceptableWeightDeltaTextGetValue);
        }
        // 0x10 comes from invalidateAll, so the click and seek listeners are attached on a full
        // bind, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButtonAtAcceptableWeightDeltaFragment.setOnClickListener(mCallback71);
            // Only the inverse listener is passed. The three nulls leave the start-tracking,
            // stop-tracking and progress-changed callbacks unset.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarAtAcceptableWeightDeltaFragment, null, null, null, seekBarAtAcceptableWeightDeltaFragmentandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on the delta flag, a new viewModel, or the first pass, using the minus-1 value
            // computed above.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarAtAcceptableWeightDeltaFragment, viewModelAcceptableWeightDeltaGetValueInt1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;

        // A click before setSharedViewModel has been called does nothing.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {

            sharedViewModel.onAcceptableWeightDeltaPicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptableWeightDelta
        flag 1 (0x2L): viewModel.acceptableWeightDeltaText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
