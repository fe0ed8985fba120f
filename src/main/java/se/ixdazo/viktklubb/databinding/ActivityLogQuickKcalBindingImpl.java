/*
 * Connects LogQuickKcalViewModel to the quick kcal screen by tracking changed values in a 64-bit
 * dirty mask and applying only the affected updates in executeBindings. Each of twelve observed
 * LiveData slots maps to one low bit through onFieldChange, while setViewModel and invalidateAll
 * set the two high bits that force every value to be re-read. executeBindings takes the mask,
 * reads and re-registers each needed LiveData, unboxes visibility integers and pushes values to
 * the views, mostly through adapters reached from the binding component. Taps on the change-day
 * and save buttons return through _internalCallbackOnClick, which calls whatever view model is
 * current at tap time.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the quick kcal screen: headline, item name, meal and day, the kcal field, the delete menu,
 * and the progress and error states.
 */
public class ActivityLogQuickKcalBindingImpl extends ActivityLogQuickKcalBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view is found through its binding tag rather than a separate id table.
     */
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
     * Both click listeners are created once in the constructor and reused; each carries a source
     * id (1 or 2) that _internalCallbackOnClick uses to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Resolves the 13 tagged views of the inflated root into an array, whose indices the private
     * constructor casts to concrete view types.
     */
    public ActivityLogQuickKcalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The value 12 is the number of observed LiveData slots, ids 0 to 11, matching the cases in
     * onFieldChange; the bindings indices follow the layout's view order, with the root at 0.
     */
    private ActivityLogQuickKcalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[5]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[11]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // executeBindings reaches every adapter through mBindingComponent, so construction
        // requires a component that supplies ToolbarBindings instead of failing later during the
        // first bind.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Clears the layout tags once their views are resolved, so the tags are not left on the
        // views.
        this.categoryAndDayAtLogQuickKcalActivity.setTag(null);
        this.changeDayButtonAtLogQuickKcalActivity.setTag(null);
        this.contentAtLogQuickKcalActivity.setTag(null);
        this.dayWarningAtLogQuickKcalActivity.setTag(null);
        this.errorViewAtLogQuickKcalActivity.setTag(null);
        this.headlineAtLogQuickKcalActivity.setTag(null);
        this.kcalTextFieldAtLogQuickKcalActivity.setTag(null);
        this.mealDropdownAtLogQuickKcalActivity.setTag(null);
        this.nameAtLogQuickKcalActivity.setTag(null);
        this.progressAtLogQuickKcalActivity.setTag(null);
        this.rootAtLogQuickKcalActivity.setTag(null);
        this.saveButtonAtLogQuickKcalActivity.setTag(null);
        this.toolbarAtLogQuickKcalActivity.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The listener calls back into this object with its id; the view model is not read here
        // but at tap time.
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the 0x2000 bit alone; every block in
                // executeBindings tests a mask that includes 0x2000, so all views are refreshed,
                // and only this bit also attaches the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags, so a flag set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable is accepted; any other id leaves the state unchanged and
        // returns false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask tested in executeBindings except the click-listener
            // block, so a new model re-reads all twelve LiveData values, re-registers their
            // observers and re-binds the callbacks from the model. The click listeners stay
            // attached because they read mViewModel at tap time.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding react to the view-model property; 5 is the same id that
        // setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, so each case must stay
        // paired with its registration call and its dirty bit. For example, slot 4 is registered
        // with headlineData, and a change there sets 0x10. Unknown slots return false, so no
        // rebind is requested.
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
                return onChangeViewModelItemNameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCategoryVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMealDropdownItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>>) object, fieldId);
            case 9 :
                return onChangeViewModelDayWarningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSaveButtonTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedMealData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelToolbarMenuData, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and every slot handler follows this same pattern;
        // any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 gates both re-reading toolbarMenuData and pushing its list to the
                    // toolbar's menu actions.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next rebind to reading, unboxing and applying the
                    // progress indicator's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads the exception value and passes it to the error view
                    // adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes only the visibility of the scrolling content.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 re-reads the headline and sets it on the underlined headline view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 updates the subtitle of the same headline view that bit 0x10
                    // updates.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemNameData(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 re-reads the item name and sets it as the name TextView's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCategoryVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 refreshes the visibility of the category-and-day row.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMealDropdownItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> ViewModelMealDropdownItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 re-reads the meal list and hands it to the dropdown's setItems
                    // adapter.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayWarningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 refreshes the visibility of the day warning text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonTitleData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaveButtonTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 re-reads the save button's title text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMealData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> ViewModelSelectedMealData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 makes executeBindings fetch and re-register selectedMealData and
                    // pass that LiveData itself to setSelectedItem; it never reads the value.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being set marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemNameData = null;
        java.lang.String viewModelItemNameDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCategoryVisibilityData = null;
        java.lang.Integer viewModelCategoryVisibilityDataGetValue = null;
        int safeUnboxViewModelCategoryVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> viewModelMealDropdownItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>> viewModelMealDropdownItemsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelSelectedMealData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayWarningVisibility = null;
        java.lang.Integer viewModelDayWarningVisibilityGetValue = null;
        int safeUnboxViewModelDayWarningVisibilityGetValue = 0;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelKcalValidator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaveButtonTitleData = null;
        java.lang.String viewModelSaveButtonTitleDataGetValue = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through one pass.
        se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel viewModel = mViewModel;

        // 0x3fff covers all fourteen bits; if none is set, the loop skips every read, and every
        // later block is also skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Masks of exactly 0x3000 guard values the binding does not observe, such as callbacks
            // and the validator, so they are re-read only on a new model or a full invalidation,
            // not when a single LiveData changes.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            // Each LiveData block tests its own bit plus 0x3000. For example, with only 0x1 set,
            // 0x1 & 0x3001 is non-zero, so the toolbar menu is refreshed, while 0x1 & 0x3002 is
            // zero, so the progress block is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    // Re-registering rebinds slot 0 to the LiveData the model currently returns;
                    // with no model this passes null, which removes the slot's observer rather
                    // than leaving one on an old model's data.
                    updateLiveDataRegistration(0, viewModelToolbarMenuData);

                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibilityData);

                    // getValue can be null before the LiveData is first set; that null passes
                    // through to safeUnbox below.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(2, viewModelExceptionData);

                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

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
            if ((dirtyFlags & 0x3010L) != 0) {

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
            if ((dirtyFlags & 0x3020L) != 0) {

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
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemNameData
                        viewModelItemNameData = viewModel.getItemNameData();
                    }
                    updateLiveDataRegistration(6, viewModelItemNameData);

                    if (viewModelItemNameData != null) {
                        // read viewModel.itemNameData.getValue()
                        viewModelItemNameDataGetValue = viewModelItemNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryVisibilityData
                        viewModelCategoryVisibilityData = viewModel.getCategoryVisibilityData();
                    }
                    updateLiveDataRegistration(7, viewModelCategoryVisibilityData);

                    if (viewModelCategoryVisibilityData != null) {
                        // read viewModel.categoryVisibilityData.getValue()
                        viewModelCategoryVisibilityDataGetValue = viewModelCategoryVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mealDropdownItemsData
                        viewModelMealDropdownItemsData = viewModel.getMealDropdownItemsData();
                    }
                    updateLiveDataRegistration(8, viewModelMealDropdownItemsData);

                    if (viewModelMealDropdownItemsData != null) {
                        // read viewModel.mealDropdownItemsData.getValue()
                        viewModelMealDropdownItemsDataGetValue = viewModelMealDropdownItemsData.getValue();
                    }
            }
            // This mask uses bit 0x800, which is set by slot 11, not the 0x400 bit that slot 10
            // uses.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMealData
                        viewModelSelectedMealData = viewModel.getSelectedMealData();
                    }
                    // Only registered here: the adapter receives the LiveData itself, so no value
                    // is read and no unboxing step exists for it.
                    updateLiveDataRegistration(11, viewModelSelectedMealData);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayWarningVisibility
                        viewModelDayWarningVisibility = viewModel.getDayWarningVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelDayWarningVisibility);

                    if (viewModelDayWarningVisibility != null) {
                        // read viewModel.dayWarningVisibility.getValue()
                        viewModelDayWarningVisibilityGetValue = viewModelDayWarningVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalValidator
                        viewModelKcalValidator = viewModel.getKcalValidator();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonTitleData
                        viewModelSaveButtonTitleData = viewModel.getSaveButtonTitleData();
                    }
                    updateLiveDataRegistration(10, viewModelSaveButtonTitleData);

                    if (viewModelSaveButtonTitleData != null) {
                        // read viewModel.saveButtonTitleData.getValue()
                        viewModelSaveButtonTitleDataGetValue = viewModelSaveButtonTitleData.getValue();
                    }
            }
        }
        // ViewDataBinding.safeUnbox turns a null Integer into 0. For example, a progress LiveData
        // holding null yields 0, which is View.VISIBLE, so the indicator shows.
        if ((dirtyFlags & 0x3002L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue)
                safeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue)
                safeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryVisibilityDataGetValue)
                safeUnboxViewModelCategoryVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryVisibilityDataGetValue);
        }
        // The same null-to-0 rule applies to the day warning, so a null value shows the warning.
        if ((dirtyFlags & 0x3200L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue)
                safeUnboxViewModelDayWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.mealDropdownAtLogQuickKcalActivity, viewModelMealDropdownItemsDataGetValue);
        }
        // A new selected-meal LiveData is handed over only when bit 0x800 or a new model is set.
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.mealDropdownAtLogQuickKcalActivity, viewModelSelectedMealData);
        }
        // Callbacks and the validator are pushed only when the model changes or on a full
        // invalidation, matching the masks that read them; with a null model, null is passed to
        // each adapter.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogQuickKcalActivity, viewModelOnNavigationUpClicked);
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtLogQuickKcalActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtLogQuickKcalActivity, viewModelOnErrorActionClicked);
            // The kcal field gets its validator from a getter named
            // getDecimalNumberLabeledTextFieldBindings2 on the binding component, even though the
            // field is NumberLabeledTextField and the validator is TextFieldIntValidator.
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.kcalTextFieldAtLogQuickKcalActivity, viewModelKcalValidator);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtLogQuickKcalActivity, viewModelToolbarMenuDataGetValue);
        }
        // Visibility ints go directly to View.setVisibility, so the view model must supply
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            this.progressAtLogQuickKcalActivity.setVisibility(safeUnboxViewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogQuickKcalActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.contentAtLogQuickKcalActivity.setVisibility(safeUnboxViewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtLogQuickKcalActivity, viewModelHeadlineDataGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setSubtitleText(this.headlineAtLogQuickKcalActivity, viewModelSubHeadlineDataGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtLogQuickKcalActivity, viewModelItemNameDataGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.categoryAndDayAtLogQuickKcalActivity.setVisibility(safeUnboxViewModelCategoryVisibilityDataGetValue);
        }
        // Only bit 0x2000 is tested here, so the click listeners are attached on the first bind
        // and after invalidateAll, but not on each setViewModel; that works because they look up
        // the model when tapped.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.changeDayButtonAtLogQuickKcalActivity.setOnClickListener(mCallback1);
            this.saveButtonAtLogQuickKcalActivity.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.dayWarningAtLogQuickKcalActivity.setVisibility(safeUnboxViewModelDayWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonAtLogQuickKcalActivity, viewModelSaveButtonTitleDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the change-day
        // button and 2 for the save button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap with no view model set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The change-day button's only effect here is to forward the tap to the view
                    // model.
                    viewModel.onChangeDayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Saving is delegated entirely to the view model; the entered kcal value is
                    // not read here.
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
        flag 6 (0x40L): viewModel.itemNameData
        flag 7 (0x80L): viewModel.categoryVisibilityData
        flag 8 (0x100L): viewModel.mealDropdownItemsData
        flag 9 (0x200L): viewModel.dayWarningVisibility
        flag 10 (0x400L): viewModel.saveButtonTitleData
        flag 11 (0x800L): viewModel.selectedMealData
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
