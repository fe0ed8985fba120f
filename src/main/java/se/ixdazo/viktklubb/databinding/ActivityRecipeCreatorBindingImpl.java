/*
 * Binds the recipe-creator screen's views to a RecipeCreatorViewModel. When an observed LiveData
 * changes or the viewModel is replaced, a bit is set in mDirtyFlags and a rebind is requested.
 * Later, executeBindings snapshots and clears those bits, reads only the model values whose bits
 * are set, and pushes them into the views through the DataBindingComponent's adapters. The name
 * field is two-way: an inverse listener copies edited text into nameData, and that change marks
 * its own bit and re-runs the name-dependent writes, such as the save button's enabled state. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel;

public class ActivityRecipeCreatorBindingImpl extends ActivityRecipeCreatorBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views known only by id, so
     * mapBindings has nothing extra to resolve.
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
    private final se.ixdazo.viktklubb.core.view.DefaultScrollView mboundView2;
    /**
     * The mboundView fields hold views that the bindings write to but the base class does not
     * expose. Each one is taken from the bindings array slot of the same number, so mboundView5
     * comes from bindings[5].
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView13;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ProgressIndicatorView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameTextFieldAtRecipeCreatorActivitytextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text is fetched from the field first and then stored. If either the viewModel or its
        // nameData is missing at that moment, the edit is dropped instead of stored.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.nameData
            String callbackArg_0 = se.ixdazo.viktklubb.core.view.textfield.LabeledTextField.LabeledTextFieldBindings.getText(nameTextFieldAtRecipeCreatorActivity);
            // localize variables for thread safety
            // viewModel.nameData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameData != null
            boolean viewModelNameDataJavaLangObjectNull2 = false;
            // viewModel
            RecipeCreatorViewModel viewModel = mViewModel;



            // Both null checks are needed because this listener is installed on the first pass,
            // and that pass can run while mViewModel is still null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The mutable getter is required here because writing needs setValue.
                // executeBindings only reads nameData, so it holds it as plain LiveData.
                viewModelNameData = viewModel.getNameData();

                viewModelNameDataJavaLangObjectNull2 = (viewModelNameData) != (null);
                if (viewModelNameDataJavaLangObjectNull2) {




                    // setValue must run on the main thread. It notifies the observer in slot 8,
                    // which sets 0x100, so the next pass re-evaluates the save button and writes
                    // the text back to the field.
                    viewModelNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 15-element array, indices 0 to 14, with the layout's bound views, and
     * the private constructor then hands them out by index.
     */
    public ActivityRecipeCreatorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldIds 0 to 8 used with
        // updateLiveDataRegistration. bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 9
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.textfield.LabeledTextField) bindings[6]
            , (se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // This fails early when no DataBindingComponent was supplied, because executeBindings
        // reaches every custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        // Each captured view has its binding tag cleared, since the tag was only needed for
        // mapBindings to locate the view.
        this.cookingTimeTextFieldAtRecipeCreatorBasicsView.setTag(null);
        this.imageCardAtRecipeCreatorBasicsView.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.DefaultScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextFieldAtRecipeCreatorActivity.setTag(null);
        this.portionTextFieldAtRecipeCreatorBasicsView.setTag(null);
        this.portionsLabel.setTag(null);
        this.recyclerViewAtRecipeCreatorActivity.setTag(null);
        this.rootViewAtRecipeCreatorActivity.setTag(null);
        this.toolbarAtRecipeCreatorActivity.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the -1 start value with 0x400, which every mask in executeBindings includes,
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x400 alone already selects every block,
                // so any bits that were pending add nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value. Bits are cleared only
            // at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((RecipeCreatorViewModel) variable);
        }
        else {
            // Any id other than 5 is reported back as false, telling the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecipeCreatorViewModel ViewModel) {
        // Only the reference is stored here. The old model's LiveData stay observed until the next
        // pass re-registers each slot against the new model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every data mask, so the next pass re-reads all values, listeners
            // and validators from the new model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 5, the viewModel, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // A fieldId of 0 means the whole observed value changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration, and its handler sets
        // bit 1 << id: slot 0 imageUriData sets 0x1 and slot 8 nameData sets 0x100. Above those
        // bits, 0x200 marks a new viewModel and 0x400 a full invalidation.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUriData((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelKcalPerPortTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarMenu((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 4 :
                return onChangeViewModelPortionsTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 8 are never registered by this binding, so they never mark anything
        // dirty.
        return false;
    }
    private boolean onChangeViewModelImageUriData(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelImageUriData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and returns true. Any other
        // fieldId returns false and causes no rebind. The handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalPerPortTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKcalPerPortTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenu(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortionsTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPortionsTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x700 mask, which covers both the name field's text and the save
     * button's enabled state.
     */
    private boolean onChangeViewModelNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single reference even if setViewModel
        // runs meanwhile.
        RecipeCreatorViewModel viewModel = mViewModel;
        // field/local variables
        boolean viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNull = false;
        java.lang.String viewModelKcalPerPortTextDataJavaLangObjectNull = null;
        java.lang.Integer viewModelToolbarMenuInt = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataJavaLangObjectNull = null;
        java.lang.String viewModelPortionsTextDataJavaLangObjectNull = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameData = null;
        android.view.View.OnClickListener viewModelOnImageClicked = null;
        java.lang.String viewModelNameDataJavaLangObjectNull = null;
        java.lang.Integer viewModelProgressVisibilityDataInt = null;
        boolean viewModelNameDataJavaLangObjectNull1 = false;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUriData = null;
        int viewModelVisibilityImageVisibilityInt = 0;
        java.lang.Integer viewModelContentVisibilityDataInt = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelCookingTimeValidator = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKcalPerPortTextData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnErrorActionClicked = null;
        java.util.Map<java.lang.Integer, kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelMenuActionListeners = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolbarMenu = null;
        se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator viewModelPortionsValidator = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        android.view.View.OnClickListener viewModelSaveButtonClickListener = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelVisibilityContentVisibilityInt = 0;
        int viewModelProgressVisibilityDataSafeUnboxViewModelProgressVisibilityDataInt = 0;
        android.net.Uri viewModelImageUriDataValueAndroidNetUriNull = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPortionsTextData = null;
        boolean viewModelNameDataJavaLangObjectNullViewModelNameDataLengthIntegerCompareViewModelNameDataJavaLangObjectNullViewModelNameDataLength0 = false;
        int viewModelContentVisibilityDataSafeUnboxViewModelContentVisibilityDataInt = 0;
        int viewModelVisibilityProgressVisibilityInt = 0;
        int viewModelNameDataJavaLangObjectNullViewModelNameDataLength = 0;
        int viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNullAndroidViewViewGONE = 0;

        // 0x7ff covers bits 0x1 through 0x400. Each block below tests its own bit plus 0x600, so a
        // new model or a full invalidation also re-reads it; for example, 0x601 = 0x400 | 0x200 |
        // 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.imageUriData
                    viewModelImageUriData = (viewModel != null) ? viewModel.getImageUriData() : null;
                    // Moves slot 0's observer onto the current LiveData, dropping it from any
                    // previous one. With no model, null is passed and the slot stays unobserved.
                    updateLiveDataRegistration(0, viewModelImageUriData);


                    if (viewModelImageUriData != null) {
                        // read viewModel.imageUriData.value
                        viewModelImageUriDataValueAndroidNetUriNull = viewModelImageUriData.getValue();
                    }


                    // read viewModel.imageUriData.value == null
                    viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNull = (viewModelImageUriDataValueAndroidNetUriNull) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.imageUriData.value == null ? View.VISIBLE : View.GONE
                    viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNullAndroidViewViewGONE = ((viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.imageUriData.value == null ? View.VISIBLE : View.GONE
                    viewModelVisibilityImageVisibilityInt = (viewModelImageUriDataValueAndroidNetUriNullJavaLangObjectNullAndroidViewViewGONE);
            }
            // These listeners and validators are plain getters and are not observed, so they are
            // re-read only when the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x600L) != 0)) {

                // With a null model all seven stay null, and the block under mask 0x600 then
                // writes those nulls, clearing the listeners and validators.
                if (viewModel != null) {
                    // read viewModel.onImageClicked
                    viewModelOnImageClicked = viewModel.getOnImageClicked();
                    // read viewModel.cookingTimeValidator
                    viewModelCookingTimeValidator = viewModel.getCookingTimeValidator();
                    // read viewModel.onNavigationUpClicked
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    // read viewModel.onErrorActionClicked
                    viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                    // read viewModel.menuActionListeners
                    viewModelMenuActionListeners = viewModel.getMenuActionListeners();
                    // read viewModel.portionsValidator
                    viewModelPortionsValidator = viewModel.getPortionsValidator();
                    // read viewModel.saveButtonClickListener
                    viewModelSaveButtonClickListener = viewModel.getSaveButtonClickListener();
                }
            }
            // Slot 1 behaves like slot 0: the value is null whenever the model or its LiveData is
            // missing.
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.kcalPerPortTextData
                    viewModelKcalPerPortTextData = (viewModel != null) ? viewModel.getKcalPerPortTextData() : null;
                    updateLiveDataRegistration(1, viewModelKcalPerPortTextData);


                    if (viewModelKcalPerPortTextData != null) {
                        // read viewModel.kcalPerPortTextData.value
                        viewModelKcalPerPortTextDataJavaLangObjectNull = viewModelKcalPerPortTextData.getValue();
                    }
            }
            // Only the LiveData reference is needed later, because setToolbarMenu receives the
            // LiveData itself, not the unboxed menu value read here.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.toolbarMenu
                    viewModelToolbarMenu = (viewModel != null) ? viewModel.getToolbarMenu() : null;
                    updateLiveDataRegistration(2, viewModelToolbarMenu);


                    if (viewModelToolbarMenu != null) {
                        // read viewModel.toolbarMenu.value
                        viewModelToolbarMenuInt = viewModelToolbarMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = (viewModel != null) ? viewModel.getExceptionData() : null;
                    updateLiveDataRegistration(3, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.value
                        viewModelExceptionDataJavaLangObjectNull = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.portionsTextData
                    viewModelPortionsTextData = (viewModel != null) ? viewModel.getPortionsTextData() : null;
                    updateLiveDataRegistration(4, viewModelPortionsTextData);


                    if (viewModelPortionsTextData != null) {
                        // read viewModel.portionsTextData.value
                        viewModelPortionsTextDataJavaLangObjectNull = viewModelPortionsTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.itemsData
                    viewModelItemsData = (viewModel != null) ? viewModel.getItemsData() : null;
                    updateLiveDataRegistration(5, viewModelItemsData);


                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.value
                        viewModelItemsDataJavaLangObjectNull = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = (viewModel != null) ? viewModel.getProgressVisibilityData() : null;
                    updateLiveDataRegistration(6, viewModelProgressVisibilityData);


                    // safeUnbox turns a null Integer into 0, and 0 equals View.VISIBLE. So an
                    // unset value or a missing model shows the progress indicator.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.value
                        viewModelProgressVisibilityDataInt = viewModelProgressVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.progressVisibilityData.value)
                    viewModelProgressVisibilityDataSafeUnboxViewModelProgressVisibilityDataInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataInt);


                    // read safeUnbox(viewModel.progressVisibilityData.value)
                    viewModelVisibilityProgressVisibilityInt = (viewModelProgressVisibilityDataSafeUnboxViewModelProgressVisibilityDataInt);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = (viewModel != null) ? viewModel.getContentVisibilityData() : null;
                    updateLiveDataRegistration(7, viewModelContentVisibilityData);


                    // The same unboxing applies here: a null contentVisibilityData leaves the
                    // scroll view visible, so with no model both the progress indicator and the
                    // content show.
                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.value
                        viewModelContentVisibilityDataInt = viewModelContentVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.contentVisibilityData.value)
                    viewModelContentVisibilityDataSafeUnboxViewModelContentVisibilityDataInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataInt);


                    // read safeUnbox(viewModel.contentVisibilityData.value)
                    viewModelVisibilityContentVisibilityInt = (viewModelContentVisibilityDataSafeUnboxViewModelContentVisibilityDataInt);
            }
            // Slot 8 is registered here, and the value read here is used both as the field's text
            // and to derive the save button's enabled state.
            if (((dirtyFlags & 0x700L) != 0)) {
                    // read viewModel.nameData
                    viewModelNameData = (viewModel != null) ? viewModel.getNameData() : null;
                    updateLiveDataRegistration(8, viewModelNameData);


                    if (viewModelNameData != null) {
                        // read viewModel.nameData.value
                        viewModelNameDataJavaLangObjectNull = viewModelNameData.getValue();
                    }


                    // read viewModel.nameData.value == null
                    viewModelNameDataJavaLangObjectNull1 = (viewModelNameDataJavaLangObjectNull) == (null);

                    // The length is read only for a non-null value, which avoids a
                    // NullPointerException. For example, null gives false, an empty name has
                    // length 0 and gives false, and "Soup" has length 4 and gives true.
                    if (!viewModelNameDataJavaLangObjectNull1) {
                        // read viewModel.nameData.value.length()
                        viewModelNameDataJavaLangObjectNullViewModelNameDataLength = viewModelNameDataJavaLangObjectNull.length();
                    }


                    // read (viewModel.nameData.value == null) ? false : (viewModel.nameData.value.length() > 0)
                    viewModelNameDataJavaLangObjectNullViewModelNameDataLengthIntegerCompareViewModelNameDataJavaLangObjectNullViewModelNameDataLength0 = ((viewModelNameDataJavaLangObjectNull1) ? (false) : ((viewModelNameDataJavaLangObjectNullViewModelNameDataLength > 0)));
            }
        }
        // The listeners and validators read under mask 0x600 are applied only on a new model or a
        // full invalidation, so LiveData changes alone never rewire them.
        if ((dirtyFlags & 0x600L) != 0) {

            // Both the cooking-time and portion fields receive their validators through the same
            // getDecimalNumberLabeledTextFieldBindings2 adapter.
            mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.cookingTimeTextFieldAtRecipeCreatorBasicsView, viewModelCookingTimeValidator);
            this.imageCardAtRecipeCreatorBasicsView.setOnClickListener(viewModelOnImageClicked);
            this.mboundView12.setOnClickListener(viewModelSaveButtonClickListener);
            mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView13, viewModelOnErrorActionClicked);
            mBindingComponent.getDecimalNumberLabeledTextFieldBindings2().setValueValidator(this.portionTextFieldAtRecipeCreatorBasicsView, viewModelPortionsValidator);
            mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtRecipeCreatorActivity, viewModelMenuActionListeners);
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtRecipeCreatorActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The kcal-per-portion text is null when the model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelKcalPerPortTextDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The save button is enabled only while the name is non-null and non-empty. This state
            // is recomputed on every nameData change through bit 0x100.
            this.mboundView12.setEnabled(viewModelNameDataJavaLangObjectNullViewModelNameDataLengthIntegerCompareViewModelNameDataJavaLangObjectNullViewModelNameDataLength0);
            mBindingComponent.getLabeledTextFieldBindings().setText(this.nameTextFieldAtRecipeCreatorActivity, viewModelNameDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null exception is passed whenever the model or its exceptionData has no value.
            mBindingComponent.getErrorViewBindings().setException(this.mboundView13, viewModelExceptionDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView14.setVisibility(viewModelVisibilityProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView2.setVisibility(viewModelVisibilityContentVisibilityInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The URI may be null here. When it is, the second image view under mask 0x601 becomes
            // VISIBLE; otherwise it becomes GONE.
            mBindingComponent.getImageViewBindings().crossFadeLoadImage(this.mboundView4, viewModelImageUriDataValueAndroidNetUriNull);
            this.mboundView5.setVisibility(viewModelVisibilityImageVisibilityInt);
        }
        // The text-change listener is attached only on a full invalidation, not on a model change.
        // This is enough because the listener reads mViewModel itself each time it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            mBindingComponent.getLabeledTextFieldBindings().onTextChanged(this.nameTextFieldAtRecipeCreatorActivity, nameTextFieldAtRecipeCreatorActivitytextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portionsLabel, viewModelPortionsTextDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The item list is null when the model or its itemsData is missing.
            mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipeCreatorActivity, viewModelItemsDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The toolbar adapter receives the LiveData object itself, or null when there is no
            // model.
            mBindingComponent.getToolbarBindings().setToolbarMenu(this.toolbarAtRecipeCreatorActivity, viewModelToolbarMenu);
        }
    }
}
