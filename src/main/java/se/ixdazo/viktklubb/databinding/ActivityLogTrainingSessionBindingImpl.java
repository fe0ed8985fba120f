/*
 * Keeps the training session screen in step with a LogTrainingSessionViewModel. Ten LiveData
 * values from the model are observed under local field ids 0 to 9. A change sets the matching bit
 * in mDirtyFlags, and executeBindings later takes and clears those bits under a lock and rewrites
 * only the views they cover. Bit 10 marks a new view model and bit 11 a full invalidation; either
 * one rereads every value, including the listeners and validators, which are not observed. Clicks
 * on the change-day and save buttons come back through _internalCallbackOnClick with ids 1 and 2
 * and are forwarded to the current view model.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the training session screen: headline, the activity's name, day, duration, the sets, reps and
 * weight fields that strength and stretch trainings show, kcal, the delete menu, and the progress and
 * error states.
 */
public class ActivityLogTrainingSessionBindingImpl extends ActivityLogTrainingSessionBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no extra view-id
     * table. All 16 views are found from the layout's own tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 forward clicks to _internalCallbackOnClick with source ids 1 and
     * 2. They are created once in the constructor and attached to the change-day and save buttons
     * only when the full-invalidation bit 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the 16 tagged views under root into an array and hands it to the private
     * constructor; array index 0 is the root ConstraintLayout.
     */
    public ActivityLogTrainingSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLogTrainingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to its view type in the order the abstract constructor expects;
        // for example, slot 6 is the change-day button and slot 14 the save button. The 10 is the
        // count of observed LiveData fields and matches local ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // executeBindings reaches the toolbar, error view, headline and text field adapters
        // through mBindingComponent, so a binding component must be present; this check runs
        // before any binding pass.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // mapBindings found these views by their tags. Now that the views are held in fields, each
        // tag is reset to null.
        this.changeDayButtonAtLogTrainingSessionActivity.setTag(null);
        this.contentAtLogTrainingSessionActivity.setTag(null);
        this.dayWarningAtLogTrainingSessionActivity.setTag(null);
        this.errorViewAtLogTrainingSessionActivity.setTag(null);
        this.headlineAtLogTrainingSessionActivity.setTag(null);
        this.kcalAtLogTrainingSessionActivity.setTag(null);
        this.kgTextFieldAtLogTrainingSessionActivity.setTag(null);
        this.nameAtLogTrainingSessionActivity.setTag(null);
        this.progressAtLogTrainingSessionActivity.setTag(null);
        this.repsTextFieldAtLogTrainingSessionActivity.setTag(null);
        this.rootAtLogTrainingSessionActivity.setTag(null);
        this.saveButtonAtLogTrainingSessionActivity.setTag(null);
        this.setsTextFieldAtLogTrainingSessionActivity.setTag(null);
        this.strengthSectionAtLogTrainingSessionActivity.setTag(null);
        this.timeTextFieldAtLogTrainingSessionActivity.setTag(null);
        this.toolbarAtLogTrainingSessionActivity.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass. It has to come after the callbacks are created,
        // because that pass attaches mCallback1 and mCallback2 to the buttons.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 11 (0x800) alone instead of adding to them. Every mask in
     * executeBindings includes 0x800, so one pass rewrites every view, listener and validator.
     */
    @Override
    public void invalidateAll() {
        // The dirty bits are read and written only under this lock, because changes may be flagged
        // while a binding pass is running.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is from a change or invalidateAll until the next
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the view model and the only variable this binding accepts. Any other id
     * returns false so the caller knows the value was not taken, and a non-null object of the
     * wrong type for id 5 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and adds bit 10 (0x400) to any pending bits. The next pass then rereads
     * every value from the new model and re-registers all ten LiveData slots, so observers of the
     * previous model's LiveData are replaced; a null model clears them.
     */
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property callbacks registered on this binding that variable 5 changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it at once, so several changes before the
        // pass are handled together.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot the LiveData was
     * registered under by updateLiveDataRegistration in executeBindings, and the switch routes it
     * to that slot's handler. Returning true requests a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarMenuData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadlineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubHeadlineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDayWarningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTrainingData((androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logging.activity.Training>) object, fieldId);
            case 8 :
                return onChangeViewModelKcalTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSaveButtonTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, 1 shifted left by its slot number (slot 0 gives 0x1, slot 9 gives
     * 0x200). It does so only for fieldId 0, the id a LiveData change arrives with; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelToolbarMenuData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayWarningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the strength section's visibility and the name text, since both are
     * read from the same Training value.
     */
    private boolean onChangeViewModelTrainingData(androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logging.activity.Training> ViewModelTrainingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelKcalTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonTitleData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaveButtonTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits for a later pass instead of being lost. Values are read first
     * and views are written afterwards, each step guarded by a mask made of its own bit plus 0xc00
     * (new view model or full invalidation).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When a guard does not match, its value keeps
        // that default, but the view write that would use it is skipped by the same mask.
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelToolbarMenuData = null;
        java.util.List<java.lang.Integer> viewModelToolbarMenuDataGetValue = null;
        java.util.Map<java.lang.Integer, kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelToolbarMenuActionsListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        int safeUnboxViewModelProgressVisibilityDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnErrorActionClicked = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        int safeUnboxViewModelContentVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadlineData = null;
        java.lang.String viewModelHeadlineDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubHeadlineData = null;
        java.lang.String viewModelSubHeadlineDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayWarningVisibility = null;
        java.lang.Integer viewModelDayWarningVisibilityGetValue = null;
        int safeUnboxViewModelDayWarningVisibilityGetValue = 0;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelTrainingTimeInMinutesValidator = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logging.activity.Training> viewModelTrainingData = null;
        se.ixdazo.viktklubb.features.logging.activity.Training viewModelTrainingDataGetValue = null;
        boolean viewModelTrainingDataStrengthOrStretch = false;
        java.lang.String viewModelTrainingDataGetValueName = null;
        int viewModelTrainingDataStrengthOrStretchViewVISIBLEViewGONE = 0;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelSetsValidator = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelRepsValidator = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelKgValidator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKcalTextData = null;
        java.lang.String viewModelKcalTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaveButtonTitleData = null;
        java.lang.String viewModelSaveButtonTitleDataGetValue = null;
        // The model is read once into a local, so the whole pass works from one model even if
        // setViewModel runs at the same time.
        se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits; with none of them set, nothing is read from the model.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Listeners and validators have no bit of their own and are read only under 0xc00. A
            // new listener or validator inside the same view model therefore reaches the views
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            // 0xc01 is bit 0 plus 0xc00. For example, if only toolbarMenuData changed, dirty is
            // 0x1: 0x1 & 0xc01 is non-zero, so the menu list is reread, while 0x1 & 0xc00 is zero,
            // so the listeners stay as they were bound.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    // Registers an observer on this LiveData under slot 0 and replaces any earlier
                    // registration in that slot; a null LiveData, as with no view model, clears
                    // the slot.
                    updateLiveDataRegistration(0, viewModelToolbarMenuData);

                    // With no LiveData the menu value stays null, and the menu adapter receives
                    // that null.
                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibilityData);

                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(2, viewModelExceptionData);

                    // A null exception value is passed unchanged to the error view adapter.
                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelContentVisibilityData);

                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headlineData
                        viewModelHeadlineData = viewModel.getHeadlineData();
                    }
                    updateLiveDataRegistration(4, viewModelHeadlineData);

                    if (viewModelHeadlineData != null) {
                        // read viewModel.headlineData.getValue()
                        viewModelHeadlineDataGetValue = viewModelHeadlineData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subHeadlineData
                        viewModelSubHeadlineData = viewModel.getSubHeadlineData();
                    }
                    updateLiveDataRegistration(5, viewModelSubHeadlineData);

                    if (viewModelSubHeadlineData != null) {
                        // read viewModel.subHeadlineData.getValue()
                        viewModelSubHeadlineDataGetValue = viewModelSubHeadlineData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayWarningVisibility
                        viewModelDayWarningVisibility = viewModel.getDayWarningVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelDayWarningVisibility);

                    if (viewModelDayWarningVisibility != null) {
                        // read viewModel.dayWarningVisibility.getValue()
                        viewModelDayWarningVisibilityGetValue = viewModelDayWarningVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingTimeInMinutesValidator
                        viewModelTrainingTimeInMinutesValidator = viewModel.getTrainingTimeInMinutesValidator();
                    }
            }
            // trainingData is read here and its fields in the next block, under the same 0xc80
            // mask, so the Training value is only set when this block has run.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingData
                        viewModelTrainingData = viewModel.getTrainingData();
                    }
                    updateLiveDataRegistration(7, viewModelTrainingData);

                    if (viewModelTrainingData != null) {
                        // read viewModel.trainingData.getValue()
                        viewModelTrainingDataGetValue = viewModelTrainingData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // With no Training value, strengthOrStretch stays false and the name stays
                    // null, so the strength section is hidden and the name text is set to null.
                    if (viewModelTrainingDataGetValue != null) {
                        // read viewModelTrainingDataGetValue.strengthOrStretch
                        viewModelTrainingDataStrengthOrStretch = viewModelTrainingDataGetValue.getStrengthOrStretch();
                        // read viewModelTrainingDataGetValue.name
                        viewModelTrainingDataGetValueName = viewModelTrainingDataGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setsValidator
                        viewModelSetsValidator = viewModel.getSetsValidator();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repsValidator
                        viewModelRepsValidator = viewModel.getRepsValidator();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kgValidator
                        viewModelKgValidator = viewModel.getKgValidator();
                    }
            }
            // 0xd00 is the kcal text's bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalTextData
                        viewModelKcalTextData = viewModel.getKcalTextData();
                    }
                    updateLiveDataRegistration(8, viewModelKcalTextData);

                    if (viewModelKcalTextData != null) {
                        // read viewModel.kcalTextData.getValue()
                        viewModelKcalTextDataGetValue = viewModelKcalTextData.getValue();
                    }
            }
            // 0xe00 is the save title's bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonTitleData
                        viewModelSaveButtonTitleData = viewModel.getSaveButtonTitleData();
                    }
                    updateLiveDataRegistration(9, viewModelSaveButtonTitleData);

                    if (viewModelSaveButtonTitleData != null) {
                        // read viewModel.saveButtonTitleData.getValue()
                        viewModelSaveButtonTitleDataGetValue = viewModelSaveButtonTitleData.getValue();
                    }
            }
        }
        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a visibility
        // LiveData with no value shows its view. For example, progressVisibilityData holding null
        // makes the progress indicator visible.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue)
                safeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue)
                safeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue)
                safeUnboxViewModelDayWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue);
        }
        // For example, a Training whose strengthOrStretch is true gives View.VISIBLE for the
        // strength section; false, or no Training at all, gives View.GONE.
        if ((dirtyFlags & 0xc80L) != 0) {

                // read ((viewModelTrainingDataStrengthOrStretch) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                viewModelTrainingDataStrengthOrStretchViewVISIBLEViewGONE = ((viewModelTrainingDataStrengthOrStretch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogTrainingSessionActivity, viewModelOnNavigationUpClicked);
            // These setters run only for a new view model or a full invalidation. With a null
            // model, each adapter receives null for its listener or validator.
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtLogTrainingSessionActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtLogTrainingSessionActivity, viewModelOnErrorActionClicked);
            // The same adapter sets a validator on each of the four number fields: time, sets,
            // reps and kg.
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.timeTextFieldAtLogTrainingSessionActivity, viewModelTrainingTimeInMinutesValidator);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.setsTextFieldAtLogTrainingSessionActivity, viewModelSetsValidator);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.repsTextFieldAtLogTrainingSessionActivity, viewModelRepsValidator);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.kgTextFieldAtLogTrainingSessionActivity, viewModelKgValidator);
        }
        // The menu items come from the list value; the actions for them were bound above from
        // toolbarMenuActionsListener.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtLogTrainingSessionActivity, viewModelToolbarMenuDataGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            this.progressAtLogTrainingSessionActivity.setVisibility(safeUnboxViewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogTrainingSessionActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.contentAtLogTrainingSessionActivity.setVisibility(safeUnboxViewModelContentVisibilityDataGetValue);
        }
        // Headline and subheadline both go to the one headline view, as its title and subtitle,
        // under the separate bits 0x10 and 0x20.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtLogTrainingSessionActivity, viewModelHeadlineDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setSubtitleText(this.headlineAtLogTrainingSessionActivity, viewModelSubHeadlineDataGetValue);
        }
        // Only bit 0x800 attaches the click callbacks; setViewModel's 0x400 does not. The
        // callbacks need no rebinding because they read mViewModel at the moment of the click.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.changeDayButtonAtLogTrainingSessionActivity.setOnClickListener(mCallback1);
            this.saveButtonAtLogTrainingSessionActivity.setOnClickListener(mCallback2);
        }
        // The day warning follows dayWarningVisibility; as with the other visibilities, a null
        // value leaves it visible.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            this.dayWarningAtLogTrainingSessionActivity.setVisibility(safeUnboxViewModelDayWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            this.strengthSectionAtLogTrainingSessionActivity.setVisibility(viewModelTrainingDataStrengthOrStretchViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtLogTrainingSessionActivity, viewModelTrainingDataGetValueName);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, so unchanged kcal values cause no redraw.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalAtLogTrainingSessionActivity, viewModelKcalTextDataGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonAtLogTrainingSessionActivity, viewModelSaveButtonTitleDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on the change-day button and 2 from mCallback2 on the
        // save button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read into a local once, and if no model is bound the click is
                // dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeDayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The save click is likewise dropped when no view model is bound.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarMenuData
        flag 1 (0x2L): viewModel.progressVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel.contentVisibilityData
        flag 4 (0x10L): viewModel.headlineData
        flag 5 (0x20L): viewModel.subHeadlineData
        flag 6 (0x40L): viewModel.dayWarningVisibility
        flag 7 (0x80L): viewModel.trainingData
        flag 8 (0x100L): viewModel.kcalTextData
        flag 9 (0x200L): viewModel.saveButtonTitleData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
