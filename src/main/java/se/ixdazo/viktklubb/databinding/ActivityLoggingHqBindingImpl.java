/*
 * Binds a logging screen's six views (a toolbar, a category dropdown, a search field and two
 * lists) to a LoggingHqViewModel through the binding component's adapters. Each of six LiveData
 * properties owns one bit in mDirtyFlags, the view model owns 0x40 and a full refresh owns 0x80.
 * Change callbacks and setters only set bits and request a rebind. executeBindings later takes and
 * clears the bits, reads only the properties whose bits are set, and pushes their values to the
 * views. The dropdown also writes back: its inverse listener copies the user's choice into
 * selectedCategoryData, whose change then returns through observation slot 4.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel;
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown;
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel;

public class ActivityLoggingHqBindingImpl extends ActivityLoggingHqBinding  {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * fills the six slots from tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener categoriesDropdownAtLoggingHqActivityselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCategoryData
            // DropdownBindings.getSelectedValue(categoriesDropdownAtLoggingHqActivity)
            java.lang.Object viewModelSelectedCategoryData = DropdownBindings.getSelectedValue(categoriesDropdownAtLoggingHqActivity);
            // viewModel
            se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedCategoryData
            androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> viewModelSelectedCategoryData1 = null;
            // viewModel.selectedCategoryData != null
            boolean viewModelSelectedCategoryDataJavaLangObjectNull = false;

            // With no view model, or no selectedCategoryData holder, the user's choice is dropped
            // silently rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedCategoryData1 = viewModel.getSelectedCategoryData();

                viewModelSelectedCategoryDataJavaLangObjectNull = (viewModelSelectedCategoryData1) != (null);
                if (viewModelSelectedCategoryDataJavaLangObjectNull) {

                    // setValue, unlike postValue, updates at once on the calling thread, and
                    // LiveData requires that to be the main thread. The change comes back through
                    // slot 4, sets bit 0x10 and re-applies the value to the dropdown on the next
                    // pass.
                    viewModelSelectedCategoryData1.setValue((se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel) (viewModelSelectedCategoryData));
                }
            }
        }
    };
    // Field id mDirtyFlags
    private long mDirtyFlags = -1;

    public ActivityLoggingHqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy and returns six views. The indices used below (0
        // root layout, 1 toolbar, 2 dropdown, 3 search field, 4 button bar, 5 item list) must
        // match that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoggingHqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of LiveData observation slots, 0 to 5, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown) bindings[2]
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Fails at construction when no binding component was supplied, since executeBindings
        // takes every adapter from mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        // Clears the binding tags that mapBindings used to find each view.
        this.buttonBarAtLoggingHqActivity.setTag(null);
        this.categoriesDropdownAtLoggingHqActivity.setTag(null);
        this.recyclerViewAtLoggingHqActivity.setTag(null);
        this.rootViewAtLoggingHqActivity.setTag(null);
        this.searchViewAtLoggingHqActivity.setTag(null);
        this.toolbarAtLoggingHqActivity.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; the views show nothing from the view model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x80. Every mask in executeBindings includes 0x80,
        // so the next pass still re-reads and re-applies everything, including the inverse
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id accepted. Any other id returns false so the caller knows this
        // layout lacks that variable, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel ViewModel) {
        // A null view model is allowed. It makes the next pass bind nulls to every view and drop
        // every LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 hits every mask except the 0x80-only one, so a new view model re-binds
            // everything but does not reinstall the inverse listener.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 5 that setVariable accepts, for anyone observing this binding's
        // properties.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each slot sets
        // its own bit. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonBarItems((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoriesData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchViewHintData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCategoryData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarMenuData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 5 are ignored and schedule nothing.
        return false;
    }
    private boolean onChangeViewModelButtonBarItems(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelButtonBarItems, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>> ViewModelCategoriesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchViewHintData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchViewHintData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategoryData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> ViewModelSelectedCategoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarMenuData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelToolbarMenuDataGetValue = null;
        Function0<Unit> viewModelOnNavigationUpClicked = null;
        Function0<Unit> viewModelSearchClickListener = null;
        LiveData<List<ViewHolderModel>> viewModelItemsData = null;
        Map<Integer, Function0<Unit>> viewModelMenuActionListener = null;
        List<CategorySpinnerItemModel> viewModelCategoriesDataGetValue = null;
        List<ViewHolderModel> viewModelButtonBarItemsGetValue = null;
        String viewModelSearchViewHintDataGetValue = null;
        LiveData<Integer> viewModelToolbarMenuData = null;
        LiveData<CategorySpinnerItemModel> viewModelSelectedCategoryData = null;
        LiveData<List<CategorySpinnerItemModel>> viewModelCategoriesData = null;
        List<ViewHolderModel> viewModelItemsDataGetValue1 = null;
        LiveData<List<ViewHolderModel>> viewModelButtonBarItems = null;
        CategorySpinnerItemModel viewModelSelectedCategoryDataGetValue = null;
        LiveData<String> viewModelSearchViewHintData = null;

        // Read once, so every branch sees the same view model even if setViewModel runs mid-pass.
        se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. All reads happen inside this block, and the view updates
        // follow after it.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: when only buttonBarItems changes, the flags are 0x1. 0x1 & 0xc1 is nonzero,
            // so this block re-reads the list, while 0x1 & 0xc2 and the other masks give 0 and
            // skip.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBarItems
                        viewModelButtonBarItems = viewModel.getButtonBarItems();
                    }
                    // Called even when the holder is null. It drops the old observer in slot 0
                    // and, for a non-null holder, observes the new one so later changes come back
                    // through onFieldChange.
                    updateLiveDataRegistration(0, viewModelButtonBarItems);

                    if (viewModelButtonBarItems != null) {
                        // read viewModel.buttonBarItems.getValue()
                        viewModelButtonBarItemsGetValue = viewModelButtonBarItems.getValue();
                    }
            }
            // These are plain callback properties, not LiveData, so they have no slot and are
            // re-read only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                        // read viewModel.searchClickListener
                        viewModelSearchClickListener = viewModel.getSearchClickListener();
                        // read viewModel.menuActionListener
                        viewModelMenuActionListener = viewModel.getMenuActionListener();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoriesData
                        viewModelCategoriesData = viewModel.getCategoriesData();
                    }
                    updateLiveDataRegistration(1, viewModelCategoriesData);

                    if (viewModelCategoriesData != null) {
                        // read viewModel.categoriesData.getValue()
                        viewModelCategoriesDataGetValue = viewModelCategoriesData.getValue();
                    }
            }
            // itemsData is typed as read-only LiveData here, so, unlike selectedCategoryData,
            // nothing in this binding writes to it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    updateLiveDataRegistration(2, viewModelItemsData);

                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue1 = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchViewHintData
                        viewModelSearchViewHintData = viewModel.getSearchViewHintData();
                    }
                    updateLiveDataRegistration(3, viewModelSearchViewHintData);

                    if (viewModelSearchViewHintData != null) {
                        // read viewModel.searchViewHintData.getValue()
                        viewModelSearchViewHintDataGetValue = viewModelSearchViewHintData.getValue();
                    }
            }
            // Reads the same holder that the inverse listener writes to, so a user's choice
            // round-trips through slot 4 into this block.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCategoryData
                        viewModelSelectedCategoryData = viewModel.getSelectedCategoryData();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedCategoryData);

                    if (viewModelSelectedCategoryData != null) {
                        // read viewModel.selectedCategoryData.getValue()
                        viewModelSelectedCategoryDataGetValue = viewModelSelectedCategoryData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    updateLiveDataRegistration(5, viewModelToolbarMenuData);

                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataGetValue = viewModelToolbarMenuData.getValue();
                    }
            }
        }

        // A null list, from a missing view model or an unset LiveData, is handed to the adapter as
        // is.
        if ((dirtyFlags & 0xc1L) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.buttonBarAtLoggingHqActivity, viewModelButtonBarItemsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            mBindingComponent.getDropdownBindings().setToolbarCategories(this.categoriesDropdownAtLoggingHqActivity, viewModelCategoriesDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            mBindingComponent.getDropdownBindings().setSelectedValue(this.categoriesDropdownAtLoggingHqActivity, viewModelSelectedCategoryDataGetValue);
        }
        // Only a full refresh sets this bit, so the listener is installed after construction and
        // again on each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            mBindingComponent.getDropdownBindings().setInverseBindingListener(this.categoriesDropdownAtLoggingHqActivity, categoriesDropdownAtLoggingHqActivityselectedValueAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtLoggingHqActivity, viewModelItemsDataGetValue1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            mBindingComponent.getSearchFieldBindings().setHint(this.searchViewAtLoggingHqActivity, viewModelSearchViewHintDataGetValue);
        }
        // The three callbacks share the 0xc0 mask, so they are always replaced together.
        if ((dirtyFlags & 0xc0L) != 0) {
            mBindingComponent.getSearchFieldBindings().setInputFieldClickListener(this.searchViewAtLoggingHqActivity, viewModelSearchClickListener);
            mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtLoggingHqActivity, viewModelMenuActionListener);
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLoggingHqActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            mBindingComponent.getToolbarBindings().setToolbarMenu(this.toolbarAtLoggingHqActivity, viewModelToolbarMenuData);
        }
    }
}
