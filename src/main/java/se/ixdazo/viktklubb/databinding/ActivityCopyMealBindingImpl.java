/*
 * Binds the copy-meal screen's views to a CopyMealViewModel. Each of its ten LiveData properties
 * gets a local field slot and a dirty bit, and two more bits stand for a new view model and a full
 * invalidation. An observed change reaches onFieldChange, which sets the matching bit; the rebind
 * that follows runs executeBindings, which takes and clears the bits, rereads only the affected
 * LiveData values and pushes them into views through adapters from the binding component. Button
 * clicks and the error-view action come back through the callback interfaces and are forwarded to
 * the view model when one is set, with mDirtyFlags shared between threads under a lock on this.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implements both callback listener interfaces so the three callback objects built in the
 * constructor can route events back here by source id: 1 for the error action, 2 and 3 for the two
 * buttons.
 */
public class ActivityCopyMealBindingImpl extends ActivityCopyMealBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener, se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array; the kcal header takes slot 11, the last of the 12 slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kcalHeaderAtCopyMealActivity, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    /**
     * Button in slot 7 whose click goes to onChangeDayClicked through callback id 2.
     */
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * mapBindings walks the root view and fills an array of 12 views, found by their tags and by
     * the ids in sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityCopyMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCopyMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count, one slot per observed LiveData (slots 0 to 9 in
        // onFieldChange); the array indices pick each view for the base class, e.g. slot 0 is the
        // root layout and slot 11 the kcal header.
        super(bindingComponent, root, 10
            , (se.ixdazo.viktklubb.core.view.LabeledDropdown) bindings[8]
            , (android.widget.Button) bindings[10]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[6]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[1]
            );
        // Fails early when the binding component given can't supply ToolbarBindings, since
        // executeBindings reaches every custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        // Clears the tags mapBindings used to locate each view, so they don't stay on the views
        // after mapping.
        this.categoriesAtCopyMealActivity.setTag(null);
        this.copyButtonAtCopyMealActivity.setTag(null);
        this.errorViewAtCopyMealActivity.setTag(null);
        this.itemsRecyclerViewAtCopyMealActivity.setTag(null);
        this.kcalAtCopyMealActivity.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progressViewAtCopyMealActivity.setTag(null);
        this.rootAtCopyMealActivity.setTag(null);
        this.title.setTag(null);
        this.toolbarAtCopyMeaActivity.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback5 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Runs last, after every field is assigned, because it schedules the first binding pass;
        // it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800 alone is enough, because every mask tested in
                // executeBindings includes it, so all views are rebound and the listeners are
                // attached.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 left by invalidateAll before the first pass, means
            // executeBindings still has work to do.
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
            // A non-null value of another type throws ClassCastException at this cast.
            setViewModel((se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel ViewModel) {
        // The field is written before the lock is taken to set bit 0x400, and executeBindings
        // reads mViewModel after taking the same lock, so the next pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every LiveData mask (0xc01, 0xc02 and so on), so a new view
            // model makes the next pass reread all ten properties and move each observer to the
            // new LiveData objects.
            mDirtyFlags |= 0x400L;
        }
        // Raises a change of property 5 to anyone observing this binding.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n; for example slot 3, exceptionData, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadlineTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKcalLabelData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCopyButtonTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 4 :
                return onChangeViewModelMealDropdownItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>>) object, fieldId);
            case 5 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelCopyButtonEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedMealData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelHeadlineTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadlineTextData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the bit set and true
        // returned, which lets the base class schedule a rebind, while any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcalLabelData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKcalLabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyButtonTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCopyButtonTitleData, int fieldId) {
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
    private boolean onChangeViewModelMealDropdownItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> ViewModelMealDropdownItemsData, int fieldId) {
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
    private boolean onChangeViewModelCopyButtonEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCopyButtonEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * selectedMealData is observed without a type argument; its value is cast to DropdownItem only
     * when read in executeBindings.
     */
    private boolean onChangeViewModelSelectedMealData(androidx.lifecycle.MutableLiveData ViewModelSelectedMealData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; a read block skipped for a clean bit leaves it
        // so, but the matching view update below is skipped by the same mask.
        java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>> viewModelMealDropdownItemsDataGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGet = null;
        java.lang.String viewModelCopyButtonTitleDataGet = null;
        se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem<se.ixdazo.viktklubb.model.SectionCategory>>> viewModelMealDropdownItemsData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        java.lang.String viewModelHeadlineTextDataGet1 = null;
        androidx.lifecycle.MutableLiveData kcalLabelData = null;
        androidx.lifecycle.MutableLiveData viewModelSelectedMealData = null;
        se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem viewModelSelectedMealDataGet = null;
        java.lang.Integer viewModelContentVisibilityDataGet = null;
        int viewModelContentVisibilityDataSafeUnbox = 0;
        kotlin.jvm.functions.Function0 viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> copyButtonTitleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGet = null;
        java.lang.String viewModelKcalLabelDataGet1 = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        java.lang.Boolean viewModelCopyButtonEnabledDataGet1 = null;
        boolean viewModelCopyButtonEnabledDataSafeUnbox = false;
        java.lang.Integer viewModelProgressVisibilityDataGet = null;
        int viewModelProgressVisibilityDataSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> copyButtonEnabledData = null;
        androidx.lifecycle.LiveData<java.lang.String> headlineTextData = null;

        // 0xfff covers all twelve bits; the reads below are grouped by the same masks that guard
        // the view updates after the batch.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is this property's own bit plus the view-model bit 0x400 and the
            // invalidation bit 0x800; every other block follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no view model every LiveData stays null, the registration for its slot
                    // is cleared, and the view is given null or the unboxed default.
                    if (viewModel != null) {
                        // read viewModel.headlineTextData
                        headlineTextData = viewModel.getHeadlineTextData();
                    }
                    // Observes the LiveData in slot 0, so its later changes arrive in
                    // onFieldChange with localFieldId 0 and set bit 0x1.
                    updateLiveDataRegistration(0, headlineTextData);


                    if (headlineTextData != null) {
                        // read viewModel.headlineTextData.getValue()
                        viewModelHeadlineTextDataGet1 = headlineTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalLabelData
                        kcalLabelData = viewModel.getKcalLabelData();
                    }
                    updateLiveDataRegistration(1, kcalLabelData);


                    if (kcalLabelData != null) {
                        // read viewModel.kcalLabelData.getValue()
                        viewModelKcalLabelDataGet1 = (java.lang.String) kcalLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyButtonTitleData
                        copyButtonTitleData = viewModel.getCopyButtonTitleData();
                    }
                    updateLiveDataRegistration(2, copyButtonTitleData);


                    if (copyButtonTitleData != null) {
                        // read viewModel.copyButtonTitleData.getValue()
                        viewModelCopyButtonTitleDataGet = copyButtonTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(3, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGet = viewModelExceptionData.getValue();
                    }
            }
            // The navigation-up function is no LiveData and has no bit of its own, so it is reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onNavigationUpClicked
                        viewModelOnNavigationUpClicked = (viewModel.getOnNavigationUpClicked());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mealDropdownItemsData
                        viewModelMealDropdownItemsData = viewModel.getMealDropdownItemsData();
                    }
                    updateLiveDataRegistration(4, viewModelMealDropdownItemsData);


                    if (viewModelMealDropdownItemsData != null) {
                        // read viewModel.mealDropdownItemsData.getValue()
                        viewModelMealDropdownItemsDataGet = viewModelMealDropdownItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    updateLiveDataRegistration(5, viewModelItemsData);


                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGet = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyButtonEnabledData
                        copyButtonEnabledData = viewModel.getCopyButtonEnabledData();
                    }
                    updateLiveDataRegistration(6, copyButtonEnabledData);


                    if (copyButtonEnabledData != null) {
                        // read viewModel.copyButtonEnabledData.getValue()
                        viewModelCopyButtonEnabledDataGet1 = copyButtonEnabledData.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so the copy button stays disabled
                // until copyButtonEnabledData holds a value.
                viewModelCopyButtonEnabledDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCopyButtonEnabledDataGet1);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(7, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGet = (java.lang.Integer) viewModelProgressVisibilityData.getValue();
                    }

                // A null Integer unboxes to 0, which equals View.VISIBLE, so the progress view is
                // shown while progressVisibilityData is empty.
                viewModelProgressVisibilityDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(8, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGet = viewModelContentVisibilityData.getValue();
                    }

                // The same default applies here: an empty contentVisibilityData unboxes to 0 and
                // leaves the scroll view visible.
                viewModelContentVisibilityDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGet);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMealData
                        viewModelSelectedMealData = viewModel.getSelectedMealData();
                    }
                    // Slot 9 matches case 9 in onFieldChange and bit 0x200.
                    updateLiveDataRegistration(9, viewModelSelectedMealData);


                    if (viewModelSelectedMealData != null) {
                        // read viewModel.selectedMealData.getValue()
                        viewModelSelectedMealDataGet = (se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem) viewModelSelectedMealData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // Example: when only mealDropdownItemsData changes, onFieldChange sets 0x10, the pass
            // sees dirtyFlags 0x10, only the 0xc10 read block and this update run, and every other
            // view is left as it was.
            this.mBindingComponent.getLabeledDropdownBindings().setItems(this.categoriesAtCopyMealActivity, viewModelMealDropdownItemsDataGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mBindingComponent.getLabeledDropdownBindings().setSelectedItem(this.categoriesAtCopyMealActivity, viewModelSelectedMealData);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.copyButtonAtCopyMealActivity.setEnabled(viewModelCopyButtonEnabledDataSafeUnbox);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full invalidation, because the callback objects are
            // final and never change; a new view model needs no new listeners, since each callback
            // reads mViewModel when it fires.
            this.copyButtonAtCopyMealActivity.setOnClickListener(mCallback5);
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtCopyMealActivity, mCallback1);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyButtonAtCopyMealActivity, viewModelCopyButtonTitleDataGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The error view gets null when exceptionData has no value or no view model is set.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtCopyMealActivity, viewModelExceptionDataGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.itemsRecyclerViewAtCopyMealActivity, viewModelItemsDataGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalAtCopyMealActivity, viewModelKcalLabelDataGet1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView4.setVisibility(viewModelContentVisibilityDataSafeUnbox);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.progressViewAtCopyMealActivity.setVisibility(viewModelProgressVisibilityDataSafeUnbox);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.title, viewModelHeadlineTextDataGet1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Gets a null function when no view model is set.
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtCopyMeaActivity, viewModelOnNavigationUpClicked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel viewModel = mViewModel;



        // Switches on the id each OnClickListener was given in the constructor; an unknown id does
        // nothing, and so does any click while mViewModel is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeDayClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.copySelectedItems();
                }
                break;
            }
        }
    }
    /**
     * Handles the error view's action through callback id 1; sourceId goes unchecked because
     * mCallback1 is the only Function0 callback, and null is returned as the Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onErrorActionClicked();
        }
        return null;
    }
    // callbacks
    private final se.ixdazo.viktklubb.generated.callback.OnClickListener mCallback5;
    /**
     * Kept in fields so the same listener instances are reused on every full rebind.
     */
    private final se.ixdazo.viktklubb.generated.callback.Function0 mCallback1;
    private final se.ixdazo.viktklubb.generated.callback.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headlineTextData
        flag 1 (0x2L): viewModel.kcalLabelData
        flag 2 (0x4L): viewModel.copyButtonTitleData
        flag 3 (0x8L): viewModel.exceptionData
        flag 4 (0x10L): viewModel.mealDropdownItemsData
        flag 5 (0x20L): viewModel.itemsData
        flag 6 (0x40L): viewModel.copyButtonEnabledData
        flag 7 (0x80L): viewModel.progressVisibilityData
        flag 8 (0x100L): viewModel.contentVisibilityData
        flag 9 (0x200L): viewModel.selectedMealData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
