/*
 * Concrete binding that keeps the toolbar title, the toolbar navigation click and the recycler
 * items in step with a PlannedFoodViewModel. Changes are tracked as bits in mDirtyFlags. Setting
 * the model, invalidateAll and the two observed LiveData values each set a bit, and a rebind is
 * then requested. executeBindings takes and clears those bits and refreshes only the views they
 * touch. LiveData observers sit in local slots 0 (items) and 1 (title), matching the cases in
 * onFieldChange.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the planned menu: the toolbar title, navigation up and the planned items.
 */
public class ActivityPlannedMenuBindingImpl extends ActivityPlannedMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityPlannedMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 views and returns them in an array: 0 root layout, 1
        // toolbar, 2 recycler view. The private constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlannedMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots used by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Checked up front because executeBindings calls getToolbarBindings and
        // getRecyclerViewBindings on mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.recyclerViewAtPlannedFoodActivity.setTag(null);
        this.rootViewAtPlannedFoodActivity.setTag(null);
        this.toolbarAtPlannedFoodActivity.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views show the model's state before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings (0xd, 0xc, 0xe) includes
                // it, so all three views rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id that setViewModel sends to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model rereads every value and moves both
            // LiveData registrations to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for itemsData, 1 for
        // toolbarTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only fieldId 0 marks itemsData dirty and returns true, which asks for a rebind. Other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        // Same rule as for itemsData, but this sets bit 0x2, which only mask 0xe in
        // executeBindings reacts to.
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
            // Taking and clearing the flags under the lock means a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        // Read once, so the whole pass uses one model even if mViewModel is replaced during it.
        se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers itemsData, the model and full invalidation. For example, a new item list
            // sets only 0x1: 0xd matches while 0xc and 0xe do not, so only the recycler view is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Called even when viewModelItemsData is null, so clearing the model also
                    // drops the old observer from slot 0.
                    updateLiveDataRegistration(0, viewModelItemsData);

                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            // The navigation callback is a plain property, not LiveData. It is reread only on a
            // new model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(1, viewModelToolbarTitle);

                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtPlannedFoodActivity, viewModelOnNavigationUpClicked);
        }
        // When the model or its LiveData is null, setItems receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtPlannedFoodActivity, viewModelItemsDataGetValue);
        }
        // Mask 0xe covers toolbarTitle changes, the model and full invalidation. The title is set
        // to null when the model or its LiveData is missing.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.toolbarAtPlannedFoodActivity.setTitle(viewModelToolbarTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
