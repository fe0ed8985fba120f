/*
 * Binds an IngredientViewModel to the ingredient screen, moving nine observed LiveData values and
 * several plain view model properties into the views. The LiveData values are the menu, progress
 * and content visibility, error, headline, name, units, selected unit and kcal. Each LiveData has
 * a slot and a dirty bit from 0x1 to 0x100, the view model itself is 0x200 and a full refresh is
 * 0x400. executeBindings takes and clears the bits under the lock, reads only what the set bits
 * need, and applies it through the binding component's adapters or directly on the views. The save
 * button goes through mCallback1 to onSaveClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the ingredient screen: name, unit and amount of the ingredient, its kcal, the favourite and
 * delete menu, and the progress and error states. Save calls onSaveClicked.
 */
public class ActivityIngredientBindingImpl extends ActivityIngredientBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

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
     * Resolves eleven views from the layout into an array; both static tables are null, so nothing
     * else is mapped.
     */
    public ActivityIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order: 0 root, 1 toolbar, 2 progress, 3 error view, 4 content, 5 headline, 6 name,
        // 7 units dropdown, 8 amount field, 9 kcal, 10 save button. The 9 is the number of
        // LiveData slots, 0 to 8, registered in executeBindings.
        super(bindingComponent, root, 9
            , (se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[7]
            );
        // executeBindings dereferences mBindingComponent for the toolbar, dropdown, error view,
        // headline and text field adapters, so a binding component has to be present.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        this.amountTextFieldAtIngredientActivity.setTag(null);
        this.contentAtIngredientActivity.setTag(null);
        this.errorViewAtIngredientActivity.setTag(null);
        this.headlineAtIngredientActivity.setTag(null);
        this.kcalAtIngredientActivity.setTag(null);
        this.nameAtIngredientActivity.setTag(null);
        this.progressAtIngredientActivity.setTag(null);
        this.rootAtIngredientActivity.setTag(null);
        this.saveButtonAtIngredientActivity.setTag(null);
        this.toolbarAtIngredientActivity.setTag(null);
        this.unitsDropdownAtIngredientActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The click callback with source id 1 exists before this first full refresh, which is the
        // pass that attaches it to the save button.
        invalidateAll();
    }

    /**
     * 0x400 is the only bit that sets the save button listener, and every other mask includes it
     * through 0x600, so this pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while a recorded change is still waiting for executeBindings.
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
     * Only variable id 5 is taken as the view model; a wrong type throws ClassCastException, and
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x200 is in every mask except the save button's 0x400-only check. The listener needs no
     * rebind, because the callback reads mViewModel when clicked. Null is allowed; it binds null
     * values and detaches all nine observers.
     */
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each handler
     * sets bit 1 << slot; for example, slot 6 (unitsData) sets 0x40. Unknown slots return false.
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
                return onChangeViewModelHeadlineTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUnitsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<? extends java.lang.Object>>>) object, fieldId);
            case 7 :
                return onChangeViewModelKcalTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedUnitData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * In each handler, only field id 0 counts as a change; any other id leaves the flags alone and
     * returns false.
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
    private boolean onChangeViewModelHeadlineTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadlineTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<? extends java.lang.Object>>> ViewModelUnitsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelKcalTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the bit tested with 0x700 for the selected unit.
     */
    private boolean onChangeViewModelSelectedUnitData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> ViewModelSelectedUnitData, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a LiveData that emits mid-pass
        // sets fresh bits for another pass instead of being lost.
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadlineTextData = null;
        java.lang.String viewModelHeadlineTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameTextData = null;
        java.lang.String viewModelNameTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<? extends java.lang.Object>>> viewModelUnitsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<? extends java.lang.Object>> viewModelUnitsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelSelectedUnitData = null;
        se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator viewModelAmountValidator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKcalTextData = null;
        java.lang.String viewModelKcalTextDataGetValue = null;
        se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so any recorded change enters here; every value read below
        // stays null when no view model is bound.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The navigation and error callbacks, the menu listeners and the amount validator are
            // plain properties, not observed, so they are re-read only on a new view model or a
            // full refresh (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            // Example: toolbarMenuData emits and dirtyFlags is 0x1. 0x1 & 0x601 is nonzero, so the
            // menu list is re-read and setToolbarMenuActions runs, while every 0x600-only call is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    // Re-pointing slot 0 on each pass keeps the observer on the current view
                    // model's LiveData; null leaves the slot observing nothing.
                    updateLiveDataRegistration(0, viewModelToolbarMenuData);

                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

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
            if ((dirtyFlags & 0x604L) != 0) {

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
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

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
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headlineTextData
                        viewModelHeadlineTextData = viewModel.getHeadlineTextData();
                    }
                    updateLiveDataRegistration(4, viewModelHeadlineTextData);

                    if (viewModelHeadlineTextData != null) {
                        // read viewModel.headlineTextData.getValue()
                        viewModelHeadlineTextDataGetValue = viewModelHeadlineTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextData
                        viewModelNameTextData = viewModel.getNameTextData();
                    }
                    updateLiveDataRegistration(5, viewModelNameTextData);

                    if (viewModelNameTextData != null) {
                        // read viewModel.nameTextData.getValue()
                        viewModelNameTextDataGetValue = viewModelNameTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitsData
                        viewModelUnitsData = viewModel.getUnitsData();
                    }
                    updateLiveDataRegistration(6, viewModelUnitsData);

                    if (viewModelUnitsData != null) {
                        // read viewModel.unitsData.getValue()
                        viewModelUnitsDataGetValue = viewModelUnitsData.getValue();
                    }
            }
            // Only the LiveData object is read for the selected unit, because setSelectedItem
            // below receives the MutableLiveData itself.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUnitData
                        viewModelSelectedUnitData = viewModel.getSelectedUnitData();
                    }
                    updateLiveDataRegistration(8, viewModelSelectedUnitData);
            }
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountValidator
                        viewModelAmountValidator = viewModel.getAmountValidator();
                    }
            }
            // Kcal uses slot 7 and bit 0x80 even though its block comes last, so slot numbers do
            // not follow the order of these blocks.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalTextData
                        viewModelKcalTextData = viewModel.getKcalTextData();
                    }
                    updateLiveDataRegistration(7, viewModelKcalTextData);

                    if (viewModelKcalTextData != null) {
                        // read viewModel.kcalTextData.getValue()
                        viewModelKcalTextDataGetValue = viewModelKcalTextData.getValue();
                    }
            }
        }
        // safeUnbox turns a null Integer into 0, so a missing view model or an empty LiveData
        // passes 0 to setVisibility.
        if ((dirtyFlags & 0x602L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue)
                safeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        // The same null-to-0 rule applies to the content visibility.
        if ((dirtyFlags & 0x608L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue)
                safeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.unitsDropdownAtIngredientActivity, viewModelUnitsDataGetValue);
        }
        // When the view model changes, both 0x640 and 0x700 match, so the dropdown gets its items
        // before its selection.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.unitsDropdownAtIngredientActivity, viewModelSelectedUnitData);
        }
        // None of these four values is LiveData, so they are grouped under 0x600. A new view model
        // resets the navigation and menu listeners, the error action and the amount validator,
        // passing null for each when there is no view model.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtIngredientActivity, viewModelOnNavigationUpClicked);
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtIngredientActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtIngredientActivity, viewModelOnErrorActionClicked);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings1().setValueValidator(this.amountTextFieldAtIngredientActivity, viewModelAmountValidator);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtIngredientActivity, viewModelToolbarMenuDataGetValue);
        }
        // The progress visibility int goes straight to View.setVisibility, so the view model has
        // to supply a valid visibility constant.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.progressAtIngredientActivity.setVisibility(safeUnboxViewModelProgressVisibilityDataGetValue);
        }
        // The current LocalizedException, possibly null, is handed to the error view adapter.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtIngredientActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.contentAtIngredientActivity.setVisibility(safeUnboxViewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtIngredientActivity, viewModelHeadlineTextDataGetValue);
        }
        // The name and kcal texts use the standard TextViewBindingAdapter.setText, each gated by
        // its own bit (0x20 and 0x80).
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtIngredientActivity, viewModelNameTextDataGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalAtIngredientActivity, viewModelKcalTextDataGetValue);
        }
        // Only the full-refresh bit sets the listener, so it is attached after construction and on
        // each invalidateAll; it never needs changing, because mCallback1 looks up the view model
        // per click.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.saveButtonAtIngredientActivity.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since mCallback1 is the only callback. A click while no view
        // model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarMenuData
        flag 1 (0x2L): viewModel.progressVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel.contentVisibilityData
        flag 4 (0x10L): viewModel.headlineTextData
        flag 5 (0x20L): viewModel.nameTextData
        flag 6 (0x40L): viewModel.unitsData
        flag 7 (0x80L): viewModel.kcalTextData
        flag 8 (0x100L): viewModel.selectedUnitData
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
