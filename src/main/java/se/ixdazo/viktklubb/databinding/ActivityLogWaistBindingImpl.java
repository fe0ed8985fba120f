/*
 * Keeps the waist-logging screen's views in step with a LogWaistViewModel. Each of nine LiveData
 * properties is observed under a local field id from 0 to 8, and a change sets the matching bit of
 * a dirty mask; setViewModel sets bit 0x200 and invalidateAll sets 0x400. executeBindings takes
 * and clears the mask, re-reads only the properties whose bits are set, and pushes the values into
 * the two number pickers, the visibilities, the error view and the toolbar. Data also flows back:
 * the pickers write cmData and dmData through inverse listeners, and the register button calls
 * logWaist.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings;

/**
 * Implements the click listener interface so that the OnClickListener wrapper built in the
 * constructor with source id 1 forwards register-button clicks to _internalCallbackOnClick.
 */
public class ActivityLogWaistBindingImpl extends ActivityLogWaistBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView9 has its visibility driven by overrideWarningVisibilityData, while mboundView5
     * above shares contentVisibilityData with the pickers and the register button.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // listeners
    private InverseBindingListener cmPickerAtLogWaistActivityselectedValueAttrChanged = new InverseBindingListener() {
        // Runs when the cm picker reports a new selection: the selected value is cast to Integer
        // and stored in cmData, so the view model sees what the user picked.
        @Override
        public void onChange() {
            // Inverse of MutableLiveData<Integer> viewModel.cmData.value
            //         is viewModel.cmData.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Object callbackArg_0 = NumberPickerBindings.getSelectedValue(cmPickerAtLogWaistActivity
            );
            // localize variables for thread safety
            // viewModel.cmData.setValue((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCmData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel viewModel = mViewModel;
            // viewModel.cmData != null
            boolean viewModelCmDataJavaLangObjectNull = false;



            // With no view model bound, or with a view model whose cmData is null, the selection
            // is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCmData = viewModel.getCmData();

                viewModelCmDataJavaLangObjectNull = (viewModelCmData) != (null);
                if (viewModelCmDataJavaLangObjectNull) {




                    // Storing the value fires the cmData observer, which sets dirty bit 0x40, so
                    // executeBindings passes the same number back to the picker through
                    // setNewValue. LiveData.setValue must be called on the main thread.
                    viewModelCmData.setValue(((java.lang.Integer) callbackArg_0 ));
                }
            }
        }
    };
    private InverseBindingListener dmPickerAtLogWaistActivityselectedValueAttrChanged = new InverseBindingListener() {
        // Same as the cm listener, but reads the dm picker and writes dmData; a null view model or
        // a null dmData drops the value.
        @Override
        public void onChange() {
            // Inverse of MutableLiveData<Integer> viewModel.dmData
            //         is viewModel.dmData.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Object callbackArg_0 = NumberPickerBindings.getSelectedValue(dmPickerAtLogWaistActivity
            );
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dmData != null
            boolean viewModelDmDataJavaLangObjectNull = false;
            // viewModel.dmData.setValue((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDmData = null;
            // viewModel
            se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDmData = viewModel.getDmData();

                viewModelDmDataJavaLangObjectNull = (viewModelDmData) != (null);
                if (viewModelDmDataJavaLangObjectNull) {




                    // Fires the dmData observer, which sets dirty bit 0x80 so the next pass feeds
                    // the value back to the dm picker.
                    viewModelDmData.setValue(((java.lang.Integer) callbackArg_0 ));
                }
            }
        }
    };

    public ActivityLogWaistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, indices 0 to 9, and the private constructor casts each one to its
        // concrete view type; index 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogWaistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of local field slots, matching ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[7]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        final Class<?> errorViewJavaLangObjectOldErrorViewBindings = ErrorViewBindings.class;
        // Fails at construction when no binding component was supplied, because executeBindings
        // reaches the number picker, error view and toolbar adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(errorViewJavaLangObjectOldErrorViewBindings);
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.cmPickerAtLogWaistActivity.setTag(null);
        this.delimiterAtLogWaistActivity.setTag(null);
        this.dmPickerAtLogWaistActivity.setTag(null);
        this.errorViewAtLogWaistActivity.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressAtLogWaistActivity.setTag(null);
        this.registerButtonAtLogWaistActivity.setTag(null);
        this.rootViewAtLogWaistActivity.setTag(null);
        this.toolbarAtLogWaistActivity.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback81 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x400 set, which both reads every property and
        // attaches the picker and button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed, because 0x400 is part of every read mask
                // in executeBindings (for example, 0x601 & 0x400 is non-zero), so this one bit
                // alone refreshes everything.
                mDirtyFlags = 0x400L;
        }
        // Asks for a rebind instead of binding inline; executeBindings runs on the next scheduled
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable, the same id that setViewModel sends through
        // notifyPropertyChanged; any other id is ignored and reported as not set by returning
        // false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x200, which every read mask includes, so all nine
     * LiveData are re-read and their observers move to the new instance. Listeners are not
     * re-attached here, because they read mViewModel only when they fire. Passing null unregisters
     * every LiveData and binds null or zero values.
     */
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change to its handler by the slot id it was registered under in
        // executeBindings, so ids 0 to 8 here must stay in step with those
        // updateLiveDataRegistration calls. Returning true means a dirty bit was set and a rebind
        // is wanted; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCmMinData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCmMaxData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCmData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDmData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelOverrideWarningVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its dirty bit only when fieldId is 0, the id a LiveData observer reports,
     * and returns false for any other field id. Here, a cmMinData change at slot 0 sets bit 0x1,
     * so the next pass re-reads cmMinData and calls setNewMinValue on the cm picker.
     */
    private boolean onChangeViewModelCmMinData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCmMinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the new exceptionData value is handed to the error view adapter on the next
     * pass.
     */
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the toolbar title is set again from toolbarTitleData.
     */
    private boolean onChangeViewModelToolbarTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the progress indicator's visibility is updated.
     */
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the shared visibility of both pickers, the delimiter, mboundView5 and the
     * register button is updated.
     */
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the cm picker's maximum is set again.
     */
    private boolean onChangeViewModelCmMaxData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCmMaxData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the cm picker's value is set again, including after the inverse listener
     * has written cmData.
     */
    private boolean onChangeViewModelCmData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the dm picker's value is set again.
     */
    private boolean onChangeViewModelDmData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: mboundView9's visibility is updated.
     */
    private boolean onChangeViewModelOverrideWarningVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOverrideWarningVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means that a change arriving while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.cmMinData.getValue()
        java.lang.Integer viewModelCmMinDataGetValue = null;
        // viewModel.toolbarTitleData
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitleData = null;
        // viewModel.toolbarTitleData.getValue()
        java.lang.String viewModelToolbarTitleDataGetValue = null;
        // viewModel.contentVisibilityData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        // viewModel.progressVisibilityData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        // viewModel.progressVisibilityData.getValue()
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        // viewModel.overrideWarningVisibilityData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverrideWarningVisibilityData = null;
        // viewModel.overrideWarningVisibilityData.getValue()
        java.lang.Integer viewModelOverrideWarningVisibilityDataGetValue = null;
        // viewModel.cmData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCmData = null;
        // viewModel.cmData.getValue()
        java.lang.Integer viewModelCmDataGetValue = null;
        // viewModel.cmMaxData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCmMaxData = null;
        // viewModel.dmData.getValue()
        java.lang.Integer viewModelDmDataGetValue = null;
        // viewModel.onNavigationUpClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        // viewModel.contentVisibilityData.getValue()
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        // viewModel.dmData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDmData = null;
        // viewModel
        se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel viewModel = mViewModel;
        // viewModel.cmMinData
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCmMinData1 = null;
        // viewModel.exceptionData
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        // viewModel.exceptionData.getValue()
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        // viewModel.cmMaxData.getValue()
        java.lang.Integer viewModelCmMaxDataGetValue = null;
        // viewModel.progressVisibilityData.getValue()
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityDataGetValue = 0;
        // viewModel.overrideWarningVisibilityData.getValue()
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOverrideWarningVisibilityDataGetValue = 0;
        // viewModel.contentVisibilityData.getValue()
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue = 0;

        // 0x7ff covers all eleven flags; when none is set, reading is skipped, and the apply
        // blocks below find nothing to do either.
        if ((dirtyFlags & 0x7ffL) != 0) {


                    // read viewModel.cmMinData
                    viewModelCmMinData1 = null;
                    // 0x601 is cmMinData's bit 0x1 plus the view model bit 0x200 and the
                    // invalidate bit 0x400, so cmMinData is re-read when it changed, when a view
                    // model was set, or on a full rebind.
                    if ((dirtyFlags & 0x601L) != 0) {

                        if ((dirtyFlags & 0x601L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelCmMinData1 = viewModel.getCmMinData();
                            }
                        }
                        // Moves the slot 0 observer onto this LiveData, or removes it when the
                        // LiveData is null, so that later changes come back through onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, viewModelCmMinData1);


                        // With no view model, the LiveData is null, the value stays null, and null
                        // is what setNewMinValue receives.
                        if (viewModelCmMinData1 != null) {
                            // read viewModel.cmMinData.getValue()
                            viewModelCmMinDataGetValue = viewModelCmMinData1.getValue();
                        }
                    }
                    // read viewModel.exceptionData
                    viewModelExceptionData = null;
                    if ((dirtyFlags & 0x602L) != 0) {

                        if ((dirtyFlags & 0x602L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelExceptionData = viewModel.getExceptionData();
                            }
                        }
                        updateLiveDataRegistration(1, viewModelExceptionData);


                        if (viewModelExceptionData != null) {
                            // read viewModel.exceptionData.getValue()
                            viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                        }
                    }
                    // read viewModel.onNavigationUpClicked
                    viewModelOnNavigationUpClicked = null;
                    // onNavigationUpClicked is a plain function, not LiveData, so it gets no
                    // observer slot and is re-read only on the 0x200 or 0x400 bits.
                    if ((dirtyFlags & 0x600L) != 0) {

                        if ((dirtyFlags & 0x600L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                            }
                        }
                    }
                    // read viewModel.toolbarTitleData
                    viewModelToolbarTitleData = null;
                    // Toolbar title, mask 0x604, read and registered at slot 2 in the same way as
                    // the other LiveData.
                    if ((dirtyFlags & 0x604L) != 0) {

                        if ((dirtyFlags & 0x604L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelToolbarTitleData = viewModel.getToolbarTitleData();
                            }
                        }
                        updateLiveDataRegistration(2, viewModelToolbarTitleData);


                        if (viewModelToolbarTitleData != null) {
                            // read viewModel.toolbarTitleData.getValue()
                            viewModelToolbarTitleDataGetValue = viewModelToolbarTitleData.getValue();
                        }
                    }
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = null;
                    // Progress visibility: 0x608 is bit 0x8 plus the view model and invalidate
                    // bits.
                    if ((dirtyFlags & 0x608L) != 0) {

                        if ((dirtyFlags & 0x608L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                            }
                        }
                        updateLiveDataRegistration(3, viewModelProgressVisibilityData);


                        // safeUnbox maps a null Integer to 0, so a missing or empty
                        // progressVisibilityData yields 0, which is View.VISIBLE, and the
                        // indicator is shown.
                        if (viewModelProgressVisibilityData != null) {
                            // read viewModel.progressVisibilityData.getValue()
                            viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
                    }
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = null;
                    // Content visibility; the one value read here is applied below to five views.
                    if ((dirtyFlags & 0x610L) != 0) {

                        if ((dirtyFlags & 0x610L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                            }
                        }
                        updateLiveDataRegistration(4, viewModelContentVisibilityData);


                        if (viewModelContentVisibilityData != null) {
                            // read viewModel.contentVisibilityData.getValue()
                            viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
                    }
                    // read viewModel.cmMaxData
                    viewModelCmMaxData = null;
                    // cmMaxData at slot 5; the dm picker gets no minimum or maximum binding in
                    // this class.
                    if ((dirtyFlags & 0x620L) != 0) {

                        if ((dirtyFlags & 0x620L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelCmMaxData = viewModel.getCmMaxData();
                            }
                        }
                        updateLiveDataRegistration(5, viewModelCmMaxData);


                        if (viewModelCmMaxData != null) {
                            // read viewModel.cmMaxData.getValue()
                            viewModelCmMaxDataGetValue = viewModelCmMaxData.getValue();
                        }
                    }
                    // read viewModel.cmData
                    viewModelCmData = null;
                    // cmData at slot 6, which is also the LiveData that the cm inverse listener
                    // writes into.
                    if ((dirtyFlags & 0x640L) != 0) {

                        if ((dirtyFlags & 0x640L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelCmData = viewModel.getCmData();
                            }
                        }
                        updateLiveDataRegistration(6, viewModelCmData);


                        if (viewModelCmData != null) {
                            // read viewModel.cmData.getValue()
                            viewModelCmDataGetValue = viewModelCmData.getValue();
                        }
                    }
                    // read viewModel.dmData
                    viewModelDmData = null;
                    // dmData at slot 7, written by the dm inverse listener.
                    if ((dirtyFlags & 0x680L) != 0) {

                        if ((dirtyFlags & 0x680L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelDmData = viewModel.getDmData();
                            }
                        }
                        updateLiveDataRegistration(7, viewModelDmData);


                        if (viewModelDmData != null) {
                            // read viewModel.dmData.getValue()
                            viewModelDmDataGetValue = viewModelDmData.getValue();
                        }
                    }
                    // read viewModel.overrideWarningVisibilityData
                    viewModelOverrideWarningVisibilityData = null;
                    // 0x700 is bit 0x100 plus 0x200 and 0x400.
                    if ((dirtyFlags & 0x700L) != 0) {

                        if ((dirtyFlags & 0x700L) != 0) {
                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {

                                viewModelOverrideWarningVisibilityData = viewModel.getOverrideWarningVisibilityData();
                            }
                        }
                        updateLiveDataRegistration(8, viewModelOverrideWarningVisibilityData);


                        if (viewModelOverrideWarningVisibilityData != null) {
                            // read viewModel.overrideWarningVisibilityData.getValue()
                            viewModelOverrideWarningVisibilityDataGetValue = viewModelOverrideWarningVisibilityData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.overrideWarningVisibilityData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOverrideWarningVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverrideWarningVisibilityDataGetValue);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            this.cmPickerAtLogWaistActivity.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue);
            // The same unboxed value goes to the delimiter, both pickers, mboundView5 and the
            // register button, so they are hidden or shown together.
            this.delimiterAtLogWaistActivity.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue);
            this.dmPickerAtLogWaistActivity.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue);
            this.registerButtonAtLogWaistActivity.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityDataGetValue);
        }
        // Within one pass, the cm picker gets its maximum, then its minimum, then its value, so a
        // value that arrives together with a new range is set after that range.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.mBindingComponent.getNumberPickerBindings().setNewMaxValue(this.cmPickerAtLogWaistActivity, viewModelCmMaxDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mBindingComponent.getNumberPickerBindings().setNewMinValue(this.cmPickerAtLogWaistActivity, viewModelCmMinDataGetValue);
        }
        // setNewValue receives the raw Integer, which is null when cmData or the view model is
        // missing.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.mBindingComponent.getNumberPickerBindings().setNewValue(this.cmPickerAtLogWaistActivity, viewModelCmDataGetValue);
        }
        // Runs only when bit 0x400 is set, that is, after invalidateAll; setViewModel leaves these
        // listeners in place because they look up mViewModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mBindingComponent.getNumberPickerBindings().setInverseBindingListener(this.cmPickerAtLogWaistActivity, cmPickerAtLogWaistActivityselectedValueAttrChanged);
            this.mBindingComponent.getNumberPickerBindings().setInverseBindingListener(this.dmPickerAtLogWaistActivity, dmPickerAtLogWaistActivityselectedValueAttrChanged);
            // mCallback81 forwards clicks to _internalCallbackOnClick with source id 1.
            this.registerButtonAtLogWaistActivity.setOnClickListener(mCallback81);
        }
        // The dm picker's value is applied on bit 0x80, independently of the cm picker's updates.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            this.mBindingComponent.getNumberPickerBindings().setNewValue(this.dmPickerAtLogWaistActivity, viewModelDmDataGetValue);
        }
        // A null exception is passed on as well, as happens when no view model is bound.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogWaistActivity, viewModelExceptionDataGetValue);
        }
        // Bit 0x100 refreshes only mboundView9; a null or missing value unboxes to 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOverrideWarningVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.progressAtLogWaistActivity.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityDataGetValue);
        }
        // Only the view model or invalidate bits reach this block, matching the read above; a null
        // function is passed when no view model is bound.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogWaistActivity, viewModelOnNavigationUpClicked);
        }
        // A null title is passed to Toolbar.setTitle when toolbarTitleData is missing or holds
        // null.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.toolbarAtLogWaistActivity.setTitle(viewModelToolbarTitleDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel viewModel = mViewModel;



        // sourceId is not checked, since the single click wrapper uses id 1; with no view model
        // bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.logWaist();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cmMinData
        flag 1 (0x2L): viewModel.exceptionData
        flag 2 (0x4L): viewModel.toolbarTitleData
        flag 3 (0x8L): viewModel.progressVisibilityData
        flag 4 (0x10L): viewModel.contentVisibilityData
        flag 5 (0x20L): viewModel.cmMaxData
        flag 6 (0x40L): viewModel.cmData
        flag 7 (0x80L): viewModel.dmData
        flag 8 (0x100L): viewModel.overrideWarningVisibilityData
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
