/*
 * Wires the waist layout to StartWeightPlanViewModel in both directions. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then clears those bits
 * and pushes the current waistCmData value and the AppConfig waist limits into the number picker.
 * Going the other way, the inverse listener copies the picker's selection back into waistCmData.
 * The next button's click is routed through _internalCallbackOnClick to onWaistPicked. The
 * constructor ends with invalidateAll, because the listeners and limits are applied only when bit
 * 0x4 is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.BR;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentWaistBindingImpl extends FragmentWaistBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that are only looked up; slots
     * 3 to 7 come from here, while slots 0 to 2 are the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtWaistFragment, 3);
        sViewsWithIds.put(R.id.headlineAtWaistFragment, 4);
        sViewsWithIds.put(R.id.descriptionAtWaistFragment, 5);
        sViewsWithIds.put(R.id.unitLabelAtWaistFragment, 6);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberPickerAtWaistFragmentselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the picker reports a new selection. The value is cast to Integer, so
        // getSelectedValue must yield an Integer or null, or the cast throws. If the view model or
        // its LiveData is null, the selection is dropped. A successful setValue makes the LiveData
        // observer set flag 0x1, which leads to a rebind that calls setNewValue on the picker with
        // the same value.
        @Override
        public void onChange() {
            // Writes the picked value back into viewModel.waistCmData
            java.lang.Object callbackArg_0 = se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings.getSelectedValue(numberPickerAtWaistFragment);
            // viewModel
            se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
            // viewModel.waistCmData != null
            boolean viewModelWaistCmDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.waistCmData
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWaistCmData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWaistCmData = viewModel.getWaistCmData();

                viewModelWaistCmDataJavaLangObjectNull = (viewModelWaistCmData) != (null);
                if (viewModelWaistCmDataJavaLangObjectNull) {




                    viewModelWaistCmData.setValue(((java.lang.Integer) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentWaistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7 that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWaistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, slot 0, which holds waistCmData; the casts pick slot
        // 5 for the description, 2 for the button and 1 for the picker, and these must agree with
        // the layout's ids and tags.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings calls mBindingComponent.getNumberPickerBindings(), so a component
        // without NumberPickerBindings is rejected here rather than failing later in a binding
        // pass.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtWaistFragment.setTag(null);
        this.numberPickerAtWaistFragment.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback110 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x4, and since 0x4 & 0x7 is non-zero, the first pass reads the LiveData as well as
        // setting listeners and limits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits instead of ORing them in, which loses nothing
                // because 0x4 alone enables every branch in executeBindings.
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
    public boolean setVariable(int variableId
                    , @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id this class uses for viewModel, the same id it passes to
        // notifyPropertyChanged; any other id returns false to tell the caller the variable was
        // not taken.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets only 0x2, so the next pass re-reads and re-registers waistCmData but does not re-apply
     * the listeners or the limits, which need 0x4.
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
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...); returning
        // true reports that the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaistCmData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaistCmData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWaistCmData, int fieldId) {
        // LiveData changes arrive as BR._all, so any other fieldId is ignored and no flag is set.
        if (fieldId == BR._all) {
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
        // The bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelWaistCmDataGetValue = null;
        int appConfigMaxWaist = 0;
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        int appConfigMinWaist = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWaistCmData = null;

        // 0x7 covers all three flags. For example, a waistCmData change sets 0x1, so only this
        // block and the setNewValue block run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.waistCmData
                    viewModelWaistCmData = viewModel.getWaistCmData();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when null,
                // so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelWaistCmData);


                if (viewModelWaistCmData != null) {
                    // read viewModel.waistCmData.getValue()
                    viewModelWaistCmDataGetValue = viewModelWaistCmData.getValue();
                }
        }
        // The limits are read only on full invalidation, so later changes to the AppConfig values
        // do not reach the picker until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {



                // read AppConfig.MAX_WAIST
                appConfigMaxWaist = se.ixdazo.viktklubb.core.constants.AppConfig.getMAX_WAIST();
                // read AppConfig.MIN_WAIST
                appConfigMinWaist = se.ixdazo.viktklubb.core.constants.AppConfig.getMIN_WAIST();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButtonAtWaistFragment.setOnClickListener(mCallback110);
            this.mBindingComponent.getNumberPickerBindings().setInverseBindingListener(this.numberPickerAtWaistFragment, numberPickerAtWaistFragmentselectedValueAttrChanged);
            if (getBuildSdkInt() >= 11) {
                this.numberPickerAtWaistFragment.setMaxValue(appConfigMaxWaist);
                this.numberPickerAtWaistFragment.setMinValue(appConfigMinWaist);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its LiveData is null, this passes null, and what the picker
            // then shows depends on setNewValue.
            this.mBindingComponent.getNumberPickerBindings().setNewValue(this.numberPickerAtWaistFragment, viewModelWaistCmDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click made before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onWaistPicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waistCmData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listeners and AppConfig waist limits
    flag mapping end*/
}
