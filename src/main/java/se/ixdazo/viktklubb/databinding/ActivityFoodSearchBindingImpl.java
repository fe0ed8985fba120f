/*
 * Binds a FoodSearchViewModel's two callbacks to the search field's clear action and the toolbar's
 * navigation click. No LiveData is observed, so only setViewModel (bit 0x1) and invalidateAll (bit
 * 0x2) cause work. executeBindings takes a snapshot of the bits under the lock, clears them, and
 * runs a single block that either bit selects.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.loggbok.R;

public class ActivityFoodSearchBindingImpl extends ActivityFoodSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabsAtFoodSearchActivity, 3);
        sViewsWithIds.put(R.id.viewPagerAtFoodSearchActivity, 4);
    }

    public ActivityFoodSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root (0), toolbar (1), search field (2) and the two id-found
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFoodSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 reserves no observer slots, so onFieldChange never has a change to record.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Requires a component that supplies ToolbarBindings; executeBindings also asks it for
        // SearchFieldBindings.
        this.ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings.class);
        // Only the three tagged views have their tags cleared; the two id-found views keep theirs.
        this.rootViewAtFoodSearchActivity.setTag(null);
        this.searchViewAtFoodSearchActivity.setTag(null);
        this.toolbarAtFoodSearchActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by mask 0x3, so the first pass sets both listeners.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the id announced by setViewModel; other ids return false and leave state alone.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no change marks a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClearSearchListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;

        // Either bit selects the same reads; with a null view model both callbacks stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clearSearchListener
                    viewModelClearSearchListener = viewModel.getClearSearchListener();
                    // read viewModel.onNavigationUpClicked
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
        }
        // Both listeners are set together, so a null view model passes null to both bindings.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtFoodSearchActivity, viewModelClearSearchListener);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtFoodSearchActivity, viewModelOnNavigationUpClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
