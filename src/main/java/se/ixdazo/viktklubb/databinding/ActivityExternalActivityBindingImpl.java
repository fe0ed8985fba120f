/*
 * Binds an ExternalActivityViewModel to a layout: four texts (name, source app name, description,
 * kcal), the visibility of three views, and the toolbar's navigation click. A dirty mask drives
 * all updates: setViewModel raises bit 0x20, each observed LiveData raises its own bit through
 * onFieldChange, and invalidateAll sets 0x40. executeBindings takes a snapshot of the mask under
 * the lock and clears it. It then re-reads only the view-model parts whose bits are set, moves
 * each observer to the current LiveData object, and pushes the values into the views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps its own references to the name, description and kcal views, which are slots 2, 3 and 7 of
 * the mapped array; the superclass holds the other five views passed to it.
 */
public class ActivityExternalActivityBindingImpl extends ActivityExternalActivityBinding  {

    /**
     * With both tables null, mapBindings fills all eight slots from the views' binding tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5 descriptionView;
    @NonNull
    private final android.widget.TextView kcalView;

    public ActivityExternalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of eight views, and the private constructor's casts rely on
        // this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExternalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 reserves observer slots 0 to 4, which updateLiveDataRegistration and
        // onFieldChange use; the casts hand over array slots 4, 0, 5, 6 and 1 as the label, root,
        // icon, source-name label and toolbar.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[1]
            );
        // Requires a binding component that can supply ToolbarBindings; executeBindings also asks
        // the same component for UnderlinedHeadlineBindings.
        this.ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Each bound view's tag is cleared once mapBindings has used it to find that view.
        this.importedViaLabelAtExternalActivityActivity.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.descriptionView = (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[3];
        this.descriptionView.setTag(null);
        this.kcalView = (android.widget.TextView) bindings[7];
        this.kcalView.setTag(null);
        this.rootAtExternalActivityActivity.setTag(null);
        this.sourceAppIconAtExternalActivityActivity.setTag(null);
        this.sourceAppNameLabelAtExternalActivityActivity.setTag(null);
        this.toolbarAtLogRecipeActivity.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that value with 0x40.
        // Because 0x40 is part of every mask tested in executeBindings, the first pass reads and
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are overwritten, but 0x40
                // alone already selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a new binding reports pending work until its first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the id that setViewModel announces; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel ViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all five
        // LiveData values and the navigation callback, and moves all five observers to the new
        // LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding's bindable property 5 are told first, then a call to
        // executeBindings is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n, given to updateLiveDataRegistration in executeBindings, maps to dirty bit 1
        // shifted left by n. For example, a change in slot 3 (kcal) raises 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSourceAppNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKcalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImportedFromSectionVisibilityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slot ids outside 0 to 4 mark nothing and return false, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, raises the bit; returning true makes the base
     * class request a rebind.
     */
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: raises 0x2, which selects the source-app-name text.
     */
    private boolean onChangeViewModelSourceAppNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceAppNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 raises 0x4, which selects the headline text of the description view.
     */
    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 raises 0x8, which selects the kcal text.
     */
    private boolean onChangeViewModelKcalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKcalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 raises 0x10, which selects the shared visibility of the three views.
     */
    private boolean onChangeViewModelImportedFromSectionVisibilityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImportedFromSectionVisibilityLiveData, int fieldId) {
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
        // The snapshot is taken and cleared in one locked step, so a change arriving while views
        // are updated sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a null view model or LiveData binds null texts and a
        // visibility of 0.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelNameLiveData = null;
        se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelSourceAppNameLiveDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSourceAppNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        java.lang.String viewModelKcalLiveDataGetValue = null;
        java.lang.String viewModelDescriptionLiveDataGetValue = null;
        java.lang.String viewModelNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKcalLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImportedFromSectionVisibilityLiveData = null;
        int viewModelImportedFromSectionVisibilityLiveDataGetValue = 0;
        java.lang.Integer viewModelImportedFromSectionVisibilityLiveDataGetValueJavaLangObjectNull = null;

        // Mask 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the name bit plus the view-model and invalidate bits; the same mask
            // guards the write to nameView.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLiveData
                        viewModelNameLiveData = viewModel.getNameLiveData();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // the current view model's object and drops the previous one.
                    updateLiveDataRegistration(0, viewModelNameLiveData);


                    if (viewModelNameLiveData != null) {
                        // read viewModel.nameLiveData.getValue()
                        viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sourceAppNameLiveData
                        viewModelSourceAppNameLiveData = viewModel.getSourceAppNameLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSourceAppNameLiveData);


                    if (viewModelSourceAppNameLiveData != null) {
                        // read viewModel.sourceAppNameLiveData.getValue()
                        viewModelSourceAppNameLiveDataGetValue = viewModelSourceAppNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionLiveData
                        viewModelDescriptionLiveData = viewModel.getDescriptionLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDescriptionLiveData);


                    if (viewModelDescriptionLiveData != null) {
                        // read viewModel.descriptionLiveData.getValue()
                        viewModelDescriptionLiveDataGetValue = viewModelDescriptionLiveData.getValue();
                    }
            }
            // For example, after kcalLiveData changes, the snapshot is 0x8. Only masks 0x68 and
            // 0x7f match it, so only kcalView is rewritten, and the other blocks are skipped.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalLiveData
                        viewModelKcalLiveData = viewModel.getKcalLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelKcalLiveData);


                    if (viewModelKcalLiveData != null) {
                        // read viewModel.kcalLiveData.getValue()
                        viewModelKcalLiveDataGetValue = viewModelKcalLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.importedFromSectionVisibilityLiveData
                        viewModelImportedFromSectionVisibilityLiveData = viewModel.getImportedFromSectionVisibilityLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelImportedFromSectionVisibilityLiveData);


                    if (viewModelImportedFromSectionVisibilityLiveData != null) {
                        // read viewModel.importedFromSectionVisibilityLiveData.getValue()
                        viewModelImportedFromSectionVisibilityLiveDataGetValueJavaLangObjectNull = viewModelImportedFromSectionVisibilityLiveData.getValue();
                    }


                    // read ViewModel.importedFromSectionVisibilityLiveData.getValue
                    viewModelImportedFromSectionVisibilityLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImportedFromSectionVisibilityLiveDataGetValueJavaLangObjectNull);
            }
            // onNavigationUpClicked is not observed, so it is read again only for a new view model
            // (0x20) or a full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
        }
        // One value drives all three views, so they always show or hide together.
        if ((dirtyFlags & 0x70L) != 0) {

            this.importedViaLabelAtExternalActivityActivity.setVisibility(viewModelImportedFromSectionVisibilityLiveDataGetValue);
            this.sourceAppIconAtExternalActivityActivity.setVisibility(viewModelImportedFromSectionVisibilityLiveDataGetValue);
            this.sourceAppNameLabelAtExternalActivityActivity.setVisibility(viewModelImportedFromSectionVisibilityLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The description goes through the component's UnderlinedHeadlineBindings rather than
            // the TextView adapter used for the other texts.
            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.descriptionView, viewModelDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalView, viewModelKcalLiveDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceAppNameLabelAtExternalActivityActivity, viewModelSourceAppNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null, a null callback is passed on to the toolbar binding.
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogRecipeActivity, viewModelOnNavigationUpClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameLiveData
        flag 1 (0x2L): viewModel.sourceAppNameLiveData
        flag 2 (0x4L): viewModel.descriptionLiveData
        flag 3 (0x8L): viewModel.kcalLiveData
        flag 4 (0x10L): viewModel.importedFromSectionVisibilityLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
