/*
 * Two-way binds a category dropdown to a CommonlyLoggedViewModel: the categories LiveData fills
 * the dropdown, selectedCategoryData sets its selection, and an inverse listener writes the user's
 * pick back into selectedCategoryData. Dirty bits 0x1 (categories), 0x2 (selected category), 0x4
 * (view model) and 0x8 (full refresh) are set by setters and LiveData callbacks; executeBindings
 * takes and clears them, re-reads the affected LiveData, re-registers observers and calls
 * DropdownBindings. The inverse listener is handed to the dropdown only on a full refresh.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.DropdownBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityCommonlyLoggedBindingImpl extends ActivityCommonlyLoggedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and item container have ids but no expressions, so they are found by id into
        // slots 2 and 3.
        sViewsWithIds.put(R.id.toolbarAtCommonlyLoggedActivity, 2);
        sViewsWithIds.put(R.id.itemsContainerAtCommonlyLoggedActivity, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener categoriesDropdownselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked when the dropdown reports a new selection; nothing is written when the view
        // model or its LiveData is null. setValue notifies the observer registered in slot 1,
        // which sets bit 0x2 and brings about another binding pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCategoryData.getValue()
            //         is viewModel.selectedCategoryData.setValue((se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel) callbackArg_0)
            Object callbackArg0 = se.ixdazo.viktklubb.core.databinding.bindings.DropdownBindings.getSelectedValue(categoriesDropdown);
            // localize variables for thread safety
            // viewModel.selectedCategoryData != null
            boolean viewModelSelectedCategoryDataJavaLangObjectNull = false;
            // viewModel.selectedCategoryData
            androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> viewModelSelectedCategoryData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedCategoryData = viewModel.getSelectedCategoryData();

                viewModelSelectedCategoryDataJavaLangObjectNull = (viewModelSelectedCategoryData) != (null);
                if (viewModelSelectedCategoryDataJavaLangObjectNull) {




                    // The cast throws ClassCastException if getSelectedValue returns anything
                    // other than a CategorySpinnerItemModel.
                    viewModelSelectedCategoryData.setValue(((se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCommonlyLoggedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, dropdown 1, toolbar 2, items container 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonlyLoggedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observer slots: 0 for categories and 1 for selectedCategoryData.
        super(bindingComponent, root, 2
            , (se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Fails early if the component cannot supply DropdownBindings, which every binding step
        // below needs.
        ensureBindingComponentIsNotNull(DropdownBindings.class);
        // Only the tagged views are cleared; the toolbar and container were found by id and carry
        // no binding tag.
        this.categoriesDropdown.setTag(null);
        this.rootViewAtCommonlyLoggedActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xd, 0xe and 0x8, so this bit alone reruns every step of
                // executeBindings.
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
        // Only variable id 5, the view model, is accepted; anything else returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new view model re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the slot dirty and leads the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCategoryData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>> ViewModelCategories, int fieldId) {
        // fieldId 0 means the list itself changed; bit 0x1 falls only inside mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategoryData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> ViewModelSelectedCategoryData, int fieldId) {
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
        // Snapshot and reset happen together under the lock, so updates made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel>> viewModelCategories = null;
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel viewModel = mViewModel;
        java.util.List<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> viewModelCategoriesGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel> viewModelSelectedCategoryData = null;
        se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel viewModelSelectedCategoryDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: a user pick sets only 0x2; 0x2 & 0xd is zero, so
            // the category list is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categories
                        viewModelCategories = viewModel.getCategories();
                    }
                    updateLiveDataRegistration(0, viewModelCategories);


                    if (viewModelCategories != null) {
                        // read viewModel.categories.getValue()
                        viewModelCategoriesGetValue = viewModelCategories.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2: full refresh, new view model, or selection changed.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedCategoryData
                        viewModelSelectedCategoryData = viewModel.getSelectedCategoryData();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedCategoryData);


                    if (viewModelSelectedCategoryData != null) {
                        // read viewModel.selectedCategoryData.getValue()
                        viewModelSelectedCategoryDataGetValue = viewModelSelectedCategoryData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is null when there is no view model, no LiveData or no value yet.
            this.mBindingComponent.getDropdownBindings().setToolbarCategories(this.categoriesDropdown, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mBindingComponent.getDropdownBindings().setSelectedValue(this.categoriesDropdown, viewModelSelectedCategoryDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This listener object is not reassigned in this class, so installing it on a full
            // refresh is enough.
            this.mBindingComponent.getDropdownBindings().setInverseBindingListener(this.categoriesDropdown, categoriesDropdownselectedValueAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.selectedCategoryData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
