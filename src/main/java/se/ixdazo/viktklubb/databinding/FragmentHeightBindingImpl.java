/*
 * Binds the height screen: a number picker is two-way bound to the view model's Integer height
 * LiveData, its range comes from AppConfig's user minimum and maximum, and the next button calls
 * onHeightPicked. Picker changes go through the inverse listener into heightCmData. Changes to
 * that LiveData set flag 0x1 through onFieldChange, setting the view model sets 0x2, and a full
 * refresh sets 0x4. executeBindings snapshots and clears these flags under synchronized(this),
 * re-reads the LiveData on any flag, and applies the range and the listeners only on a full
 * refresh.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentHeightBindingImpl extends FragmentHeightBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no expressions but are kept in slots 3 to 6; the picker and the
        // button come from their tags in slots 1 and 2.
        sViewsWithIds.put(R.id.iconViewAtHeightFragment, 3);
        sViewsWithIds.put(R.id.headlineAtHeightFragment, 4);
        sViewsWithIds.put(R.id.unitLabelAtHeightFragment, 5);
        sViewsWithIds.put(R.id.centerGuideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    // Inverse Binding Event Handlers
    private InverseBindingListener numberPickerAtHeightFragmentselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.heightCmData
            //         is viewModel.heightCmData.setValue((java.lang.Integer) callbackArg_0)
            Object callbackArg_0 = NumberPickerBindings.getSelectedValue(numberPickerAtHeightFragment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StartWeightPlanViewModel viewModel = mViewModel;
            // viewModel.heightCmData != null
            boolean viewModelHeightCmDataJavaLangObjectNull = false;
            // viewModel.heightCmData.setValue((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeightCmData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHeightCmData = viewModel.getHeightCmData();

                viewModelHeightCmDataJavaLangObjectNull = (viewModelHeightCmData) != (null);
                if (viewModelHeightCmDataJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread.
                    viewModelHeightCmData.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the picker, the button and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: heightCmData, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Fails early when the binding component has no NumberPickerBindings, because
        // executeBindings calls mBindingComponent.getNumberPickerBindings().
        ensureBindingComponentIsNotNull(NumberPickerBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtHeightFragment.setTag(null);
        this.numberPickerAtHeightFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and the 0x4 masks, so the first pass reads the height,
                // sets the range and attaches both listeners.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel ViewModel) {
        // Bit 0x2 matches only the 0x7 mask, so a new view model re-reads and pushes its height,
        // while the range and the listeners stay as they were.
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
                return onChangeViewModelHeightCmData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a value change of the LiveData and sets 0x1; any other id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelHeightCmData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeightCmData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelXappCodeUtilsAppConfigGetUSERMINHEIGHT = 0;
        int viewModelXappCodeUtilsAppConfigGetUSERMAXHEIGHT = 0;
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHeightCmData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeightCmData1 = null;

        // 0x7 is any of the three flags, so every pass re-reads heightCmData.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.heightCmData
                    viewModelHeightCmData1 = null;
                if (viewModel != null) {
                    // read viewModel.heightCmData
                    viewModelHeightCmData1 = viewModel.getHeightCmData();
                }
                // Keeps observation slot 0 on the current view model's LiveData, or clears it when
                // there is none.
                updateLiveDataRegistration(0, viewModelHeightCmData1);


                if (viewModelHeightCmData1 != null) {
                    // read viewModel.heightCmData.getValue()
                    viewModelHeightCmData = viewModelHeightCmData1.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                    // read AppConfig.getUSER_MIN_HEIGHT()
                    viewModelXappCodeUtilsAppConfigGetUSERMINHEIGHT = se.ixdazo.viktklubb.core.constants.AppConfig.getUSER_MIN_HEIGHT();
                    // read AppConfig.getUSER_MAX_HEIGHT()
                    viewModelXappCodeUtilsAppConfigGetUSERMAXHEIGHT = se.ixdazo.viktklubb.core.constants.AppConfig.getUSER_MAX_HEIGHT();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener, the inverse listener and the AppConfig range read above are all
            // applied only on a full refresh.
            this.nextButtonAtHeightFragment.setOnClickListener(mCallback117);
            mBindingComponent.getNumberPickerBindings().setInverseBindingListener(this.numberPickerAtHeightFragment, numberPickerAtHeightFragmentselectedValueAttrChanged);
            // The maximum and minimum are set only when the build SDK int is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.numberPickerAtHeightFragment.setMaxValue(viewModelXappCodeUtilsAppConfigGetUSERMAXHEIGHT);
                this.numberPickerAtHeightFragment.setMinValue(viewModelXappCodeUtilsAppConfigGetUSERMINHEIGHT);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the current height on every pass, including null when the LiveData is empty
            // or the view model is missing.
            mBindingComponent.getNumberPickerBindings().setNewValue(this.numberPickerAtHeightFragment, viewModelHeightCmData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StartWeightPlanViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once, and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHeightPicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heightCmData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
