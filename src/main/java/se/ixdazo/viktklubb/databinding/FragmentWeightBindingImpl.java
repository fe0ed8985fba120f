/*
 * Wires the weight layout to two view models. WeightViewModel drives the picker value, the picker
 * minimum, the info text and the info visibility through four observed LiveData slots.
 * StartWeightPlanViewModel is used only when the next button is clicked. Each setter and LiveData
 * change sets a bit in mDirtyFlags and requests a rebind; executeBindings then updates only the
 * views whose masks match those bits. The inverse listener writes the picker's value back into
 * weightKgData. Clicks route through _internalCallbackOnClick by sourceId: 1 for the info section,
 * 2 for the next button.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.BR;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentWeightBindingImpl extends FragmentWeightBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are looked up by id only; slots 0 to 4 are bound views, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtWeightFragment, 5);
        sViewsWithIds.put(R.id.headlineAtWeightFragment, 6);
        sViewsWithIds.put(R.id.centerGuidelineAtWeightFragment, 7);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 carries sourceId 1 and fires for the info section; mCallback15 carries sourceId
     * 2 and fires for the next button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener weightPickerAtWeightFragmentvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the picker reports a new value; a null Float is passed through unchanged to
        // setValue. If viewModel or weightKgData is null, the value is dropped. A successful write
        // sets flag 0x1 through the observer, and the following pass calls setValue on the picker
        // with that value.
        @Override
        public void onChange() {
            // Writes the picked value back into viewModel.weightKgData
            java.lang.Float callbackArg_0 = se.ixdazo.viktklubb.core.databinding.bindings.WeightPickerBindings.getValue(weightPickerAtWeightFragment);
            // viewModel
            se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weightKgData
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelWeightKgData = null;
            // viewModel.weightKgData != null
            boolean viewModelWeightKgDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWeightKgData = viewModel.getWeightKgData();

                viewModelWeightKgDataJavaLangObjectNull = (viewModelWeightKgData) != (null);
                if (viewModelWeightKgDataJavaLangObjectNull) {




                    viewModelWeightKgData.setValue(((java.lang.Float) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are needed: 0 weightKgData, 1 minWeightKgData, 2
        // infoTitleTextData, 3 infoVisibilityData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (se.ixdazo.viktklubb.core.view.WeightPicker) bindings[3]
            );
        // Every picker update in executeBindings goes through getWeightPickerBindings(), so a
        // component lacking it is rejected when the binding is built.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.WeightPickerBindings.class);
        this.infoLabelAtWeightFragment.setTag(null);
        this.infoSectionAtWeightFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtWeightFragment.setTag(null);
        this.weightPickerAtWeightFragment.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback14 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Field initialisers set all bits, and invalidateAll then narrows them to 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68), so a
                // full invalidation re-reads all four LiveData and re-applies the listeners.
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

    @Override
    public boolean setVariable(int variableId
                    , @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id for sharedViewModel and 5 the id for viewModel, matching the ids passed to
        // notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x10, which no mask in executeBindings includes (0x6f leaves it out). The rebind this
     * requests therefore changes no view, and the new value only matters at the next click.
     */
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which every LiveData mask includes, so a new WeightViewModel makes the next pass
     * re-read all four LiveData and move their observers.
     */
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number given to updateLiveDataRegistration, and each
        // handler sets the flag bit of the same index (slot 2 sets 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMinWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoTitleTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelWeightKgData, int fieldId) {
        // Only BR._all, the id used for LiveData changes, marks the value dirty; other fieldIds
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinWeightKgData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitleTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoTitleTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInfoVisibilityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means changes made during this pass set new bits and
        // cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float viewModelWeightKgDataGetValue = null;
        java.lang.Integer viewModelMinWeightKgDataGetValue = null;
        se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelWeightKgData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinWeightKgData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoTitleTextData = null;
        java.lang.String viewModelInfoTitleTextDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoVisibilityData = null;
        java.lang.Integer viewModelInfoVisibilityDataGetValue = null;

        // 0x6f is any LiveData bit plus the viewModel or listener bit; when only 0x10 is set, this
        // whole block is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each sub-block re-reads one LiveData. For example, a change to minWeightKgData sets
            // 0x2, so only the 0x62 blocks run and the picker's value and the info views are left
            // alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightKgData
                        viewModelWeightKgData = viewModel.getWeightKgData();
                    }
                    // Moves or removes the observer in slot 0, so the previous WeightViewModel's
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelWeightKgData);


                    if (viewModelWeightKgData != null) {
                        // read viewModel.weightKgData.getValue()
                        viewModelWeightKgDataGetValue = viewModelWeightKgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minWeightKgData
                        viewModelMinWeightKgData = viewModel.getMinWeightKgData();
                    }
                    updateLiveDataRegistration(1, viewModelMinWeightKgData);


                    if (viewModelMinWeightKgData != null) {
                        // read viewModel.minWeightKgData.getValue()
                        viewModelMinWeightKgDataGetValue = viewModelMinWeightKgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTitleTextData
                        viewModelInfoTitleTextData = viewModel.getInfoTitleTextData();
                    }
                    updateLiveDataRegistration(2, viewModelInfoTitleTextData);


                    if (viewModelInfoTitleTextData != null) {
                        // read viewModel.infoTitleTextData.getValue()
                        viewModelInfoTitleTextDataGetValue = viewModelInfoTitleTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoVisibilityData
                        viewModelInfoVisibilityData = viewModel.getInfoVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelInfoVisibilityData);


                    if (viewModelInfoVisibilityData != null) {
                        // read viewModel.infoVisibilityData.getValue()
                        viewModelInfoVisibilityDataGetValue = viewModelInfoVisibilityData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the view model or LiveData is null, null text is passed to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoLabelAtWeightFragment, viewModelInfoTitleTextDataGetValue);
        }
        // Listeners are attached only on full invalidation, since the callback objects and the
        // inverse listener never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.infoSectionAtWeightFragment.setOnClickListener(mCallback14);
            this.nextButtonAtWeightFragment.setOnClickListener(mCallback15);
            this.mBindingComponent.getWeightPickerBindings().setInverseBindingListener(this.weightPickerAtWeightFragment, weightPickerAtWeightFragmentvalueAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
            // visibility value leaves the info section shown.
            this.infoSectionAtWeightFragment.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null minimum becomes 0 through safeUnbox before it reaches the picker.
            this.mBindingComponent.getWeightPickerBindings().setNewMinValue(this.weightPickerAtWeightFragment, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinWeightKgDataGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The weight is passed as a boxed Float, so null can reach the picker here, unlike the
            // minimum above.
            this.mBindingComponent.getWeightPickerBindings().setValue(this.weightPickerAtWeightFragment, viewModelWeightKgDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the number given to each OnClickListener in the constructor; any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The info section click goes to this screen's own view model, and does
                    // nothing if it is unset.
                    viewModel.onLearnMoreClicked();
                }
                break;
            }
            case 2: {
                // sharedViewModel
                se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;


                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {


                    // The next button goes to the shared view model rather than the per-screen
                    // one, and does nothing if sharedViewModel is unset.
                    sharedViewModel.onWeightPicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightKgData
        flag 1 (0x2L): viewModel.minWeightKgData
        flag 2 (0x4L): viewModel.infoTitleTextData
        flag 3 (0x8L): viewModel.infoVisibilityData
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listeners
    flag mapping end*/
}
