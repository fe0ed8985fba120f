/*
 * Binds the shopping list screen to a ShoppingListViewModel. It observes the view model's
 * itemsData LiveData in slot 0 and hands the list to the recycler view through the binding
 * component's RecyclerViewBindings. A new list value sets bit 0x1, a new view model sets 0x2 and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-read the LiveData, re-register its
 * observer and push the current list, which is null until a view model with a value is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityShoppingListBindingImpl extends ActivityShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by id into slot 2. The recycler view (slot 1) and the root (slot
        // 0) are found by binding tag, which accounts for the 3 slots asked of mapBindings.
        sViewsWithIds.put(R.id.toolbarAtShoppingListActivity, 2);
    }

    public ActivityShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots, used only by itemsData.
        super(bindingComponent, root, 1
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[2]
            );
        // Fails at construction if no binding component is supplied, because executeBindings calls
        // getRecyclerViewBindings on it.
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.recyclerViewAtShoppingListActivity.setTag(null);
        this.rootViewAtShoppingListActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value with the single all-views bit.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Only fieldId 0 sets the items bit and asks for a rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataValue = null;
        se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;

        // 0x7 is items 0x1, viewModel 0x2 and all 0x4, so every flag leads to the same read and
        // write. For example, a new list value sets 0x1, re-registers the same LiveData and pushes
        // its current value.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.itemsData
            viewModelItemsData = (viewModel != null) ? viewModel.getItemsData() : null;
            updateLiveDataRegistration(0, viewModelItemsData);


            // read viewModel.itemsData.value
            viewModelItemsDataValue = (viewModelItemsData != null) ? viewModelItemsData.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtShoppingListActivity, viewModelItemsDataValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
