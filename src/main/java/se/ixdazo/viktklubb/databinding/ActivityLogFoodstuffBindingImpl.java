/*
 * Connects LogFoodstuffViewModel to the foodstuff logging views through the androidx data binding
 * runtime. Twenty-two LiveData values are watched in local slots 0 to 21. When one changes,
 * onFieldChange sets its bit in mDirtyFlags and a rebind is requested. executeBindings then takes
 * and clears the flags under a lock and re-reads and pushes only the values whose own bit is set,
 * or whose view model bit 22 or full-refresh bit 23 is set. Plain getters such as click handlers,
 * toolbar actions and the amount validator are read only when bit 22 or 23 is set. Four click
 * wrappers route button presses into _internalCallbackOnClick, which calls the view model held at
 * that moment.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the foodstuff logging screen: headline, the foodstuff's name, meal and day, unit and amount,
 * kcal, its macronutrient table, the foodstuff section with its barcode and edit actions, the toolbar
 * menu, and the progress and error states.
 */
public class ActivityLogFoodstuffBindingImpl extends ActivityLogFoodstuffBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no extra views
     * mapped by id alone. mapBindings therefore resolves exactly the 22 bound views.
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
     * mCallback1 to mCallback4 serve change day, remove barcode, edit foodstuff and save, in that
     * order. They are created once in the constructor and attached to their buttons only when bit
     * 23 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Resolves the layout's 22 bound views under root into an array and hands it to the private
     * constructor. A null binding component is accepted here but rejected by the private
     * constructor's check.
     */
    public ActivityLogFoodstuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the lookup array to its view type and passes it to the base constructor
     * in field order. For example, index 0 is the root ConstraintLayout, 1 the toolbar, 2 the
     * progress view and 3 the error view. If the layout renumbers its views, these indices must
     * follow.
     */
    private ActivityLogFoodstuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 here is also the number of observed LiveData slots. It matches the local field
        // ids 0 to 21 that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 22
            , (se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (se.ixdazo.viktklubb.features.nutritions.MacronutrientsTableView) bindings[21]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Throws when no DataBindingComponent was supplied. executeBindings calls adapter getters
        // on mBindingComponent for the toolbar, dropdowns, error view, headline, number field and
        // nutrient table, and those calls need it.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Every view is already resolved, so the lookup tags are cleared. From here on the views
        // are reached through the fields.
        this.amountTextFieldAtLogFoodActivity.setTag(null);
        this.barcodeInfoAtLogFoodActivity.setTag(null);
        this.categoryAndDayAtLogFoodActivity.setTag(null);
        this.changeDayButtonAtLogFoodActivity.setTag(null);
        this.contentAtLogFoodActivity.setTag(null);
        this.dayWarningAtLogFoodActivity.setTag(null);
        this.descriptionAtLogFoodActivity.setTag(null);
        this.editFoodstuffButtonAtLogFoodActivity.setTag(null);
        this.errorViewAtLogFoodActivity.setTag(null);
        this.foodstuffDataAtLogFoodActivity.setTag(null);
        this.headlineAtLogFoodActivity.setTag(null);
        this.kcalAtLogFoodActivity.setTag(null);
        this.macronutrientsTableAtLogFoodActivity.setTag(null);
        this.mealDropdownAtLogFoodActivity.setTag(null);
        this.nameAtLogFoodActivity.setTag(null);
        this.progressAtLogFoodActivity.setTag(null);
        this.removeBarcodeButtonAtLogFoodActivity.setTag(null);
        this.rootAtLogFoodActivity.setTag(null);
        this.saveButtonAtLogFoodActivity.setTag(null);
        this.toolbarAtLogRecipeActivity.setTag(null);
        this.unitsDropdownAtLogFoodActivity.setTag(null);
        this.userFoodstuffLabelAtLogFoodActivity.setTag(null);
        // Tags the root with this binding so the library can return the existing binding for that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The numbers 1 to 4 given to the wrappers are the source ids that
        // _internalCallbackOnClick switches on. Each wrapper keeps a reference to this binding.
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 4);
        // Replaces the field initializer's all-ones value with bit 23 alone and schedules the
        // first pass. Because bit 23 is part of every mask, that single bit makes the pass read
        // every value and attach the click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 23 (0x800000) is contained in 0xc00000, 0xd00000, 0xe00000 and
     * 0xffffff, so every block in executeBindings runs on the next pass. Any bits already pending
     * are overwritten, but bit 23 covers everything they would have triggered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting. Each pass of executeBindings clears all bits at
     * its start, so this turns false once a pass has begun and no new change has arrived.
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
     * Routes a variable by id. 5 is the only id this binding accepts, and it is sent to
     * setViewModel. Any other id returns false, which tells the caller this layout has no such
     * variable. An object of the wrong type for id 5 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is in every mask, so all view model reads are redone and each LiveData slot
            // is re-registered against the new model's values. Bit 23 is not set, so the click
            // listeners are not reattached; they read mViewModel at click time instead.
            mDirtyFlags |= 0x400000L;
        }
        // Announces the change under the same id 5 that setVariable accepts, so observers of this
        // binding see the new model.
        notifyPropertyChanged(5);
        // Schedules executeBindings. Several changes made before the pass runs are handled
        // together, using the bits they accumulated.
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n maps to dirty bit n; for example, slot 4
     * (headlineData) sets 0x10. Returning true requests a rebind, while an unknown slot returns
     * false and changes nothing. Each cast relies on the slot holding the type that
     * executeBindings registered there.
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
                return onChangeViewModelDescriptionTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCategoryAndDayVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMealDropdownItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>>) object, fieldId);
            case 9 :
                return onChangeViewModelDayWarningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelUnitsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>>) object, fieldId);
            case 11 :
                return onChangeViewModelKcalLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFoodstuffDataVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelUserFoodstuffLabelVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelBarcodeConnectedInfoTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBarcodeConnectedInfoVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelRemoveBarcodeConnectionButtonVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelEditFoodstuffButtonVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelSaveButtonTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelSelectedMealData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
            case 20 :
                return onChangeViewModelSelectedUnitData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
            case 21 :
                return onChangeViewModelFoodstuffData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Foodstuff>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. A LiveData change arrives with fieldId 0, so only
     * then is the slot's bit set under the lock and true returned; any other fieldId is ignored.
     * Slot 0 sets 0x1, and each later slot doubles the bit, up to slot 21 at 0x200000.
     */
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelToolbarMenuData, int fieldId) {
        if (fieldId == 0) {
            // This lock pairs with the one in executeBindings. A bit set while a pass is running
            // is kept for the following pass instead of being wiped by that pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives only the progress view's visibility.
     */
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives only the exception passed to the error view.
     */
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives only the content scroll view's visibility.
     */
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
    private boolean onChangeViewModelDescriptionTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryAndDayVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCategoryAndDayVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for the meal dropdown's item list. The selected meal has its own slot, 19.
     */
    private boolean onChangeViewModelMealDropdownItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> ViewModelMealDropdownItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which drives the day warning text view's visibility.
     */
    private boolean onChangeViewModelDayWarningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 for the units dropdown's item list. The selected unit has its own slot,
     * 20.
     */
    private boolean onChangeViewModelUnitsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>> ViewModelUnitsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalLabelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelKcalLabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodstuffDataVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFoodstuffDataVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFoodstuffLabelVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserFoodstuffLabelVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 14 and 15 both target the barcode info text view: 0x4000 for its text and 0x8000 for
     * its visibility.
     */
    private boolean onChangeViewModelBarcodeConnectedInfoTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelBarcodeConnectedInfoTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcodeConnectedInfoVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBarcodeConnectedInfoVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveBarcodeConnectionButtonVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemoveBarcodeConnectionButtonVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditFoodstuffButtonVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditFoodstuffButtonVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonTitleData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaveButtonTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 is tested only in mask 0xc80000. That mask re-registers the selected meal LiveData
     * and hands it to the meal dropdown again.
     */
    private boolean onChangeViewModelSelectedMealData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> ViewModelSelectedMealData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 does the same for the units dropdown through mask 0xd00000.
     */
    private boolean onChangeViewModelSelectedUnitData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> ViewModelSelectedUnitData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives mask 0xe00000, which updates both the nutrient table and the name text from
     * the same Foodstuff.
     */
    private boolean onChangeViewModelFoodstuffData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Foodstuff> ViewModelFoodstuffData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases. First it snapshots and clears mDirtyFlags. Next, for
     * each flagged value, it fetches the LiveData from the view model, re-registers it in its slot
     * and reads its current value. Last, it pushes those values into the views through adapters.
     * For example, if only headlineData changed, dirtyFlags is 0x10, only the 0xc00010 tests
     * match, and the headline is re-read and set while every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With no view model the reads below are skipped, so text
        // views get null, adapters get null inputs, and every bound visibility gets 0.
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionTextData = null;
        java.lang.String viewModelDescriptionTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCategoryAndDayVisibilityData = null;
        java.lang.Integer viewModelCategoryAndDayVisibilityDataGetValue = null;
        int safeUnboxViewModelCategoryAndDayVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> viewModelMealDropdownItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>> viewModelMealDropdownItemsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelSelectedMealData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayWarningVisibility = null;
        java.lang.Integer viewModelDayWarningVisibilityGetValue = null;
        int safeUnboxViewModelDayWarningVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>> viewModelUnitsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelUnitsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelSelectedUnitData = null;
        se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator viewModelAmountValidator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKcalLabelData = null;
        java.lang.String viewModelKcalLabelDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFoodstuffDataVisibilityData = null;
        java.lang.Integer viewModelFoodstuffDataVisibilityDataGetValue = null;
        int safeUnboxViewModelFoodstuffDataVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserFoodstuffLabelVisibilityData = null;
        java.lang.Integer viewModelUserFoodstuffLabelVisibilityDataGetValue = null;
        int safeUnboxViewModelUserFoodstuffLabelVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBarcodeConnectedInfoTextData = null;
        java.lang.String viewModelBarcodeConnectedInfoTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBarcodeConnectedInfoVisibilityData = null;
        java.lang.Integer viewModelBarcodeConnectedInfoVisibilityDataGetValue = null;
        int safeUnboxViewModelBarcodeConnectedInfoVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemoveBarcodeConnectionButtonVisibilityData = null;
        java.lang.Integer viewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue = null;
        int safeUnboxViewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditFoodstuffButtonVisibilityData = null;
        java.lang.Integer viewModelEditFoodstuffButtonVisibilityDataGetValue = null;
        int safeUnboxViewModelEditFoodstuffButtonVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaveButtonTitleData = null;
        java.lang.String viewModelSaveButtonTitleDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Foodstuff> viewModelFoodstuffData = null;
        se.ixdazo.viktklubb.model.Foodstuff viewModelFoodstuffDataGetValue = null;
        java.lang.String viewModelFoodstuffDataGetValueName = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel viewModel = mViewModel;

        // 0xffffff covers bits 0 to 23. With dirtyFlags at 0 this reading phase is skipped, and
        // none of the view updates below match either.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // 0xc00000 is bits 22 and 23, meaning a new view model or a full refresh. Values that
            // come from plain getters rather than LiveData are re-read only then.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    // Registering in slot 0 replaces whatever that slot watched before. A null
                    // LiveData, as when there is no view model, leaves the slot observing nothing.
                    updateLiveDataRegistration(0, viewModelToolbarMenuData);

                    // getValue may be null before the LiveData is first set. The toolbar adapter
                    // then receives that null as is.
                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
            // The menu action handlers form a plain map from the view model, not LiveData, so this
            // read sits under 0xc00000 only.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                    }
            }
            // Visibility values stay boxed Integers here. They are unboxed to int further down,
            // and only when the same mask matches.
            if ((dirtyFlags & 0xc00002L) != 0) {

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
            if ((dirtyFlags & 0xc00004L) != 0) {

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
            // The error view's action handler is a plain getter and is likewise read only on bit
            // 22 or 23.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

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
            if ((dirtyFlags & 0xc00010L) != 0) {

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
            // Subheadline uses slot 5. It is read independently of the headline in slot 4,
            // although both end up on the same headline view.
            if ((dirtyFlags & 0xc00020L) != 0) {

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
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextData
                        viewModelDescriptionTextData = viewModel.getDescriptionTextData();
                    }
                    updateLiveDataRegistration(6, viewModelDescriptionTextData);

                    if (viewModelDescriptionTextData != null) {
                        // read viewModel.descriptionTextData.getValue()
                        viewModelDescriptionTextDataGetValue = viewModelDescriptionTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryAndDayVisibilityData
                        viewModelCategoryAndDayVisibilityData = viewModel.getCategoryAndDayVisibilityData();
                    }
                    updateLiveDataRegistration(7, viewModelCategoryAndDayVisibilityData);

                    if (viewModelCategoryAndDayVisibilityData != null) {
                        // read viewModel.categoryAndDayVisibilityData.getValue()
                        viewModelCategoryAndDayVisibilityDataGetValue = viewModelCategoryAndDayVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {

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
            // For the selected meal only the registration is made. The MutableLiveData itself, not
            // its value, is passed on to the dropdown adapter further down.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMealData
                        viewModelSelectedMealData = viewModel.getSelectedMealData();
                    }
                    // Registration still matters without reading the value here. A later change to
                    // the selection sets bit 19, which hands the same LiveData to setSelectedItem
                    // again.
                    updateLiveDataRegistration(19, viewModelSelectedMealData);
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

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
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitsData
                        viewModelUnitsData = viewModel.getUnitsData();
                    }
                    updateLiveDataRegistration(10, viewModelUnitsData);

                    if (viewModelUnitsData != null) {
                        // read viewModel.unitsData.getValue()
                        viewModelUnitsDataGetValue = viewModelUnitsData.getValue();
                    }
            }
            // Mask 0xd00000 is bits 20, 22 and 23, the selected-unit counterpart of 0xc80000.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUnitData
                        viewModelSelectedUnitData = viewModel.getSelectedUnitData();
                    }
                    updateLiveDataRegistration(20, viewModelSelectedUnitData);
            }
            // The amount validator is a plain getter. If the view model replaces it, the field
            // does not pick up the new one until bit 22 or 23 is set.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountValidator
                        viewModelAmountValidator = viewModel.getAmountValidator();
                    }
            }
            // The kcal label uses slot 11 and feeds the kcal text view.
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalLabelData
                        viewModelKcalLabelData = viewModel.getKcalLabelData();
                    }
                    updateLiveDataRegistration(11, viewModelKcalLabelData);

                    if (viewModelKcalLabelData != null) {
                        // read viewModel.kcalLabelData.getValue()
                        viewModelKcalLabelDataGetValue = viewModelKcalLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foodstuffDataVisibilityData
                        viewModelFoodstuffDataVisibilityData = viewModel.getFoodstuffDataVisibilityData();
                    }
                    updateLiveDataRegistration(12, viewModelFoodstuffDataVisibilityData);

                    if (viewModelFoodstuffDataVisibilityData != null) {
                        // read viewModel.foodstuffDataVisibilityData.getValue()
                        viewModelFoodstuffDataVisibilityDataGetValue = viewModelFoodstuffDataVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userFoodstuffLabelVisibilityData
                        viewModelUserFoodstuffLabelVisibilityData = viewModel.getUserFoodstuffLabelVisibilityData();
                    }
                    updateLiveDataRegistration(13, viewModelUserFoodstuffLabelVisibilityData);

                    if (viewModelUserFoodstuffLabelVisibilityData != null) {
                        // read viewModel.userFoodstuffLabelVisibilityData.getValue()
                        viewModelUserFoodstuffLabelVisibilityDataGetValue = viewModelUserFoodstuffLabelVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcodeConnectedInfoTextData
                        viewModelBarcodeConnectedInfoTextData = viewModel.getBarcodeConnectedInfoTextData();
                    }
                    updateLiveDataRegistration(14, viewModelBarcodeConnectedInfoTextData);

                    if (viewModelBarcodeConnectedInfoTextData != null) {
                        // read viewModel.barcodeConnectedInfoTextData.getValue()
                        viewModelBarcodeConnectedInfoTextDataGetValue = viewModelBarcodeConnectedInfoTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcodeConnectedInfoVisibilityData
                        viewModelBarcodeConnectedInfoVisibilityData = viewModel.getBarcodeConnectedInfoVisibilityData();
                    }
                    updateLiveDataRegistration(15, viewModelBarcodeConnectedInfoVisibilityData);

                    if (viewModelBarcodeConnectedInfoVisibilityData != null) {
                        // read viewModel.barcodeConnectedInfoVisibilityData.getValue()
                        viewModelBarcodeConnectedInfoVisibilityDataGetValue = viewModelBarcodeConnectedInfoVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeBarcodeConnectionButtonVisibilityData
                        viewModelRemoveBarcodeConnectionButtonVisibilityData = viewModel.getRemoveBarcodeConnectionButtonVisibilityData();
                    }
                    updateLiveDataRegistration(16, viewModelRemoveBarcodeConnectionButtonVisibilityData);

                    if (viewModelRemoveBarcodeConnectionButtonVisibilityData != null) {
                        // read viewModel.removeBarcodeConnectionButtonVisibilityData.getValue()
                        viewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue = viewModelRemoveBarcodeConnectionButtonVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editFoodstuffButtonVisibilityData
                        viewModelEditFoodstuffButtonVisibilityData = viewModel.getEditFoodstuffButtonVisibilityData();
                    }
                    updateLiveDataRegistration(17, viewModelEditFoodstuffButtonVisibilityData);

                    if (viewModelEditFoodstuffButtonVisibilityData != null) {
                        // read viewModel.editFoodstuffButtonVisibilityData.getValue()
                        viewModelEditFoodstuffButtonVisibilityDataGetValue = viewModelEditFoodstuffButtonVisibilityData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonTitleData
                        viewModelSaveButtonTitleData = viewModel.getSaveButtonTitleData();
                    }
                    updateLiveDataRegistration(18, viewModelSaveButtonTitleData);

                    if (viewModelSaveButtonTitleData != null) {
                        // read viewModel.saveButtonTitleData.getValue()
                        viewModelSaveButtonTitleDataGetValue = viewModelSaveButtonTitleData.getValue();
                    }
            }
            // Mask 0xe00000 is bits 21, 22 and 23. The single Foodstuff value read here feeds both
            // the table and the name.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foodstuffData
                        viewModelFoodstuffData = viewModel.getFoodstuffData();
                    }
                    updateLiveDataRegistration(21, viewModelFoodstuffData);

                    if (viewModelFoodstuffData != null) {
                        // read viewModel.foodstuffData.getValue()
                        viewModelFoodstuffDataGetValue = viewModelFoodstuffData.getValue();
                    }

                    // The name is read only from a non-null Foodstuff. When there is none, the
                    // name text view receives null.
                    if (viewModelFoodstuffDataGetValue != null) {
                        // read viewModel.foodstuffData.getValue().name
                        viewModelFoodstuffDataGetValueName = viewModelFoodstuffDataGetValue.getName();
                    }
            }
        }
        // safeUnbox turns a null Integer into 0. A visibility LiveData with no value therefore
        // yields 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc00002L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue)
                safeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue)
                safeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryAndDayVisibilityDataGetValue)
                safeUnboxViewModelCategoryAndDayVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryAndDayVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue)
                safeUnboxViewModelDayWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFoodstuffDataVisibilityDataGetValue)
                safeUnboxViewModelFoodstuffDataVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFoodstuffDataVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserFoodstuffLabelVisibilityDataGetValue)
                safeUnboxViewModelUserFoodstuffLabelVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserFoodstuffLabelVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBarcodeConnectedInfoVisibilityDataGetValue)
                safeUnboxViewModelBarcodeConnectedInfoVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBarcodeConnectedInfoVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue)
                safeUnboxViewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditFoodstuffButtonVisibilityDataGetValue)
                safeUnboxViewModelEditFoodstuffButtonVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditFoodstuffButtonVisibilityDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xc00100L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.mealDropdownAtLogFoodActivity, viewModelMealDropdownItemsDataGetValue);
        }
        // The meal dropdown gets its item list under bit 8 and the selected-meal LiveData under
        // bit 19 as separate calls. A selection change alone does not resend the items, and new
        // items alone do not resend the selection.
        if ((dirtyFlags & 0xc80000L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.mealDropdownAtLogFoodActivity, viewModelSelectedMealData);
        }
        // The units dropdown mirrors the meal dropdown: its items under bit 10 and the
        // selected-unit LiveData under bit 20.
        if ((dirtyFlags & 0xc00400L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.unitsDropdownAtLogFoodActivity, viewModelUnitsDataGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.unitsDropdownAtLogFoodActivity, viewModelSelectedUnitData);
        }
        // The navigation handler, menu action handlers, error action and amount validator are
        // applied together, only on a new view model or a full refresh, matching when they were
        // read above.
        if ((dirtyFlags & 0xc00000L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogRecipeActivity, viewModelOnNavigationUpClicked);
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtLogRecipeActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtLogFoodActivity, viewModelOnErrorActionClicked);
            // The amount field gets the view model's validator, or null when there is no view
            // model.
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings1().setValueValidator(this.amountTextFieldAtLogFoodActivity, viewModelAmountValidator);
        }
        // The menu item list is bound apart from its action handlers because only the list is
        // LiveData; it can change on its own through bit 0.
        if ((dirtyFlags & 0xc00001L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtLogRecipeActivity, viewModelToolbarMenuDataGetValue);
        }
        // Bit 1 sets the progress view's visibility from the unboxed int, so a missing value shows
        // the view.
        if ((dirtyFlags & 0xc00002L) != 0) {
            // api target 1

            this.progressAtLogFoodActivity.setVisibility(safeUnboxViewModelProgressVisibilityDataGetValue);
        }
        // The error view receives the current LocalizedException, which may be null.
        if ((dirtyFlags & 0xc00004L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogFoodActivity, viewModelExceptionDataGetValue);
        }
        // Bit 3 sets the content scroll view's visibility, using the same null-to-0 rule.
        if ((dirtyFlags & 0xc00008L) != 0) {
            // api target 1

            this.contentAtLogFoodActivity.setVisibility(safeUnboxViewModelContentVisibilityDataGetValue);
        }
        // Headline and subtitle target the same headline view but under separate bits 4 and 5, so
        // one can change without resetting the other.
        if ((dirtyFlags & 0xc00010L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtLogFoodActivity, viewModelHeadlineDataGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setSubtitleText(this.headlineAtLogFoodActivity, viewModelSubHeadlineDataGetValue);
        }
        // TextViewBindingAdapter.setText is the library adapter for plain text. Description, kcal,
        // barcode info, save title and name all go through it.
        if ((dirtyFlags & 0xc00040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionAtLogFoodActivity, viewModelDescriptionTextDataGetValue);
        }
        // The row holding category and day shows or hides as a whole under bit 7.
        if ((dirtyFlags & 0xc00080L) != 0) {
            // api target 1

            this.categoryAndDayAtLogFoodActivity.setVisibility(safeUnboxViewModelCategoryAndDayVisibilityDataGetValue);
        }
        // Only bit 23 reattaches the four click listeners. invalidateAll sets it, so this happens
        // on the first pass and after any later invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x800000L) != 0) {
            // api target 1

            this.changeDayButtonAtLogFoodActivity.setOnClickListener(mCallback1);
            this.removeBarcodeButtonAtLogFoodActivity.setOnClickListener(mCallback2);
            this.editFoodstuffButtonAtLogFoodActivity.setOnClickListener(mCallback3);
            this.saveButtonAtLogFoodActivity.setOnClickListener(mCallback4);
        }
        // The day warning visibility under bit 9 is independent of the category-and-day row's
        // visibility under bit 7.
        if ((dirtyFlags & 0xc00200L) != 0) {
            // api target 1

            this.dayWarningAtLogFoodActivity.setVisibility(safeUnboxViewModelDayWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalAtLogFoodActivity, viewModelKcalLabelDataGetValue);
        }
        // Bit 12 shows or hides the foodstuff section layout; its child views keep their own
        // visibility bindings.
        if ((dirtyFlags & 0xc01000L) != 0) {
            // api target 1

            this.foodstuffDataAtLogFoodActivity.setVisibility(safeUnboxViewModelFoodstuffDataVisibilityDataGetValue);
        }
        // The user foodstuff label's visibility comes from bit 13.
        if ((dirtyFlags & 0xc02000L) != 0) {
            // api target 1

            this.userFoodstuffLabelAtLogFoodActivity.setVisibility(safeUnboxViewModelUserFoodstuffLabelVisibilityDataGetValue);
        }
        // The barcode info text view has two independent bindings: its text under bit 14 and its
        // visibility under bit 15.
        if ((dirtyFlags & 0xc04000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeInfoAtLogFoodActivity, viewModelBarcodeConnectedInfoTextDataGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // api target 1

            this.barcodeInfoAtLogFoodActivity.setVisibility(safeUnboxViewModelBarcodeConnectedInfoVisibilityDataGetValue);
        }
        // The remove barcode button's visibility comes from bit 16; its click is wired separately
        // under bit 23.
        if ((dirtyFlags & 0xc10000L) != 0) {
            // api target 1

            this.removeBarcodeButtonAtLogFoodActivity.setVisibility(safeUnboxViewModelRemoveBarcodeConnectionButtonVisibilityDataGetValue);
        }
        // The edit foodstuff button's visibility comes from bit 17.
        if ((dirtyFlags & 0xc20000L) != 0) {
            // api target 1

            this.editFoodstuffButtonAtLogFoodActivity.setVisibility(safeUnboxViewModelEditFoodstuffButtonVisibilityDataGetValue);
        }
        // The save button's title text comes from bit 18.
        if ((dirtyFlags & 0xc40000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonAtLogFoodActivity, viewModelSaveButtonTitleDataGetValue);
        }
        // The table receives the whole Foodstuff, which may be null.
        if ((dirtyFlags & 0xe00000L) != 0) {
            // api target 1

            this.mBindingComponent.getMacronutrientsTableViewBindings().setFoodstuff(this.macronutrientsTableAtLogFoodActivity, viewModelFoodstuffDataGetValue);
            // The name text view receives only the Foodstuff's name, or null when no Foodstuff is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtLogFoodActivity, viewModelFoodstuffDataGetValueName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id each wrapper got in the constructor: 1 is change
        // day, 2 remove barcode, 3 edit foodstuff, 4 save. Each case reads mViewModel into a local
        // at click time, so it acts on the model set most recently and does nothing when none is
        // set. An id outside 1 to 4 matches no case and has no effect. The clicked view argument
        // is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check turns a click before setViewModel, or after setViewModel(null),
                // into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The change day button reaches onChangeDayClicked. Its visibility follows the
                    // category-and-day row under bit 7.
                    viewModel.onChangeDayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The remove barcode button reaches disconnectBarcode.
                    viewModel.disconnectBarcode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The edit foodstuff button reaches onEditFoodstuffClicked.
                    viewModel.onEditFoodstuffClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save button reaches onSaveClicked. Its label is bound separately under
                    // bit 18.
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
        flag 6 (0x40L): viewModel.descriptionTextData
        flag 7 (0x80L): viewModel.categoryAndDayVisibilityData
        flag 8 (0x100L): viewModel.mealDropdownItemsData
        flag 9 (0x200L): viewModel.dayWarningVisibility
        flag 10 (0x400L): viewModel.unitsData
        flag 11 (0x800L): viewModel.kcalLabelData
        flag 12 (0x1000L): viewModel.foodstuffDataVisibilityData
        flag 13 (0x2000L): viewModel.userFoodstuffLabelVisibilityData
        flag 14 (0x4000L): viewModel.barcodeConnectedInfoTextData
        flag 15 (0x8000L): viewModel.barcodeConnectedInfoVisibilityData
        flag 16 (0x10000L): viewModel.removeBarcodeConnectionButtonVisibilityData
        flag 17 (0x20000L): viewModel.editFoodstuffButtonVisibilityData
        flag 18 (0x40000L): viewModel.saveButtonTitleData
        flag 19 (0x80000L): viewModel.selectedMealData
        flag 20 (0x100000L): viewModel.selectedUnitData
        flag 21 (0x200000L): viewModel.foodstuffData
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
