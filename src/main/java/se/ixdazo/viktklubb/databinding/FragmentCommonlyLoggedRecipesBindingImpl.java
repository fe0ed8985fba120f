/*
 * Pushes the recipes list of the parent fragment's CommonlyLoggedFoodViewModel into the recycler
 * view through RecyclerViewBindings.setItems. A new fragment view model, or a change to its
 * recipesData LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * renews the observer registration and hands the current list over. The activity view model is
 * kept in a field and nothing more.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;

public class FragmentCommonlyLoggedRecipesBindingImpl extends FragmentCommonlyLoggedRecipesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With the recycler view as the sole view at root slot 0, there are no included layouts
        // and no views found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCommonlyLoggedRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCommonlyLoggedRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[0]
            );
        // The adapter for setItems comes from the binding component, so construction throws if no
        // component was given.
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.recyclerViewAtCommonlyLoggedRecipesFragment.setTag(null);
        setRootTag(root);
        // Starts with the refresh-all bit 0x8, which replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the activity view model and id 3 the fragment view model; any other id
        // returns false.
        if (2 == variableId) {
            setParentActivityViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel) variable);
        }
        else if (3 == variableId) {
            setParentFragmentViewModel((se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentActivityViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel ParentActivityViewModel) {
        // Only stores the reference: no dirty bit, no change notification and no rebind, and
        // executeBindings never reads this field.
        this.mParentActivityViewModel = ParentActivityViewModel;
    }
    @Override
    public void setParentFragmentViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel ParentFragmentViewModel) {
        this.mParentFragmentViewModel = ParentFragmentViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass re-registers recipesData from the
            // new model and pushes its list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the recipesData registration from executeBindings; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParentFragmentViewModelRecipesData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelRecipesData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ParentFragmentViewModelRecipesData, int fieldId) {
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
            // The swap happens under the lock, so a change landing mid-pass sets a new bit for the
            // next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> parentFragmentViewModelRecipesData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> parentFragmentViewModelRecipesDataGetValue = null;
        se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel parentFragmentViewModel = mParentFragmentViewModel;

        // 0xd combines 0x8 refresh-all, 0x4 view model and 0x1 LiveData value, which are the only
        // bits this class sets. Any pending bit therefore runs both blocks.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (parentFragmentViewModel != null) {
                        // read parentFragmentViewModel.recipesData
                        parentFragmentViewModelRecipesData = parentFragmentViewModel.getRecipesData();
                    }
                    // A null argument, when there is no model, removes the observer from any
                    // previously registered LiveData.
                    updateLiveDataRegistration(0, parentFragmentViewModelRecipesData);


                    if (parentFragmentViewModelRecipesData != null) {
                        // read parentFragmentViewModel.recipesData.getValue()
                        parentFragmentViewModelRecipesDataGetValue = parentFragmentViewModelRecipesData.getValue();
                    }
        }
        // setItems is handed null if the model, its LiveData or the LiveData's value is absent.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtCommonlyLoggedRecipesFragment, parentFragmentViewModelRecipesDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentFragmentViewModel.recipesData
        flag 2 (0x4L): parentFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
