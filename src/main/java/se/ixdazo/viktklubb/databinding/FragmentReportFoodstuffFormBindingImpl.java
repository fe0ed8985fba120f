/*
 * Binds a form for reporting a problem with a foodstuff entry to a ReportFoodstuffViewModel. The
 * view model's LiveData values drive text, dropdown items and selections, visibilities and the
 * report button's enabled state, while three text fields write their typed text back into
 * view-model LiveData. Each observed LiveData owns one bit in mDirtyFlags: its change handler sets
 * that bit, requestRebind schedules executeBindings, and executeBindings takes and clears the
 * bits, re-reads only the dirty values and pushes them to the views. Bit 22 marks a new view model
 * and bit 23 a full invalidation, and every per-value mask also tests both bits.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener callback interface so the report button's click comes back into
 * _internalCallbackOnClick, which forwards it to the view model. The superclass holds the named
 * view fields and mViewModel; this class keeps the dirty bits, the inverse text listeners, the
 * three views the superclass has no fields for, and the logic that connects them.
 */
public class FragmentReportFoodstuffFormBindingImpl extends FragmentReportFoodstuffFormBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this form has no included layouts, so mapBindings resolves no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no id-only views to collect and finds the bound views through their
     * binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView18;
    /**
     * The superclass has no fields for these three views, so they are kept here. The error view at
     * bindings[18] receives exceptionData and the onErrorActionClicked function, and the progress
     * indicator at bindings[19] follows progressVisibilityData (bit 5).
     */
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ProgressIndicatorView mboundView19;
    /**
     * Container at bindings[4] whose visibility follows contentVisibilityData (bit 6), separate
     * from the progress indicator's own visibility value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameLabeledTextFieldAtReportFoodstuffFormFragmenttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field reports a text change: reads the field's current text and
        // stores it in correctFoodNameData, the reverse of the setText binding near the end of
        // executeBindings. It is attached to the field only in a pass where bit 23 is set, and it
        // reads mViewModel at call time, so it keeps working after setViewModel swaps the view
        // model.
        @Override
        public void onChange() {
            // Inverse of viewModel.correctFoodNameData
            //         is viewModel.getCorrectFoodNameData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(nameLabeledTextFieldAtReportFoodstuffFormFragment);
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;
            // viewModel.correctFoodNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCorrectFoodNameData = null;
            // viewModel.correctFoodNameData != null
            boolean viewModelCorrectFoodNameDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is copied to a local first so the null check and the later calls see the
            // same object even if setViewModel runs in between; with no view model the typed text
            // is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The holder is fetched fresh on each change rather than cached, so the text goes
                // into whatever holder the current view model exposes.
                viewModelCorrectFoodNameData = viewModel.getCorrectFoodNameData();

                viewModelCorrectFoodNameDataJavaLangObjectNull = (viewModelCorrectFoodNameData) != (null);
                // A view model that returns no correctFoodNameData holder also drops the text;
                // nothing is created in its place.
                if (viewModelCorrectFoodNameDataJavaLangObjectNull) {




                    // setValue is the main-thread LiveData setter. Because slot 8 observes this
                    // same holder, the write leads to onChangeViewModelCorrectFoodNameData setting
                    // bit 8, and the next pass pushes the stored value back into the name field.
                    viewModelCorrectFoodNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the problem-description field, targeting otherProblemData, which
     * executeBindings observes in slot 1 (bit 1). It is attached together with the other two text
     * listeners in the bit-23 block.
     */
    private androidx.databinding.InverseBindingListener problemTextFieldAtReportFoodstuffFormFragmenttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherProblemData
            //         is viewModel.getOtherProblemData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(problemTextFieldAtReportFoodstuffFormFragment);
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;
            // viewModel.otherProblemData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherProblemData = null;
            // viewModel.otherProblemData != null
            boolean viewModelOtherProblemDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Local copy and null check as in the name listener; typed text is lost while no view
            // model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The holder comes from the view model on every change, so replacing the view
                // model redirects later input without re-attaching this listener.
                viewModelOtherProblemData = viewModel.getOtherProblemData();

                viewModelOtherProblemDataJavaLangObjectNull = (viewModelOtherProblemData) != (null);
                if (viewModelOtherProblemDataJavaLangObjectNull) {




                    // The write reaches the slot-1 observer, sets bit 1, and the next pass sets
                    // the problem field's text to the stored value.
                    viewModelOtherProblemData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the unit-name field into unitNameData, observed in slot 13 (bit 13). The
     * field itself is shown or hidden together with the amount controls by newUnitVisibilityData.
     */
    private androidx.databinding.InverseBindingListener unitnameLabeledTextFieldAtReportFoodstuffFormFragmenttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unitNameData
            //         is viewModel.getUnitNameData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(unitnameLabeledTextFieldAtReportFoodstuffFormFragment);
            // localize variables for thread safety
            // viewModel.unitNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitNameData = null;
            // viewModel.unitNameData != null
            boolean viewModelUnitNameDataJavaLangObjectNull = false;
            // viewModel
            se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // As in the other listeners, a null view model or a null unitNameData holder silently
            // discards the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetched at call time, so input always goes to the current view model's holder.
                viewModelUnitNameData = viewModel.getUnitNameData();

                viewModelUnitNameDataJavaLangObjectNull = (viewModelUnitNameData) != (null);
                if (viewModelUnitNameDataJavaLangObjectNull) {




                    // The slot-13 observer then sets bit 13, and the next pass pushes this value
                    // back into the unit-name field.
                    viewModelUnitNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and returns the bound views in an array
     * indexed by binding position, which the private constructor unpacks.
     */
    public FragmentReportFoodstuffFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of bound views; the constructor reads indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array; index 0 is the root layout, and indices 4, 18 and 19 go into
     * fields of this class rather than the superclass.
     */
    private FragmentReportFoodstuffFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots, matching localFieldId 0 to 21 in onFieldChange.
        // Each cast fixes which array index fills which superclass field, so an index pointing at
        // a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 22
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[11]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[15]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[6]
            , (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[16]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[5]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[1]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[7]
            , (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[8]
            );
        // executeBindings calls adapter getters on mBindingComponent, including
        // getToolbarBindings; this check fails during construction when no binding component was
        // supplied, with ToolbarBindings named in the error, instead of failing later in the first
        // bind.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Clearing each tag removes the binding markers that mapBindings used to find the view,
        // leaving the tags free once the view is bound.
        this.amountDropdownAtReportFoodstuffFormFragment.setTag(null);
        this.amountTextFieldAtReportFoodstuffFormFragment.setTag(null);
        this.amountTextViewAtReportFoodstuffFormFragment.setTag(null);
        this.correctTextViewAtReportFoodstuffFormFragment.setTag(null);
        this.foodinfoAtReportFoodstuffFormFragment.setTag(null);
        this.foodnameAtReportFoodstuffFormFragment.setTag(null);
        this.kcalDropdownAtReportFoodstuffFormFragment.setTag(null);
        this.kcalTextFieldAtReportFoodstuffFormFragment.setTag(null);
        this.kcalTextViewAtReportFoodstuffFormFragment.setTag(null);
        // These three are cast from the mapped array here because the superclass declares no
        // fields for them; their tags are cleared the same way as the others.
        this.mboundView18 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nameLabeledTextFieldAtReportFoodstuffFormFragment.setTag(null);
        this.problemTextFieldAtReportFoodstuffFormFragment.setTag(null);
        this.questionDropdownAtReportFoodstuffFormFragment.setTag(null);
        this.reportButtonAtReportFoodstuffFormFragment.setTag(null);
        this.rootViewAtReportFoodstuffFormFragment.setTag(null);
        this.transparentToolbarAtReportFoodstuffFormFragment.setTag(null);
        this.unitLabeledDropdownAtReportFoodstuffFormFragment.setTag(null);
        this.unitnameLabeledTextFieldAtReportFoodstuffFormFragment.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Sets bit 23 alone and schedules a bind. That first pass reads every value, registers all
        // 22 LiveData slots and attaches the text listeners and click callback; mCallback49 must
        // already exist at this point because the bit-23 block hands it to the report button.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with bit 23 rather than adding to it: every mask in executeBindings
     * contains 0x800000, so with that bit set each read and write block runs and other bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which change handlers and setViewModel may set from other
        // threads while executeBindings takes and clears it.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings; after a pass clears mDirtyFlags and no change
     * has arrived since, this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a bit set concurrently is either seen
            // now or reported on the next call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic callers set a layout variable by id; only id 5, the viewModel, belongs to
        // this layout.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 5;
            // null is accepted and detaches the view model.
            setViewModel((se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 22 and requests a rebind, so the next pass re-reads
     * every LiveData and plain property from the new object.
     */
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is part of every per-value mask. Example: after setViewModel, the next pass
            // runs the 0xc00001 block, and updateLiveDataRegistration moves slot 0 to the new view
            // model's selectedDefaultUnitData, dropping the old one. The bit-23-only listener
            // block does not run, so listeners attached earlier stay in place.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies callbacks registered on this binding that property 5 changed.
        notifyPropertyChanged(5);
        // Calls the superclass version directly; the scheduling it does is the same one
        // invalidateAll relies on.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so case n maps to bit n of mDirtyFlags; a
     * true result tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the flag mapping at the end of the class, for example case 12 for
        // exceptionData and bit 12 (0x1000).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDefaultUnitData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelOtherProblemData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedUnitAmountNameData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedKcalPerAmountData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelReportButtonEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCorrectDefaultUnitsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>>) object, fieldId);
            case 8 :
                return onChangeViewModelCorrectFoodNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCorrectKcalVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIssueTypeItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>>) object, fieldId);
            case 11 :
                return onChangeViewModelCorrectFoodNameVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 13 :
                return onChangeViewModelUnitNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFoodInfoData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelUnitAmountNamesData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>>) object, fieldId);
            case 16 :
                return onChangeViewModelNewUnitVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelCorrectDefaultUnitsVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelFoodstuffData((androidx.lifecycle.LiveData<se.ixdazo.viktklubb.model.Foodstuff>) object, fieldId);
            case 19 :
                return onChangeViewModelOtherProblemVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelSelectedIssueTypeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelKcalPerAmountData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>>) object, fieldId);
        }
        // A slot number outside 0 to 21 leaves mDirtyFlags untouched and returns false, so no
        // rebind follows.
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0 sets its bit under the lock and returns
     * true, and any other fieldId changes nothing. Here bit 0 (0x1): a new selectedDefaultUnitData
     * value makes the next pass run only the 0xc00001 blocks, ending in setSelectedItem on the
     * unit dropdown.
     */
    private boolean onChangeViewModelSelectedDefaultUnitData(androidx.lifecycle.MutableLiveData ViewModelSelectedDefaultUnitData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what leads the caller to request a rebind for this change.
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): the next pass reads otherProblemData and sets it as the problem field's text;
     * the problem listener's own writes also arrive here.
     */
    private boolean onChangeViewModelOtherProblemData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherProblemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): the next pass hands the selectedUnitAmountNameData holder itself to
     * setSelectedItem on the amount dropdown.
     */
    private boolean onChangeViewModelSelectedUnitAmountNameData(androidx.lifecycle.MutableLiveData ViewModelSelectedUnitAmountNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): the next pass passes the selectedKcalPerAmountData holder to the kcal
     * dropdown's selection.
     */
    private boolean onChangeViewModelSelectedKcalPerAmountData(androidx.lifecycle.MutableLiveData ViewModelSelectedKcalPerAmountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): re-evaluates the report button's enabled state; a null Boolean unboxes to
     * false, which disables the button.
     */
    private boolean onChangeViewModelReportButtonEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReportButtonEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): updates only the progress indicator's visibility.
     */
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): updates only the visibility of the content container at bindings[4].
     */
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): replaces the unit dropdown's items with the current correctDefaultUnitsData
     * list, which may be null.
     */
    private boolean onChangeViewModelCorrectDefaultUnitsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> ViewModelCorrectDefaultUnitsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): values written by the name listener also come here, so the stored text is
     * pushed back into the name field on the next pass.
     */
    private boolean onChangeViewModelCorrectFoodNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCorrectFoodNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): one value drives four views, the correct-text label, kcal dropdown, kcal text
     * field and kcal label.
     */
    private boolean onChangeViewModelCorrectKcalVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCorrectKcalVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400): refreshes the issue-type dropdown's item list.
     */
    private boolean onChangeViewModelIssueTypeItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> ViewModelIssueTypeItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): shows or hides only the name field.
     */
    private boolean onChangeViewModelCorrectFoodNameVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCorrectFoodNameVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000): passes the current LocalizedException, possibly null, to the error view.
     */
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000): pushes unitNameData, including values written by the unit-name listener,
     * into the unit-name field.
     */
    private boolean onChangeViewModelUnitNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000): sets the food info text; this value is declared as read-only LiveData and
     * no listener here writes to it.
     */
    private boolean onChangeViewModelFoodInfoData(androidx.lifecycle.LiveData<java.lang.String> ViewModelFoodInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000): refreshes the amount dropdown's item list.
     */
    private boolean onChangeViewModelUnitAmountNamesData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> ViewModelUnitAmountNamesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): toggles the amount dropdown, amount text field, amount label and unit-name
     * field together.
     */
    private boolean onChangeViewModelNewUnitVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewUnitVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): toggles only the unit dropdown.
     */
    private boolean onChangeViewModelCorrectDefaultUnitsVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCorrectDefaultUnitsVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): re-reads the Foodstuff and shows its name; a null Foodstuff leads to a
     * null name on the food name label.
     */
    private boolean onChangeViewModelFoodstuffData(androidx.lifecycle.LiveData<se.ixdazo.viktklubb.model.Foodstuff> ViewModelFoodstuffData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): toggles only the problem field.
     */
    private boolean onChangeViewModelOtherProblemVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOtherProblemVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) is tested with 0xd00000, which is 0xc00000 plus this bit; it updates the
     * issue-type dropdown's selection.
     */
    private boolean onChangeViewModelSelectedIssueTypeData(androidx.lifecycle.MutableLiveData ViewModelSelectedIssueTypeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) is tested with 0xe00000, which is 0xc00000 plus this bit; it refreshes the
     * kcal dropdown's item list.
     */
    private boolean onChangeViewModelKcalPerAmountData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> ViewModelKcalPerAmountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first reads each dirty value from the view model and
     * re-registers its LiveData slot, then writes the collected values to the views. Locals whose
     * read block did not run keep their defaults but are never written, because every write block
     * uses the same mask as its read block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs concurrently; that call sets bit 22 for a later pass.
        se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelSelectedDefaultUnitData = null;
        java.lang.String viewModelOtherProblemDataGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelSelectedUnitAmountNameData = null;
        androidx.lifecycle.MutableLiveData viewModelSelectedKcalPerAmountData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnErrorActionClicked = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelKcalAmountData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelUnitAmountData = null;
        boolean viewModelReportButtonEnabledDataGetValue = false;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>> viewModelCorrectDefaultUnitsDataGetValue = null;
        java.lang.String viewModelCorrectFoodNameDataGetValue = null;
        int viewModelCorrectKcalVisibilityDataGetValue = 0;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>> viewModelIssueTypeItemsDataGetValue = null;
        int viewModelCorrectFoodNameVisibilityDataGetValue = 0;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        java.lang.String viewModelUnitNameDataGetValue = null;
        java.lang.String viewModelFoodInfoDataGetValue = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>> viewModelUnitAmountNamesDataGetValue = null;
        int viewModelNewUnitVisibilityDataGetValue = 0;
        int viewModelCorrectDefaultUnitsVisibilityDataGetValue = 0;
        java.lang.String viewModelFoodstuffDataValueGetName = null;
        int viewModelOtherProblemVisibilityDataGetValue = 0;
        androidx.lifecycle.MutableLiveData viewModelSelectedIssueTypeData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>> viewModelKcalPerAmountDataGetValue = null;

        // 0xffffff covers all 24 bits; with no bit set nothing is read and, since every write mask
        // also lies within these bits, nothing is written.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Each per-value mask is that slot's bit plus 0xc00000 (bits 22 and 23). Here 0xc00001
            // is true when selectedDefaultUnitData changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xc00001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDefaultUnitData
                    viewModelSelectedDefaultUnitData = viewModel.getSelectedDefaultUnitData();
                }
                // With no view model the holder is null, and registering null drops any earlier
                // observer in slot 0; otherwise the slot observes the current holder so its later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedDefaultUnitData);

                // The value read here is not stored; the unit dropdown is given the holder itself
                // in setSelectedItem.
                if (viewModelSelectedDefaultUnitData != null) {
                    // read viewModel.selectedDefaultUnitData.getValue()
                    viewModelSelectedDefaultUnitData.getValue();
                }
            }
            // The holder is a local of this block, but its value is kept for the problem field's
            // setText in the write phase.
            if ((dirtyFlags & 0xc00002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherProblemData = null;

                if (viewModel != null) {
                    // read viewModel.otherProblemData
                    viewModelOtherProblemData = viewModel.getOtherProblemData();
                }
                // Slot 1 is what the problem listener's writes come back through.
                updateLiveDataRegistration(1, viewModelOtherProblemData);

                if (viewModelOtherProblemData != null) {
                    // read viewModel.otherProblemData.getValue()
                    viewModelOtherProblemDataGetValue = viewModelOtherProblemData.getValue();
                }
            }
            // As with slot 0, the amount dropdown later receives the selectedUnitAmountNameData
            // holder rather than its value.
            if ((dirtyFlags & 0xc00004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedUnitAmountNameData
                    viewModelSelectedUnitAmountNameData = viewModel.getSelectedUnitAmountNameData();
                }
                updateLiveDataRegistration(2, viewModelSelectedUnitAmountNameData);

                if (viewModelSelectedUnitAmountNameData != null) {
                    // read viewModel.selectedUnitAmountNameData.getValue()
                    viewModelSelectedUnitAmountNameData.getValue();
                }
            }
            // Slot 3 feeds the kcal dropdown's selection, which also receives the holder itself.
            if ((dirtyFlags & 0xc00008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedKcalPerAmountData
                    viewModelSelectedKcalPerAmountData = viewModel.getSelectedKcalPerAmountData();
                }
                updateLiveDataRegistration(3, viewModelSelectedKcalPerAmountData);

                if (viewModelSelectedKcalPerAmountData != null) {
                    // read viewModel.selectedKcalPerAmountData.getValue()
                    viewModelSelectedKcalPerAmountData.getValue();
                }
            }
            // These four are plain properties, not LiveData, so nothing observes them: they are
            // read only when the view model changes or everything is invalidated, and a new value
            // inside the same view model is not seen. With no view model all four stay null and
            // are written as null.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                // read viewModel.onErrorActionClicked
                viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                // read viewModel.kcalAmountData
                viewModelKcalAmountData = viewModel.getKcalAmountData();
                // read viewModel.onNavigationUpClicked
                viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                // read viewModel.unitAmountData
                viewModelUnitAmountData = viewModel.getUnitAmountData();
            }
            // Boolean value: safeUnbox turns a missing holder or a null value into false.
            if ((dirtyFlags & 0xc00010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReportButtonEnabledData = null;

                if (viewModel != null) {
                    // read viewModel.reportButtonEnabledData
                    viewModelReportButtonEnabledData = viewModel.getReportButtonEnabledData();
                }
                updateLiveDataRegistration(4, viewModelReportButtonEnabledData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reportButtonEnabledData.getValue())
                viewModelReportButtonEnabledDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportButtonEnabledData != null ? viewModelReportButtonEnabledData.getValue() : null);
            }
            // safeUnbox maps a missing holder or null Integer to 0, which equals View.VISIBLE, so
            // a visibility value that is not set leaves the view shown.
            if ((dirtyFlags & 0xc00020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(5, viewModelProgressVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityData != null ? viewModelProgressVisibilityData.getValue() : null);
            }
            // Same 0 default as the progress indicator: an unset content visibility shows the
            // container.
            if ((dirtyFlags & 0xc00040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(6, viewModelContentVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityData != null ? viewModelContentVisibilityData.getValue() : null);
            }
            // The list may be null when the holder or its value is missing; it is passed on as is
            // to the unit dropdown's setItems.
            if ((dirtyFlags & 0xc00080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> viewModelCorrectDefaultUnitsData = null;

                if (viewModel != null) {
                    // read viewModel.correctDefaultUnitsData
                    viewModelCorrectDefaultUnitsData = viewModel.getCorrectDefaultUnitsData();
                }
                updateLiveDataRegistration(7, viewModelCorrectDefaultUnitsData);

                if (viewModelCorrectDefaultUnitsData != null) {
                    // read viewModel.correctDefaultUnitsData.getValue()
                    viewModelCorrectDefaultUnitsDataGetValue = viewModelCorrectDefaultUnitsData.getValue();
                }
            }
            // The name text read here is also what the name listener writes, so the name field
            // gets its own input back after each change.
            if ((dirtyFlags & 0xc00100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCorrectFoodNameData = null;

                if (viewModel != null) {
                    // read viewModel.correctFoodNameData
                    viewModelCorrectFoodNameData = viewModel.getCorrectFoodNameData();
                }
                updateLiveDataRegistration(8, viewModelCorrectFoodNameData);

                if (viewModelCorrectFoodNameData != null) {
                    // read viewModel.correctFoodNameData.getValue()
                    viewModelCorrectFoodNameDataGetValue = viewModelCorrectFoodNameData.getValue();
                }
            }
            // Unboxed with the same 0 default, so unset kcal visibility shows all four kcal views.
            if ((dirtyFlags & 0xc00200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCorrectKcalVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.correctKcalVisibilityData
                    viewModelCorrectKcalVisibilityData = viewModel.getCorrectKcalVisibilityData();
                }
                updateLiveDataRegistration(9, viewModelCorrectKcalVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.correctKcalVisibilityData.getValue())
                viewModelCorrectKcalVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectKcalVisibilityData != null ? viewModelCorrectKcalVisibilityData.getValue() : null);
            }
            // Feeds the issue-type dropdown's items, null when there is no view model or no value.
            if ((dirtyFlags & 0xc00400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> viewModelIssueTypeItemsData = null;

                if (viewModel != null) {
                    // read viewModel.issueTypeItemsData
                    viewModelIssueTypeItemsData = viewModel.getIssueTypeItemsData();
                }
                updateLiveDataRegistration(10, viewModelIssueTypeItemsData);

                if (viewModelIssueTypeItemsData != null) {
                    // read viewModel.issueTypeItemsData.getValue()
                    viewModelIssueTypeItemsDataGetValue = viewModelIssueTypeItemsData.getValue();
                }
            }
            // Null or missing values unbox to 0, showing the name field.
            if ((dirtyFlags & 0xc00800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCorrectFoodNameVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.correctFoodNameVisibilityData
                    viewModelCorrectFoodNameVisibilityData = viewModel.getCorrectFoodNameVisibilityData();
                }
                updateLiveDataRegistration(11, viewModelCorrectFoodNameVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.correctFoodNameVisibilityData.getValue())
                viewModelCorrectFoodNameVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectFoodNameVisibilityData != null ? viewModelCorrectFoodNameVisibilityData.getValue() : null);
            }
            // The exception value is passed unchanged, including null, to the error view.
            if ((dirtyFlags & 0xc01000L) != 0) {
                androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;

                if (viewModel != null) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(12, viewModelExceptionData);

                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                }
            }
            // Feeds the unit-name field, the same holder the unit-name listener writes to.
            if ((dirtyFlags & 0xc02000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitNameData = null;

                if (viewModel != null) {
                    // read viewModel.unitNameData
                    viewModelUnitNameData = viewModel.getUnitNameData();
                }
                updateLiveDataRegistration(13, viewModelUnitNameData);

                if (viewModelUnitNameData != null) {
                    // read viewModel.unitNameData.getValue()
                    viewModelUnitNameDataGetValue = viewModelUnitNameData.getValue();
                }
            }
            // Observed like the mutable holders; registration only needs a LiveData.
            if ((dirtyFlags & 0xc04000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFoodInfoData = null;

                if (viewModel != null) {
                    // read viewModel.foodInfoData
                    viewModelFoodInfoData = viewModel.getFoodInfoData();
                }
                updateLiveDataRegistration(14, viewModelFoodInfoData);

                if (viewModelFoodInfoData != null) {
                    // read viewModel.foodInfoData.getValue()
                    viewModelFoodInfoDataGetValue = viewModelFoodInfoData.getValue();
                }
            }
            // Feeds the amount dropdown's item list.
            if ((dirtyFlags & 0xc08000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> viewModelUnitAmountNamesData = null;

                if (viewModel != null) {
                    // read viewModel.unitAmountNamesData
                    viewModelUnitAmountNamesData = viewModel.getUnitAmountNamesData();
                }
                updateLiveDataRegistration(15, viewModelUnitAmountNamesData);

                if (viewModelUnitAmountNamesData != null) {
                    // read viewModel.unitAmountNamesData.getValue()
                    viewModelUnitAmountNamesDataGetValue = viewModelUnitAmountNamesData.getValue();
                }
            }
            // A single unboxed value here is written to four views in the write phase.
            if ((dirtyFlags & 0xc10000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNewUnitVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.newUnitVisibilityData
                    viewModelNewUnitVisibilityData = viewModel.getNewUnitVisibilityData();
                }
                updateLiveDataRegistration(16, viewModelNewUnitVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newUnitVisibilityData.getValue())
                viewModelNewUnitVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewUnitVisibilityData != null ? viewModelNewUnitVisibilityData.getValue() : null);
            }
            // Unboxed with the same 0 default for the unit dropdown's visibility.
            if ((dirtyFlags & 0xc20000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCorrectDefaultUnitsVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.correctDefaultUnitsVisibilityData
                    viewModelCorrectDefaultUnitsVisibilityData = viewModel.getCorrectDefaultUnitsVisibilityData();
                }
                updateLiveDataRegistration(17, viewModelCorrectDefaultUnitsVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.correctDefaultUnitsVisibilityData.getValue())
                viewModelCorrectDefaultUnitsVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCorrectDefaultUnitsVisibilityData != null ? viewModelCorrectDefaultUnitsVisibilityData.getValue() : null);
            }
            // Reads through two levels, the holder and then the Foodstuff, before taking its name;
            // a null at any level leaves the name null.
            if ((dirtyFlags & 0xc40000L) != 0) {
                androidx.lifecycle.LiveData<se.ixdazo.viktklubb.model.Foodstuff> viewModelFoodstuffData = null;
                se.ixdazo.viktklubb.model.Foodstuff viewModelFoodstuffDataValue = null;

                if (viewModel != null) {
                    // read viewModel.foodstuffData
                    viewModelFoodstuffData = viewModel.getFoodstuffData();
                }
                updateLiveDataRegistration(18, viewModelFoodstuffData);

                if (viewModelFoodstuffData != null) {
                    // read viewModel.foodstuffData.getValue()
                    viewModelFoodstuffDataValue = viewModelFoodstuffData.getValue();
                }

                if (viewModelFoodstuffDataValue != null) {
                    // read viewModel.foodstuffData.getValue().getName()
                    viewModelFoodstuffDataValueGetName = viewModelFoodstuffDataValue.getName();
                }
            }
            // Unboxed with the 0 default for the problem field's visibility.
            if ((dirtyFlags & 0xc80000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOtherProblemVisibilityData = null;

                if (viewModel != null) {
                    // read viewModel.otherProblemVisibilityData
                    viewModelOtherProblemVisibilityData = viewModel.getOtherProblemVisibilityData();
                }
                updateLiveDataRegistration(19, viewModelOtherProblemVisibilityData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otherProblemVisibilityData.getValue())
                viewModelOtherProblemVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtherProblemVisibilityData != null ? viewModelOtherProblemVisibilityData.getValue() : null);
            }
            // 0xd00000 equals 0xc00000 plus bit 20; the value read is not kept, and the issue-type
            // dropdown is given the holder.
            if ((dirtyFlags & 0xd00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIssueTypeData
                    viewModelSelectedIssueTypeData = viewModel.getSelectedIssueTypeData();
                }
                updateLiveDataRegistration(20, viewModelSelectedIssueTypeData);

                if (viewModelSelectedIssueTypeData != null) {
                    // read viewModel.selectedIssueTypeData.getValue()
                    viewModelSelectedIssueTypeData.getValue();
                }
            }
            // 0xe00000 equals 0xc00000 plus bit 21; the list feeds the kcal dropdown's items.
            if ((dirtyFlags & 0xe00000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<java.lang.String>>> viewModelKcalPerAmountData = null;

                if (viewModel != null) {
                    // read viewModel.kcalPerAmountData
                    viewModelKcalPerAmountData = viewModel.getKcalPerAmountData();
                }
                updateLiveDataRegistration(21, viewModelKcalPerAmountData);

                if (viewModelKcalPerAmountData != null) {
                    // read viewModel.kcalPerAmountData.getValue()
                    viewModelKcalPerAmountDataGetValue = viewModelKcalPerAmountData.getValue();
                }
            }
        }
        // Write phase: each block reuses its read block's mask. For each dropdown the items are
        // pushed before the selection within one pass.
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.amountDropdownAtReportFoodstuffFormFragment, viewModelUnitAmountNamesDataGetValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // setSelectedItem receives the MutableLiveData holder itself, which is null when there
            // is no view model.
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.amountDropdownAtReportFoodstuffFormFragment, viewModelSelectedUnitAmountNameData);
        }
        // One visibility value is applied to the amount dropdown, amount text field, amount label
        // and unit-name field, so they always appear or disappear together.
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.amountDropdownAtReportFoodstuffFormFragment.setVisibility((viewModelNewUnitVisibilityDataGetValue));
            this.amountTextFieldAtReportFoodstuffFormFragment.setVisibility((viewModelNewUnitVisibilityDataGetValue));
            this.amountTextViewAtReportFoodstuffFormFragment.setVisibility((viewModelNewUnitVisibilityDataGetValue));
            this.unitnameLabeledTextFieldAtReportFoodstuffFormFragment.setVisibility((viewModelNewUnitVisibilityDataGetValue));
        }
        // Validators and handlers are set only when the view model is new or everything is
        // invalidated; with no view model each is set to null.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.amountTextFieldAtReportFoodstuffFormFragment, viewModelUnitAmountData);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.kcalTextFieldAtReportFoodstuffFormFragment, viewModelKcalAmountData);
            // The error view at bindings[18] is handed the onErrorActionClicked function.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView18, viewModelOnErrorActionClicked);
            // This toolbar call is the adapter the constructor's ToolbarBindings check refers to.
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.transparentToolbarAtReportFoodstuffFormFragment, viewModelOnNavigationUpClicked);
        }
        // Four kcal-related views share one visibility value.
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.correctTextViewAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectKcalVisibilityDataGetValue));
            this.kcalDropdownAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectKcalVisibilityDataGetValue));
            this.kcalTextFieldAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectKcalVisibilityDataGetValue));
            this.kcalTextViewAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectKcalVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // TextViewBindingAdapter.setText is the standard text adapter; a null value sets the
            // label to no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodinfoAtReportFoodstuffFormFragment, viewModelFoodInfoDataGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // Shows the Foodstuff's name, or no text when the Foodstuff or its name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodnameAtReportFoodstuffFormFragment, viewModelFoodstuffDataValueGetName);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.kcalDropdownAtReportFoodstuffFormFragment, viewModelKcalPerAmountDataGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.kcalDropdownAtReportFoodstuffFormFragment, viewModelSelectedKcalPerAmountData);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // The error view receives the exception even when it is null.
            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView18, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // Only the progress indicator follows progressVisibilityData; the content container
            // has its own value.
            this.mboundView19.setVisibility((viewModelProgressVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.mboundView4.setVisibility((viewModelContentVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Pushes the stored name into the field, completing the round trip started by the name
            // listener.
            this.mBindingComponent.getLabeledTextFieldBindings().setText(this.nameLabeledTextFieldAtReportFoodstuffFormFragment, viewModelCorrectFoodNameDataGetValue);
        }
        // Bit 23 alone selects this block, so it runs on the first pass and after invalidateAll
        // but not after setViewModel. The listeners read mViewModel when they fire, so they keep
        // working across view-model changes without being attached again.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.nameLabeledTextFieldAtReportFoodstuffFormFragment, nameLabeledTextFieldAtReportFoodstuffFormFragmenttextAttrChanged);
            this.mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.problemTextFieldAtReportFoodstuffFormFragment, problemTextFieldAtReportFoodstuffFormFragmenttextAttrChanged);
            // mCallback49 carries source id 1 into _internalCallbackOnClick.
            this.reportButtonAtReportFoodstuffFormFragment.setOnClickListener(mCallback49);
            this.mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.unitnameLabeledTextFieldAtReportFoodstuffFormFragment, unitnameLabeledTextFieldAtReportFoodstuffFormFragmenttextAttrChanged);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // Only the name field follows correctFoodNameVisibilityData.
            this.nameLabeledTextFieldAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectFoodNameVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // Pushes otherProblemData back into the problem field, including text the problem
            // listener stored.
            this.mBindingComponent.getLabeledTextFieldBindings().setText(this.problemTextFieldAtReportFoodstuffFormFragment, viewModelOtherProblemDataGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // Only the problem field follows otherProblemVisibilityData.
            this.problemTextFieldAtReportFoodstuffFormFragment.setVisibility((viewModelOtherProblemVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // Sets the issue-type dropdown's items before its selection below.
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.questionDropdownAtReportFoodstuffFormFragment, viewModelIssueTypeItemsDataGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // Selection for the issue-type dropdown, given as the selectedIssueTypeData holder.
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.questionDropdownAtReportFoodstuffFormFragment, viewModelSelectedIssueTypeData);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // The button is disabled while the value is false or null.
            this.reportButtonAtReportFoodstuffFormFragment.setEnabled((viewModelReportButtonEnabledDataGetValue));
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // Sets the unit dropdown's items before its selection below.
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.unitLabeledDropdownAtReportFoodstuffFormFragment, viewModelCorrectDefaultUnitsDataGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // Selection for the unit dropdown, given as the selectedDefaultUnitData holder.
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.unitLabeledDropdownAtReportFoodstuffFormFragment, viewModelSelectedDefaultUnitData);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // Only the unit dropdown follows correctDefaultUnitsVisibilityData.
            this.unitLabeledDropdownAtReportFoodstuffFormFragment.setVisibility((viewModelCorrectDefaultUnitsVisibilityDataGetValue));
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // Pushes unitNameData back into the unit-name field, completing that field's round
            // trip.
            this.mBindingComponent.getLabeledTextFieldBindings().setText(this.unitnameLabeledTextFieldAtReportFoodstuffFormFragment, viewModelUnitNameDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;



        // mViewModel is copied to a local before the null check; a click while no view model is
        // set does nothing. sourceId is not consulted because mCallback49 is the only callback and
        // only the report button uses it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the click to the view model.
            viewModel.onReportFoodstuffClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDefaultUnitData
        flag 1 (0x2L): viewModel.otherProblemData
        flag 2 (0x4L): viewModel.selectedUnitAmountNameData
        flag 3 (0x8L): viewModel.selectedKcalPerAmountData
        flag 4 (0x10L): viewModel.reportButtonEnabledData
        flag 5 (0x20L): viewModel.progressVisibilityData
        flag 6 (0x40L): viewModel.contentVisibilityData
        flag 7 (0x80L): viewModel.correctDefaultUnitsData
        flag 8 (0x100L): viewModel.correctFoodNameData
        flag 9 (0x200L): viewModel.correctKcalVisibilityData
        flag 10 (0x400L): viewModel.issueTypeItemsData
        flag 11 (0x800L): viewModel.correctFoodNameVisibilityData
        flag 12 (0x1000L): viewModel.exceptionData
        flag 13 (0x2000L): viewModel.unitNameData
        flag 14 (0x4000L): viewModel.foodInfoData
        flag 15 (0x8000L): viewModel.unitAmountNamesData
        flag 16 (0x10000L): viewModel.newUnitVisibilityData
        flag 17 (0x20000L): viewModel.correctDefaultUnitsVisibilityData
        flag 18 (0x40000L): viewModel.foodstuffData
        flag 19 (0x80000L): viewModel.otherProblemVisibilityData
        flag 20 (0x100000L): viewModel.selectedIssueTypeData
        flag 21 (0x200000L): viewModel.kcalPerAmountData
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
