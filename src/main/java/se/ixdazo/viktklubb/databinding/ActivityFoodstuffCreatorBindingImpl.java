/*
 * Binds a FoodstuffCreatorViewModel to the creator's toolbar and list through the binding
 * component's adapters. Changes are recorded as bits in mDirtyFlags: 0x1 when itemsData emits, 0x2
 * when toolbarMenu emits, 0x4 when the view model is replaced and 0x8 for a full refresh. Each
 * change requests a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * only what those bits cover, re-attaches the two LiveData observers and calls the toolbar and
 * list adapters.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the foodstuff creator: the edit menu and its actions, navigation up and the list of input
 * rows.
 */
public class ActivityFoodstuffCreatorBindingImpl extends ActivityFoodstuffCreatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Collects the three layout views into an array; with both static tables null, no included
     * layouts or id-only views are mapped.
     */
    public ActivityFoodstuffCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root, 1 the toolbar and 2 the recycler view; the 2 passed to super counts
     * LiveData slots 0 (itemsData) and 1 (toolbarMenu).
     */
    private ActivityFoodstuffCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        this.recyclerViewAtFoodstuffCreatorActivity.setTag(null);
        this.rootViewAtFoodstuffCreatorActivity.setTag(null);
        this.toolbarAtFoodstuffCreatorActivity.setTag(null);
        setRootTag(root);
        // The first pass is a full refresh, so every view is bound even if setViewModel is never
        // called.
        invalidateAll();
    }

    /**
     * 0x8 replaces any pending bits and is part of every mask checked in executeBindings, so
     * everything is rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 5 and casts it to FoodstuffCreatorViewModel; another type throws
     * ClassCastException, and another id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd, 0xc and 0xe masks, so replacing the view model, even with null,
     * refreshes the list, the navigation and menu listeners and the menu, and moves both
     * observers.
     */
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarMenu((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Any field id other than 0 is ignored and returns false; 0 sets 0x1, which only the list
        // checks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenu(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarMenu, int fieldId) {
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
        // Taking and clearing the flags together under the lock means a change that lands during
        // binding sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToolbarMenu = null;
        java.lang.Integer viewModelToolbarMenuGetValue = null;
        java.util.Map<java.lang.Integer, kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelMenuActionListeners = null;
        se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel viewModel = mViewModel;

        // Example: toolbarMenu emits and dirtyFlags is 0x2. 0x2 & 0xe is nonzero, while 0x2 & 0xd
        // and 0x2 & 0xc are zero, so only the menu is re-read and setToolbarMenu runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Called even with a null LiveData, which detaches slot 0 when the view model
                    // is null.
                    updateLiveDataRegistration(0, viewModelItemsData);

                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenu
                        viewModelToolbarMenu = viewModel.getToolbarMenu();
                    }
                    updateLiveDataRegistration(1, viewModelToolbarMenu);

                    if (viewModelToolbarMenu != null) {
                        // read viewModel.toolbarMenu.getValue()
                        viewModelToolbarMenuGetValue = viewModelToolbarMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuActionListeners
                        viewModelMenuActionListeners = viewModel.getMenuActionListeners();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtFoodstuffCreatorActivity, viewModelOnNavigationUpClicked);
            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtFoodstuffCreatorActivity, viewModelMenuActionListeners);
        }
        // A null list reaches setItems when no view model is bound or itemsData has no value yet.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtFoodstuffCreatorActivity, viewModelItemsDataGetValue);
        }
        // setToolbarMenu is given the MutableLiveData object itself, null when no view model is
        // bound.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setToolbarMenu(this.toolbarAtFoodstuffCreatorActivity, viewModelToolbarMenu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.toolbarMenu
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
