/*
 * Keeps the recipe logging views in step with a LogRecipeViewModel by tracking which of its values
 * changed in a bit mask and applying only those on the next binding pass. Seventeen LiveData
 * values are observed under local ids 0 to 16; when one changes, onFieldChange sets its bit, while
 * setViewModel sets bit 17 and invalidateAll sets bit 18. executeBindings takes and clears the
 * mask, reads the flagged values from the model and pushes them into the views, mostly through
 * adapters on the binding component. Three click listeners route taps on the details, change-day
 * and save buttons back to the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the recipe logging screen: image, headline, the recipe's name, meal and day, portions, kcal,
 * the energy distribution chart, the toolbar menu, and the progress and error states.
 */
public class ActivityLogRecipeBindingImpl extends ActivityLogRecipeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table, and the 19
     * views reach the bindings array only through their binding tags.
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
     * The three callbacks are built with source ids 1, 2 and 3. _internalCallbackOnClick maps
     * those ids to the recipe details, change day and save actions. Each is final and assigned
     * once, after the super call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the layout's 19 tagged views into an array indexed by each view's binding number,
     * then hands the array to the private constructor. root must already be inflated from this
     * layout.
     */
    public ActivityLogRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its field type, so the index order must match the layout's binding
     * numbers; for example, 0 is the root ConstraintLayout and 1 is the Toolbar. 17 is the count
     * of observed LiveData slots, which onFieldChange knows as ids 0 to 16.
     */
    private ActivityLogRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart) bindings[16]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField) bindings[12]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // executeBindings calls adapters on mBindingComponent, such as the toolbar, dropdown and
        // error view bindings. This check reports a missing component at construction instead of
        // on the first binding pass.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Clears the binding tag that mapBindings used to find each view, leaving the view tag
        // free once lookup is done. All 19 views get the same treatment.
        this.amountAtLogRecipeActivity.setTag(null);
        this.categoryAndDayAtLogRecipeActivity.setTag(null);
        this.changeDayButtonAtLogRecipeActivity.setTag(null);
        this.dayWarningAtLogRecipeActivity.setTag(null);
        this.energyDistributionAtLogRecipeActivity.setTag(null);
        this.energyDistributionChartAtLogRecipeActivity.setTag(null);
        this.errorViewAtLogRecipeActivity.setTag(null);
        this.headlineAtLogRecipeActivity.setTag(null);
        this.imageAtLogRecipeActivity.setTag(null);
        this.kcalAtLogRecipeActivity.setTag(null);
        this.mealDropdownAtLogRecipeActivity.setTag(null);
        this.nameAtLogRecipeActivity.setTag(null);
        this.portionsTextFieldAtLogRecipeActivity.setTag(null);
        this.progressAtLogRecipeActivity.setTag(null);
        this.recipeDetailsButtonAtLogRecipeActivity.setTag(null);
        this.recyclerViewAtLogRecipeActivity.setTag(null);
        this.rootAtLogRecipeActivity.setTag(null);
        this.saveButtonAtLogRecipeActivity.setTag(null);
        this.toolbarAtLogRecipeActivity.setTag(null);
        // Stores this binding on the root view so the data binding library can later look the
        // binding up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        // Runs after the three callbacks exist, because the first pass it schedules hands them to
        // setOnClickListener. Since every mask in executeBindings includes bit 18, that pass also
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including the all-ones value the field starts with, by bit 18
                // alone. Every group in executeBindings tests a mask holding bit 18; for example,
                // 0x40000 & 0x60001 = 0x40000, which is non-zero. One full pass therefore
                // refreshes every view, every registration and the click listeners.
                mDirtyFlags = 0x40000L;
        }
        // Schedules a binding pass instead of binding inline, so executeBindings runs later and
        // clears the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 18 left by invalidateAll before the first
        // pass has run.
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
        // 5 is the variable id for viewModel, the same id setViewModel sends to
        // notifyPropertyChanged. A value of another type throws ClassCastException in the cast.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel ViewModel) {
        // Bit 17 is part of every property mask in executeBindings, so a new model makes the next
        // pass re-read each value and move each LiveData observer to the new model's data. Bit 18
        // is left alone, so the click listeners are not set again; they read mViewModel when
        // tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that the viewModel property, id 5, changed, before the
        // rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets bit 1
        // << localFieldId; for example, slot 14, the recipe data, sets 0x4000. Returning true
        // makes the library request a rebind. An unknown slot returns false, and nothing is
        // redrawn.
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
                return onChangeViewModelImageData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadlineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubHeadlineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecipeDetailsButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCategoryAndDayVisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMealDropdownItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>>) object, fieldId);
            case 10 :
                return onChangeViewModelDayWarningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAmountLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelKcalLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEnergyDistributionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelRecipeData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe>) object, fieldId);
            case 15 :
                return onChangeViewModelSaveButtonTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectedMealData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelToolbarMenuData, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Only that case marks bit 0 and returns
        // true, and every handler below applies the same test.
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
    /**
     * Bit 2 from the exception LiveData leads the next pass to call setException on the error
     * view.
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
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            // Bit 3 makes the next pass re-apply the scroll container's visibility from the
            // content visibility value.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new ImageConfiguration value sets bit 4, so executeBindings calls loadImage on the image
     * view again.
     */
    private boolean onChangeViewModelImageData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration> ViewModelImageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadlineData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeadlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeDetailsButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRecipeDetailsButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryAndDayVisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCategoryAndDayVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 makes executeBindings hand the new meal item list to the dropdown's setItems adapter.
     */
    private boolean onChangeViewModelMealDropdownItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> ViewModelMealDropdownItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-applies the day warning's visibility from its Integer value.
     */
    private boolean onChangeViewModelDayWarningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountLabelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountLabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalLabelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelKcalLabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 controls only the energy distribution container's visibility. The chart data inside
     * it is driven by the recipe under bit 14.
     */
    private boolean onChangeViewModelEnergyDistributionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEnergyDistributionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives both the recipe name text and the energy distribution chart, since both are
     * read from the same Recipe value.
     */
    private boolean onChangeViewModelRecipeData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe> ViewModelRecipeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonTitleData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaveButtonTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMealData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> ViewModelSelectedMealData, int fieldId) {
        // executeBindings tests bit 16 with the mask 0x70000. Unlike the other slots, the LiveData
        // object itself, not its value, goes to the dropdown adapter there.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and is handled on the next pass instead of being lost.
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
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration> viewModelImageData = null;
        se.ixdazo.viktklubb.model.ImageConfiguration viewModelImageDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadlineData = null;
        java.lang.String viewModelHeadlineDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubHeadlineData = null;
        java.lang.String viewModelSubHeadlineDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecipeDetailsButtonVisibility = null;
        java.lang.Integer viewModelRecipeDetailsButtonVisibilityGetValue = null;
        int safeUnboxViewModelRecipeDetailsButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCategoryAndDayVisibilityData = null;
        java.lang.Integer viewModelCategoryAndDayVisibilityDataGetValue = null;
        int safeUnboxViewModelCategoryAndDayVisibilityDataGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> viewModelMealDropdownItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>> viewModelMealDropdownItemsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<?>> viewModelSelectedMealData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayWarningVisibility = null;
        java.lang.Integer viewModelDayWarningVisibilityGetValue = null;
        int safeUnboxViewModelDayWarningVisibilityGetValue = 0;
        se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator viewModelAmountValidator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountLabelData = null;
        java.lang.String viewModelAmountLabelDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKcalLabelData = null;
        java.lang.String viewModelKcalLabelDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEnergyDistributionVisibility = null;
        java.lang.Integer viewModelEnergyDistributionVisibilityGetValue = null;
        int safeUnboxViewModelEnergyDistributionVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe> viewModelRecipeData = null;
        se.ixdazo.viktklubb.model.Recipe viewModelRecipeDataGetValue = null;
        se.ixdazo.viktklubb.model.EnergyDistribution viewModelRecipeDataEnergyDistribution = null;
        java.lang.String viewModelRecipeDataGetValueName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaveButtonTitleData = null;
        java.lang.String viewModelSaveButtonTitleDataGetValue = null;
        // mViewModel is read into a local once so the whole pass works against one model. If
        // setViewModel swaps it meanwhile, its bit 17 causes another pass.
        se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel viewModel = mViewModel;

        // 0x7ffff covers bits 0 to 18, so this block of reads is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // The mask 0x60001 is bit 0 for the toolbar menu LiveData plus bits 17 and 18. Each
            // group below follows this pattern with its own slot bit, so it runs when its value
            // changes, when the model is replaced or on a full invalidation.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    // Called even when the LiveData is null. Registering slot 0 with null drops
                    // the observer on the previous model's data, and registering a new object
                    // moves the observer to it.
                    updateLiveDataRegistration(0, viewModelToolbarMenuData);

                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
            // 0x60000 holds only bits 17 and 18. The listener map is a plain property with no
            // observer, so it is read again only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                    }
            }
            // Slot 1 is the progress visibility. Its Integer value is unboxed further down before
            // it reaches setVisibility.
            if ((dirtyFlags & 0x60002L) != 0) {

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
            if ((dirtyFlags & 0x60004L) != 0) {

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
            // The error action handler is also a plain property, so it is read only under bits 17
            // and 18.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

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
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageData
                        viewModelImageData = viewModel.getImageData();
                    }
                    updateLiveDataRegistration(4, viewModelImageData);

                    if (viewModelImageData != null) {
                        // read viewModel.imageData.getValue()
                        viewModelImageDataGetValue = viewModelImageData.getValue();
                    }
            }
            // The headline and subtitle values are Strings that go to the UnderlinedHeadline5
            // adapters as read, null included.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headlineData
                        viewModelHeadlineData = viewModel.getHeadlineData();
                    }
                    updateLiveDataRegistration(5, viewModelHeadlineData);

                    if (viewModelHeadlineData != null) {
                        // read viewModel.headlineData.getValue()
                        viewModelHeadlineDataGetValue = viewModelHeadlineData.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subHeadlineData
                        viewModelSubHeadlineData = viewModel.getSubHeadlineData();
                    }
                    updateLiveDataRegistration(6, viewModelSubHeadlineData);

                    if (viewModelSubHeadlineData != null) {
                        // read viewModel.subHeadlineData.getValue()
                        viewModelSubHeadlineDataGetValue = viewModelSubHeadlineData.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeDetailsButtonVisibility
                        viewModelRecipeDetailsButtonVisibility = viewModel.getRecipeDetailsButtonVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelRecipeDetailsButtonVisibility);

                    if (viewModelRecipeDetailsButtonVisibility != null) {
                        // read viewModel.recipeDetailsButtonVisibility.getValue()
                        viewModelRecipeDetailsButtonVisibilityGetValue = viewModelRecipeDetailsButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryAndDayVisibilityData
                        viewModelCategoryAndDayVisibilityData = viewModel.getCategoryAndDayVisibilityData();
                    }
                    updateLiveDataRegistration(8, viewModelCategoryAndDayVisibilityData);

                    if (viewModelCategoryAndDayVisibilityData != null) {
                        // read viewModel.categoryAndDayVisibilityData.getValue()
                        viewModelCategoryAndDayVisibilityDataGetValue = viewModelCategoryAndDayVisibilityData.getValue();
                    }
            }
            // Slot 9's value is the list of DropdownItem entries for the meal dropdown. A null
            // list is passed to setItems as it is.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mealDropdownItemsData
                        viewModelMealDropdownItemsData = viewModel.getMealDropdownItemsData();
                    }
                    updateLiveDataRegistration(9, viewModelMealDropdownItemsData);

                    if (viewModelMealDropdownItemsData != null) {
                        // read viewModel.mealDropdownItemsData.getValue()
                        viewModelMealDropdownItemsDataGetValue = viewModelMealDropdownItemsData.getValue();
                    }
            }
            // Only the LiveData is fetched here, not its value, because setSelectedItem below
            // receives the LiveData itself. Registering slot 16 still lets a new value set bit 16
            // and repeat that call.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMealData
                        viewModelSelectedMealData = viewModel.getSelectedMealData();
                    }
                    updateLiveDataRegistration(16, viewModelSelectedMealData);
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayWarningVisibility
                        viewModelDayWarningVisibility = viewModel.getDayWarningVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelDayWarningVisibility);

                    if (viewModelDayWarningVisibility != null) {
                        // read viewModel.dayWarningVisibility.getValue()
                        viewModelDayWarningVisibilityGetValue = viewModelDayWarningVisibility.getValue();
                    }
            }
            // The amount validator goes to the portions text field. As a plain property, it is
            // refreshed only when the model changes or on a full invalidation.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountValidator
                        viewModelAmountValidator = viewModel.getAmountValidator();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountLabelData
                        viewModelAmountLabelData = viewModel.getAmountLabelData();
                    }
                    updateLiveDataRegistration(11, viewModelAmountLabelData);

                    if (viewModelAmountLabelData != null) {
                        // read viewModel.amountLabelData.getValue()
                        viewModelAmountLabelDataGetValue = viewModelAmountLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalLabelData
                        viewModelKcalLabelData = viewModel.getKcalLabelData();
                    }
                    updateLiveDataRegistration(12, viewModelKcalLabelData);

                    if (viewModelKcalLabelData != null) {
                        // read viewModel.kcalLabelData.getValue()
                        viewModelKcalLabelDataGetValue = viewModelKcalLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.energyDistributionVisibility
                        viewModelEnergyDistributionVisibility = viewModel.getEnergyDistributionVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelEnergyDistributionVisibility);

                    if (viewModelEnergyDistributionVisibility != null) {
                        // read viewModel.energyDistributionVisibility.getValue()
                        viewModelEnergyDistributionVisibilityGetValue = viewModelEnergyDistributionVisibility.getValue();
                    }
            }
            // Slot 14 observes the recipe LiveData. Its current Recipe value, which may be null,
            // feeds the next group.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeData
                        viewModelRecipeData = viewModel.getRecipeData();
                    }
                    updateLiveDataRegistration(14, viewModelRecipeData);

                    if (viewModelRecipeData != null) {
                        // read viewModel.recipeData.getValue()
                        viewModelRecipeDataGetValue = viewModelRecipeData.getValue();
                    }
            }
            // This group has the same mask as the one above, so it runs right after the recipe
            // value is read. When that value is null, the energy distribution and the name both
            // stay null and are still passed to the chart and the name text.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModelRecipeDataGetValue != null) {
                        // read viewModelRecipeDataGetValue.energyDistribution
                        viewModelRecipeDataEnergyDistribution = viewModelRecipeDataGetValue.getEnergyDistribution();
                        // read viewModelRecipeDataGetValue.name
                        viewModelRecipeDataGetValueName = viewModelRecipeDataGetValue.getName();
                    }
            }
            // Slot 15 supplies the save button text, which is set through TextViewBindingAdapter
            // at the end of the pass.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonTitleData
                        viewModelSaveButtonTitleData = viewModel.getSaveButtonTitleData();
                    }
                    updateLiveDataRegistration(15, viewModelSaveButtonTitleData);

                    if (viewModelSaveButtonTitleData != null) {
                        // read viewModel.saveButtonTitleData.getValue()
                        viewModelSaveButtonTitleDataGetValue = viewModelSaveButtonTitleData.getValue();
                    }
            }
        }
        // Computed outside the outer block but under the same 0x60000 mask. A null model yields a
        // null navigation handler for the toolbar.
        if ((dirtyFlags & 0x60000L) != 0) {

                // read ((viewModel != null) ? ((kotlin.jvm.functions.Function0<kotlin.Unit>) viewModel.getOnNavigationUpClicked()) : (null))
                viewModelOnNavigationUpClicked = ((viewModel != null) ? ((kotlin.jvm.functions.Function0<kotlin.Unit>) viewModel.getOnNavigationUpClicked()) : (null));
        }
        // safeUnbox turns a null Integer into 0. A visibility LiveData with no value yet therefore
        // gives 0, which is View.VISIBLE, for the progress indicator.
        if ((dirtyFlags & 0x60002L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue)
                safeUnboxViewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue)
                safeUnboxViewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
        }
        // The remaining visibility values are unboxed the same way, each under its own slot bit,
        // so a missing value also leaves its view shown.
        if ((dirtyFlags & 0x60080L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecipeDetailsButtonVisibilityGetValue)
                safeUnboxViewModelRecipeDetailsButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecipeDetailsButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryAndDayVisibilityDataGetValue)
                safeUnboxViewModelCategoryAndDayVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryAndDayVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue)
                safeUnboxViewModelDayWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnergyDistributionVisibilityGetValue)
                safeUnboxViewModelEnergyDistributionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnergyDistributionVisibilityGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.mealDropdownAtLogRecipeActivity, viewModelMealDropdownItemsDataGetValue);
        }
        // 0x70000 is bit 16 plus bits 17 and 18. The selection is therefore passed again when the
        // selected meal value changes, when the model is replaced or when everything is
        // invalidated. The argument is the LiveData object, which is null when there is no model.
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.mealDropdownAtLogRecipeActivity, viewModelSelectedMealData);
        }
        // Handlers and the validator are handed over only under bits 17 and 18, using the values
        // read under the same mask above. With a null model, each one receives null.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogRecipeActivity, viewModelOnNavigationUpClicked);
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtLogRecipeActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtLogRecipeActivity, viewModelOnErrorActionClicked);
            this.mBindingComponent.getDecimalNumberLabeledTextFieldBindings1().setValueValidator(this.portionsTextFieldAtLogRecipeActivity, viewModelAmountValidator);
        }
        // The menu items come from the toolbar menu LiveData's value, separate from the actions
        // map above, so a new item list reaches setToolbarMenuActions without the actions map
        // being set again.
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtLogRecipeActivity, viewModelToolbarMenuDataGetValue);
        }
        // The progress indicator and the scroll container get their visibility from separate
        // slots, 1 and 3, so each can change on its own.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            this.progressAtLogRecipeActivity.setVisibility(safeUnboxViewModelProgressVisibilityDataGetValue);
        }
        // Runs on any change of the exception value, including a change back to null.
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogRecipeActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            this.recyclerViewAtLogRecipeActivity.setVisibility(safeUnboxViewModelContentVisibilityDataGetValue);
        }
        // loadImage receives the current ImageConfiguration. It gets null when the LiveData has no
        // value or there is no model.
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            this.mBindingComponent.getImageViewBindings().loadImage(this.imageAtLogRecipeActivity, viewModelImageDataGetValue);
        }
        // The headline and subtitle share one UnderlinedHeadline5 but come from separate slots, 5
        // and 6, so changing one does not set the other again.
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtLogRecipeActivity, viewModelHeadlineDataGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setSubtitleText(this.headlineAtLogRecipeActivity, viewModelSubHeadlineDataGetValue);
        }
        // The details button's visibility comes from slot 7, while its click listener is set under
        // bit 18.
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            this.recipeDetailsButtonAtLogRecipeActivity.setVisibility(safeUnboxViewModelRecipeDetailsButtonVisibilityGetValue);
        }
        // Bit 18 alone is tested here, and only invalidateAll sets it. The listeners are therefore
        // attached on the first pass and after any full invalidation, not on a model change. They
        // need no model at this point because each callback reads mViewModel when tapped.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.recipeDetailsButtonAtLogRecipeActivity.setOnClickListener(mCallback1);
            this.changeDayButtonAtLogRecipeActivity.setOnClickListener(mCallback2);
            this.saveButtonAtLogRecipeActivity.setOnClickListener(mCallback3);
        }
        // The whole category and day row is shown or hidden from slot 8, separately from the day
        // warning under slot 10.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            this.categoryAndDayAtLogRecipeActivity.setVisibility(safeUnboxViewModelCategoryAndDayVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            this.dayWarningAtLogRecipeActivity.setVisibility(safeUnboxViewModelDayWarningVisibilityGetValue);
        }
        // The amount and kcal labels are plain strings from slots 11 and 12, set through the stock
        // TextView adapter.
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountAtLogRecipeActivity, viewModelAmountLabelDataGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalAtLogRecipeActivity, viewModelKcalLabelDataGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            this.energyDistributionAtLogRecipeActivity.setVisibility(safeUnboxViewModelEnergyDistributionVisibilityGetValue);
        }
        // The chart and the name text are both driven by bit 14, so one recipe update changes them
        // together.
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            this.mBindingComponent.getEnergyDistributionPieChartBindings().setData(this.energyDistributionChartAtLogRecipeActivity, viewModelRecipeDataEnergyDistribution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtLogRecipeActivity, viewModelRecipeDataGetValueName);
        }
        // Sets the save button's text from slot 15. The click handler for that button is set
        // separately under bit 18.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonAtLogRecipeActivity, viewModelSaveButtonTitleDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for recipe
        // details, 2 for change day and 3 for save. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read into a local once, so the null check and the call see the
                // same model. With no model, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecipeDetailsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeDayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A save tap only forwards to the view model. The portions validator and the
                    // selected meal were handed to their views in executeBindings, not here.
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
        flag 4 (0x10L): viewModel.imageData
        flag 5 (0x20L): viewModel.headlineData
        flag 6 (0x40L): viewModel.subHeadlineData
        flag 7 (0x80L): viewModel.recipeDetailsButtonVisibility
        flag 8 (0x100L): viewModel.categoryAndDayVisibilityData
        flag 9 (0x200L): viewModel.mealDropdownItemsData
        flag 10 (0x400L): viewModel.dayWarningVisibility
        flag 11 (0x800L): viewModel.amountLabelData
        flag 12 (0x1000L): viewModel.kcalLabelData
        flag 13 (0x2000L): viewModel.energyDistributionVisibility
        flag 14 (0x4000L): viewModel.recipeData
        flag 15 (0x8000L): viewModel.saveButtonTitleData
        flag 16 (0x10000L): viewModel.selectedMealData
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
