/*
 * Binds the meal summary screen's list and toolbar to a MealSummaryViewModel: itemsData fills the
 * list, toolbarTitleData sets the title and onNavigationUpClicked handles the up button. Bits 0x1
 * and 0x2 in mDirtyFlags track the two LiveData slots, 0x4 the view model and 0x8 a full refresh.
 * Callbacks and setters only set bits and request a rebind. executeBindings takes and clears the
 * bits and updates just the views whose bits are set.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel;

public class ActivityMealSummaryBindingImpl extends ActivityMealSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Field id mDirtyFlags
    private long mDirtyFlags = -1;

    public ActivityMealSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped (0 root layout, 1 toolbar, 2 list), while the base class is given
        // 2 observation slots, one per LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMealSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (DefaultVerticalRecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // Fails at construction without a binding component, which executeBindings needs for the
        // list and toolbar adapters.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        this.recyclerViewAtMealSummaryActivity.setTag(null);
        this.rootViewAtMealSummaryActivity.setTag(null);
        this.toolbarAtMealSummaryActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full refresh re-applies all
                // three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and its value must be a MealSummaryViewModel. Other ids
        // return false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model re-binds every view. A null one
            // passes null items to the list and a null title to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemsData and slot 1 is toolbarTitleData, matching the
        // updateLiveDataRegistration calls. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change during this pass schedules
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ViewHolderModel> viewModelItemsDataGetValue = null;
        LiveData<List<ViewHolderModel>> viewModelItemsData = null;
        String viewModelToolbarTitleDataGetValue = null;
        Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        LiveData<String> viewModelToolbarTitleData = null;

        se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1. Example: a title change alone gives 0x2, and 0x2 & 0xd is 0, so
            // the list is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Re-pointed even when the holder is null, which drops the observer on a
                    // replaced LiveData.
                    updateLiveDataRegistration(0, viewModelItemsData);

                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitleData
                        viewModelToolbarTitleData = viewModel.getToolbarTitleData();
                    }
                    updateLiveDataRegistration(1, viewModelToolbarTitleData);

                    if (viewModelToolbarTitleData != null) {
                        // read viewModel.toolbarTitleData.getValue()
                        viewModelToolbarTitleDataGetValue = viewModelToolbarTitleData.getValue();
                    }
            }
            // The click callback is not LiveData, so only a new view model or a full refresh
            // updates it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtMealSummaryActivity, viewModelItemsDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtMealSummaryActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Set directly on the Toolbar rather than through an adapter, so a null value goes
            // straight to setTitle.
            this.toolbarAtMealSummaryActivity.setTitle(viewModelToolbarTitleDataGetValue);
        }
    }
}
