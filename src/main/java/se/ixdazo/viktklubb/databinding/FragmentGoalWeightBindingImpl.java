/*
 * Keeps the goal-weight screen in sync with a StartWeightPlanViewModel by observing five LiveData
 * values and pushing their contents into the headline, info section and number picker. A 64-bit
 * dirty mask records what changed: observer callbacks, setViewModel and invalidateAll set bits
 * under the instance lock, request a rebind, and executeBindings later takes and clears the mask
 * and refreshes only the affected views. Data also flows back: a listener attached to the number
 * picker writes the picked value into goalWeightKgData. Taps on the info section and the next
 * button are routed by numeric id through _internalCallbackOnClick to view model methods, and are
 * ignored while no model is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentGoalWeightBindingImpl extends FragmentGoalWeightBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to fixed slots 5 to 9 in the
        // array built by mapBindings; slots 0 to 4 hold the root and the four views that do take
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtGoalWeightFragment, 5);
        sViewsWithIds.put(R.id.infoLabelAtGoalWeightFragment, 6);
        sViewsWithIds.put(R.id.showMoreButtonAtGoalWeightFragment, 7);
        sViewsWithIds.put(R.id.unitLabelAtGoalWeightFragment, 8);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener numberPickerAtGoalWeightFragmentselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goalWeightKgData.value
            //         is viewModel.goalWeightKgData.setValue((java.lang.Integer) value)
            java.lang.Object viewModelGoalWeightKgDataValue = NumberPickerBindings.getSelectedValue(numberPickerAtGoalWeightFragment);
            // viewModel
            se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goalWeightKgData
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalWeightKgData = null;
            // viewModel.goalWeightKgData != null
            boolean viewModelGoalWeightKgDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoalWeightKgData = viewModel.getGoalWeightKgData();

                viewModelGoalWeightKgDataJavaLangObjectNull = (viewModelGoalWeightKgData) != (null);
                if (viewModelGoalWeightKgDataJavaLangObjectNull) {




                    viewModelGoalWeightKgData.setValue(((java.lang.Integer) (viewModelGoalWeightKgDataValue)));
                }
            }
        }
    };
    // Dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.goalWeightHeadlineTextData
        flag 1 (0x2L): viewModel.maxGoalWeightKgData
        flag 2 (0x4L): viewModel.goalWeightInfoVisibilityData
        flag 3 (0x8L): viewModel.minGoalWeightKgData
        flag 4 (0x10L): viewModel.goalWeightKgData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    
    public FragmentGoalWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the view array: five tagged views plus the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData ids 0 to 4 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // executeBindings calls mBindingComponent.getNumberPickerBindings(), so a binding
        // component must be supplied; this check makes a missing one fail here rather than on the
        // first bind.
        ensureBindingComponentIsNotNull(NumberPickerBindings.class);
        // Clears the tags that mapBindings used to locate these views, leaving their tag slots
        // free for other code.
        this.headlineAtGoalWeightFragment.setTag(null);
        this.infoSectionAtGoalWeightFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtGoalWeightFragment.setTag(null);
        this.numberPickerAtGoalWeightFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 already covers every group, so any bits
                // set earlier are redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only 0x20 set, every mask 0x61 to 0x70 matches, so all five LiveData
            // values are re-read from the new model, while the 0x40 block that attaches listeners
            // is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings; unknown ids
        // return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoalWeightHeadlineTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxGoalWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGoalWeightInfoVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMinGoalWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGoalWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoalWeightHeadlineTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalWeightHeadlineTextData, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxGoalWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxGoalWeightKgData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalWeightInfoVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalWeightInfoVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinGoalWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinGoalWeightKgData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGoalWeightKgData, int fieldId) {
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
            // Snapshot and clear in one locked step, so a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoalWeightHeadlineTextDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalWeightInfoVisibilityData = null;
        java.lang.Integer viewModelGoalWeightInfoVisibilityDataGet = null;
        int viewModelGoalWeightInfoVisibilityDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinGoalWeightKgData = null;
        java.lang.Integer viewModelMinGoalWeightKgDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGoalWeightKgData = null;
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalWeightHeadlineTextData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxGoalWeightKgData = null;
        java.lang.Integer viewModelGoalWeightKgDataGet = null;
        java.lang.Integer viewModelMaxGoalWeightKgDataGet = null;

        // 0x7f covers all seven flags; with none set, no LiveData is read and every update block
        // below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the full-refresh bit, the viewModel bit and the headline LiveData bit; the
            // other masks follow the same pattern with their own field bit (0x2, 0x4, 0x8, 0x10).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalWeightHeadlineTextData
                        viewModelGoalWeightHeadlineTextData = viewModel.getGoalWeightHeadlineTextData();
                    }
                    // Re-registers observation for slot 0 against whichever LiveData the current
                    // model holds; when it is null, because the model is null, the slot ends up
                    // observing nothing and the value stays null.
                    updateLiveDataRegistration(0, viewModelGoalWeightHeadlineTextData);


                    if (viewModelGoalWeightHeadlineTextData != null) {
                        // read viewModel.goalWeightHeadlineTextData.getValue()
                        viewModelGoalWeightHeadlineTextDataGet = viewModelGoalWeightHeadlineTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxGoalWeightKgData
                        viewModelMaxGoalWeightKgData = viewModel.getMaxGoalWeightKgData();
                    }
                    updateLiveDataRegistration(1, viewModelMaxGoalWeightKgData);


                    if (viewModelMaxGoalWeightKgData != null) {
                        // read viewModel.maxGoalWeightKgData.getValue()
                        viewModelMaxGoalWeightKgDataGet = viewModelMaxGoalWeightKgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalWeightInfoVisibilityData
                        viewModelGoalWeightInfoVisibilityData = viewModel.getGoalWeightInfoVisibilityData();
                    }
                    updateLiveDataRegistration(2, viewModelGoalWeightInfoVisibilityData);


                    if (viewModelGoalWeightInfoVisibilityData != null) {
                        // read viewModel.goalWeightInfoVisibilityData.getValue()
                        viewModelGoalWeightInfoVisibilityDataGet = viewModelGoalWeightInfoVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalWeightInfoVisibilityData.getValue())
                    viewModelGoalWeightInfoVisibilityDataViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalWeightInfoVisibilityDataGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minGoalWeightKgData
                        viewModelMinGoalWeightKgData = viewModel.getMinGoalWeightKgData();
                    }
                    updateLiveDataRegistration(3, viewModelMinGoalWeightKgData);


                    if (viewModelMinGoalWeightKgData != null) {
                        // read viewModel.minGoalWeightKgData.getValue()
                        viewModelMinGoalWeightKgDataGet = viewModelMinGoalWeightKgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalWeightKgData
                        viewModelGoalWeightKgData = viewModel.getGoalWeightKgData();
                    }
                    updateLiveDataRegistration(4, viewModelGoalWeightKgData);


                    if (viewModelGoalWeightKgData != null) {
                        // read viewModel.goalWeightKgData.getValue()
                        viewModelGoalWeightKgDataGet = viewModelGoalWeightKgData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineAtGoalWeightFragment, viewModelGoalWeightHeadlineTextDataGet);
        }
        // Click listeners and the picker's inverse listener are attached only on a full refresh,
        // not when the model changes, since the callbacks read mViewModel at the time of the
        // event.
        if ((dirtyFlags & 0x40L) != 0) {

            this.infoSectionAtGoalWeightFragment.setOnClickListener(mCallback1);
            this.nextButtonAtGoalWeightFragment.setOnClickListener(mCallback2);
            this.mBindingComponent.getNumberPickerBindings().setInverseBindingListener(
                this.numberPickerAtGoalWeightFragment, numberPickerAtGoalWeightFragmentselectedValueAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.infoSectionAtGoalWeightFragment.setVisibility(viewModelGoalWeightInfoVisibilityDataViewVISIBLEViewGONE);
        }
        // Within one pass the picker receives its maximum, then its minimum, then its current
        // value, in that order; a null value from a missing model is passed through to the adapter
        // as is.
        if ((dirtyFlags & 0x62L) != 0) {

                this.mBindingComponent.getNumberPickerBindings().setNewMaxValue(
                    this.numberPickerAtGoalWeightFragment, viewModelMaxGoalWeightKgDataGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.mBindingComponent.getNumberPickerBindings().setNewMinValue(
                    this.numberPickerAtGoalWeightFragment, viewModelMinGoalWeightKgDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.mBindingComponent.getNumberPickerBindings().setNewValue(
                    this.numberPickerAtGoalWeightFragment, viewModelGoalWeightKgDataGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 is the listener set on the next button and id 1 the one on the info section, as
        // created in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoalWeightPicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoalWeightLearnMoreClicked();
                }
                break;
            }
        }
    }
}
