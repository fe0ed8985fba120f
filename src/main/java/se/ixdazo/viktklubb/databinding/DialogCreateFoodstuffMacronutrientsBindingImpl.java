/*
 * Binds a dialog of four number inputs (fat, carbs, protein, alcohol) and an error label to a
 * MacronutrientsViewModel in both directions. executeBindings copies the view model's LiveData
 * strings into the inputs and its errorVisibility into the label. Four InverseBindingListener
 * fields do the reverse: they read each input's text back into the same LiveData. All pending work
 * is tracked in the bitmask mDirtyFlags. Change callbacks and setViewModel set bits in it under
 * the object lock, and executeBindings takes and clears the mask, then refreshes only the views
 * whose bits are set. The constructor's invalidateAll call is what first attaches the text
 * watchers.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

/**
 * Slots 1–5 of the bindings array hold views with binding expressions, and the superclass receives
 * all thirteen views as fields.
 */
public class DialogCreateFoodstuffMacronutrientsBindingImpl extends DialogCreateFoodstuffMacronutrientsBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expressions but still get fields to their slots 6–13
        // in the bindings array. Slot 0 is the root, and slots 1–5 are found through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLabelAtCreateFoodstuffMacronutrientsDialog, 6);
        sViewsWithIds.put(R.id.focusAtCreateFoodstuffMacronutrientsDialog, 7);
        sViewsWithIds.put(R.id.fatLabelAtCreateFoodstuffMacronutrientsDialog, 8);
        sViewsWithIds.put(R.id.carbsLabelAtCreateFoodstuffMacronutrientsDialog, 9);
        sViewsWithIds.put(R.id.proteinLabelAtCreateFoodstuffMacronutrientsDialog, 10);
        sViewsWithIds.put(R.id.alcoholLabelAtCreateFoodstuffMacronutrientsDialog, 11);
        sViewsWithIds.put(R.id.positiveButtonAtCreateFoodstuffMacronutrientsDialog, 12);
        sViewsWithIds.put(R.id.negativeButtonAtCreateFoodstuffMacronutrientsDialog, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener alcoholInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the alcohol input's text changes. It copies the text into
        // viewModel.alcoholText, working from a local copy of mViewModel so that a concurrent
        // setViewModel cannot swap it halfway.
        @Override
        public void onChange() {
            // Inverse of viewModel.alcoholText.getValue()
            //         is viewModel.alcoholText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alcoholInputAtCreateFoodstuffMacronutrientsDialog);
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel viewModel = mViewModel;
            // viewModel.alcoholText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlcoholText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alcoholText != null
            boolean viewModelAlcoholTextJavaLangObjectNull = false;



            // Before setViewModel has been called, or after it is given null, typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlcoholText = viewModel.getAlcoholText();

                viewModelAlcoholTextJavaLangObjectNull = (viewModelAlcoholText) != (null);
                if (viewModelAlcoholTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The write fires
                    // onChangeViewModelAlcoholText, and the rebind that follows writes the same
                    // string back to the input, where the adapter's setText skips unchanged text
                    // so the round trip does not loop.
                    viewModelAlcoholText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the alcohol listener, but writes the carbs input's text into
     * viewModel.carbsTexts.
     */
    private androidx.databinding.InverseBindingListener carbsInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carbsTexts.getValue()
            //         is viewModel.carbsTexts.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carbsInputAtCreateFoodstuffMacronutrientsDialog);
            // localize variables for thread safety
            // viewModel
            se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carbsTexts
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCarbsTexts = null;
            // viewModel.carbsTexts != null
            boolean viewModelCarbsTextsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarbsTexts = viewModel.getCarbsTexts();

                viewModelCarbsTextsJavaLangObjectNull = (viewModelCarbsTexts) != (null);
                if (viewModelCarbsTextsJavaLangObjectNull) {




                    viewModelCarbsTexts.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the alcohol listener, but writes the fat input's text into
     * viewModel.fatText.
     */
    private androidx.databinding.InverseBindingListener fatInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fatText.getValue()
            //         is viewModel.fatText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fatInputAtCreateFoodstuffMacronutrientsDialog);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel viewModel = mViewModel;
            // viewModel.fatText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatText1 = null;
            // viewModel.fatText != null
            boolean viewModelFatTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFatText1 = viewModel.getFatText();

                viewModelFatTextJavaLangObjectNull = (viewModelFatText1) != (null);
                if (viewModelFatTextJavaLangObjectNull) {




                    viewModelFatText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the alcohol listener, but writes the protein input's text into
     * viewModel.proteinText.
     */
    private androidx.databinding.InverseBindingListener proteinInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.proteinText.getValue()
            //         is viewModel.proteinText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(proteinInputAtCreateFoodstuffMacronutrientsDialog);
            // localize variables for thread safety
            // viewModel.proteinText != null
            boolean viewModelProteinTextJavaLangObjectNull = false;
            // viewModel.proteinText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProteinText = null;
            // viewModel
            se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProteinText = viewModel.getProteinText();

                viewModelProteinTextJavaLangObjectNull = (viewModelProteinText) != (null);
                if (viewModelProteinTextJavaLangObjectNull) {




                    viewModelProteinText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogCreateFoodstuffMacronutrientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array: slot 0 is the
        // root, slots 1–5 are the tagged bound views, and slots 6–13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCreateFoodstuffMacronutrientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots that onFieldChange handles as localFieldId 0–4.
        // The views are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 5
            , (se.ixdazo.viktklubb.core.view.SmartFloatInput) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (se.ixdazo.viktklubb.core.view.SmartFloatInput) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (se.ixdazo.viktklubb.core.view.SmartFloatInput) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (se.ixdazo.viktklubb.core.view.SmartFloatInput) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then marks the
        // root with this binding so the binding can be looked up from the view later.
        this.alcoholInputAtCreateFoodstuffMacronutrientsDialog.setTag(null);
        this.carbsInputAtCreateFoodstuffMacronutrientsDialog.setTag(null);
        this.errorLabelAtCreateFoodstuffMacronutrientsDialog.setTag(null);
        this.fatInputAtCreateFoodstuffMacronutrientsDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proteinInputAtCreateFoodstuffMacronutrientsDialog.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which reads every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is set only here, and every group mask in executeBindings contains
                // it. Assigning it rather than OR-ing it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
        }
        // The bind is deferred to a later executeBindings pass rather than done in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial 0x40 until the first pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable. Any other id returns false so the caller knows
        // this layout has no such variable.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each group mask, so a new view model reloads all five values and
            // moves each observer onto the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that its viewModel property has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when executeBindings registered the object: 0 fat, 1
        // errorVisibility, 2 alcohol, 3 protein, 4 carbs. Returning true means a bit was set and a
        // rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAlcoholText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProteinText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarbsTexts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatText, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is how a LiveData change is
        // reported. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorVisibility is an ObservableField rather than a LiveData, so it is observed through
     * updateRegistration, but it marks its flag in the same way.
     */
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlcoholText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlcoholText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProteinText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProteinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarbsTexts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarbsTexts, int fieldId) {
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
        // The mask is copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fatTextViewModelFatTextGetValue = null;
        int viewModelErrorVisibilityGetInt = 0;
        java.lang.String alcoholTextViewModelAlcoholTextGetValue = null;
        java.lang.String proteinTextViewModelProteinTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCarbsTexts = null;
        java.lang.String carbsTextsViewModelCarbsTextsGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelErrorVisibility = null;
        java.lang.Integer viewModelErrorVisibilityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlcoholText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProteinText = null;
        se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel viewModel = mViewModel;

        // 0x7f covers flags 0–6. When none of them is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is fat (0x1), viewModel (0x20) and the full-bind flag (0x40). For example, when
            // only fatText changes, dirtyFlags is 0x1, so this group and the fat setText are the
            // only ones that run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fatText
                        viewModelFatText = viewModel.getFatText();
                    }
                    // Registering in slot 0 replaces any object observed there before, so after a
                    // view-model swap the old LiveData is no longer observed. Passing null leaves
                    // the slot empty.
                    updateLiveDataRegistration(0, viewModelFatText);


                    if (viewModelFatText != null) {
                        // read viewModel.fatText.getValue()
                        fatTextViewModelFatTextGetValue = viewModelFatText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // An ObservableField uses the plain Observable registration, not the LiveData
                    // one.
                    updateRegistration(1, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                    }


                    // read safeUnbox(viewModel.errorVisibility.get())
                    viewModelErrorVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alcoholText
                        viewModelAlcoholText = viewModel.getAlcoholText();
                    }
                    updateLiveDataRegistration(2, viewModelAlcoholText);


                    if (viewModelAlcoholText != null) {
                        // read viewModel.alcoholText.getValue()
                        alcoholTextViewModelAlcoholTextGetValue = viewModelAlcoholText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proteinText
                        viewModelProteinText = viewModel.getProteinText();
                    }
                    updateLiveDataRegistration(3, viewModelProteinText);


                    if (viewModelProteinText != null) {
                        // read viewModel.proteinText.getValue()
                        proteinTextViewModelProteinTextGetValue = viewModelProteinText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carbsTexts
                        viewModelCarbsTexts = viewModel.getCarbsTexts();
                    }
                    updateLiveDataRegistration(4, viewModelCarbsTexts);


                    if (viewModelCarbsTexts != null) {
                        // read viewModel.carbsTexts.getValue()
                        carbsTextsViewModelCarbsTextsGetValue = viewModelCarbsTexts.getValue();
                    }
            }
        }
        // A missing view model or LiveData gives a null string here, which setText receives as it
        // is.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alcoholInputAtCreateFoodstuffMacronutrientsDialog, alcoholTextViewModelAlcoholTextGetValue);
        }
        // The text watchers are attached only on a full bind (flag 0x40). The listeners read
        // mViewModel when they fire, so swapping the view model needs no new watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alcoholInputAtCreateFoodstuffMacronutrientsDialog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alcoholInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carbsInputAtCreateFoodstuffMacronutrientsDialog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carbsInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fatInputAtCreateFoodstuffMacronutrientsDialog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fatInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.proteinInputAtCreateFoodstuffMacronutrientsDialog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, proteinInputAtCreateFoodstuffMacronutrientsDialogandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsInputAtCreateFoodstuffMacronutrientsDialog, carbsTextsViewModelCarbsTextsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives one of the View visibility constants held in the view model's
            // errorVisibility, or 0 when it is null.
            this.errorLabelAtCreateFoodstuffMacronutrientsDialog.setVisibility(viewModelErrorVisibilityGetInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatInputAtCreateFoodstuffMacronutrientsDialog, fatTextViewModelFatTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinInputAtCreateFoodstuffMacronutrientsDialog, proteinTextViewModelProteinTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fatText
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.alcoholText
        flag 3 (0x8L): viewModel.proteinText
        flag 4 (0x10L): viewModel.carbsTexts
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
