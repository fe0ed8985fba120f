/*
 * Binds the birthday screen to StartWeightPlanViewModel. The birthdayData LiveData, a Joda
 * DateTime, sets the date picker, and picker changes flow back into the same LiveData through an
 * inverse listener. Setting and watching the picker go through DatePickerBindings, reached via the
 * binding component, so construction needs a non-null component. Setters and the observer only set
 * bits in mDirtyFlags; executeBindings clears them, updates the picker, and on a full bind
 * attaches the date and click listeners. The next button calls onBirthdayPicked on the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.DatePickerBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtBirthdayFragment, 3);
        sViewsWithIds.put(R.id.headlineAtBirthdayFragment, 4);
        sViewsWithIds.put(R.id.centerGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener datePickerAtBirthdayFragmentdateTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when DatePickerBindings reports a date change. The date is read back through the
        // static getDateTime, which needs no component. The value is dropped if viewModel or
        // birthdayData is null. Otherwise the write re-triggers the observer, so the picker is set
        // again to the value just read.
        @Override
        public void onChange() {
            // Writes the picked date back to viewModel.birthdayData
            org.joda.time.DateTime callbackArg_0 = DatePickerBindings.getDateTime(datePickerAtBirthdayFragment);
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayData
            androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewModelBirthdayData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthdayData = viewModel.getBirthdayData();

                // The same boolean is reused here for the LiveData null check.
                viewModelJavaLangObjectNull = (viewModelBirthdayData) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelBirthdayData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold: the root at 0, the date picker at 1, the button at 2, and the id-only
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, 0, which holds birthdayData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Rejects a missing binding component up front, since executeBindings calls
        // getDatePickerBindings on mBindingComponent.
        ensureBindingComponentIsNotNull(DatePickerBindings.class);
        this.datePickerAtBirthdayFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtBirthdayFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so the first pass both sets the date and attaches the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Id 5 is the only variable here; any other id returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies in mask 0x7, so a new model re-reads birthdayData and moves the observer onto
     * it.
     */
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration this binding makes.
                return onChangeViewModelBirthdayData((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayData(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelBirthdayData, int fieldId) {
        // Only fieldId 0 marks the date dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during the pass queue another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.birthdayData
        androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewModelBirthdayData = null;
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        // viewModel.birthdayData.getValue()
        org.joda.time.DateTime viewModelBirthdayDataGetValue = null;

        // Mask 0x7 covers the date flag, a new model and a full bind; any of these re-reads the
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthdayData = viewModel.getBirthdayData();
            }
            // Passing null here drops the observer from any earlier birthdayData.
            updateLiveDataRegistration(0, viewModelBirthdayData);

            viewModelJavaLangObjectNull = (viewModelBirthdayData) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthdayDataGetValue = viewModelBirthdayData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or value is passed to setDateTime unchanged.
            this.mBindingComponent.getDatePickerBindings().setDateTime(this.datePickerAtBirthdayFragment, viewModelBirthdayDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind. From then on, the inverse listener is what writes
            // picker changes back.
            this.mBindingComponent.getDatePickerBindings().onDateChanged(this.datePickerAtBirthdayFragment, datePickerAtBirthdayFragmentdateTimeAttrChanged);
            this.nextButtonAtBirthdayFragment.setOnClickListener(mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before setViewModel has been called does nothing. sourceId is not checked, since
        // the button is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBirthdayPicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthdayData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
