/*
 * Binds a FavouritesViewModel's two callbacks to the search field's clear action and the toolbar's
 * navigation click, and sets a minimum search length. No LiveData is observed, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) trigger work. executeBindings takes a
 * snapshot of these bits under the lock, clears them, and applies only what they select.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.loggbok.R;

public class ActivityFavouritesBindingImpl extends ActivityFavouritesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tabs and the view pager are found by these ids rather than by binding tags, and
     * mapBindings places them in slots 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabsAtFavouritesActivity, 3);
        sViewsWithIds.put(R.id.viewPagerAtFavouritesActivity, 4);
    }

    public ActivityFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root (0), toolbar (1), search field (2) and the two id-found
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 reserves no observer slots, which is why onFieldChange has nothing to
        // handle.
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
        // Only the three tagged views have their tags cleared; the tabs and view pager, found by
        // id, are left alone.
        this.rootViewAtFavouritesActivity.setTag(null);
        this.searchViewAtFavouritesActivity.setTag(null);
        this.toolbarAtFavouritesActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both blocks in executeBindings, so the first pass sets the
                // listeners and the minimum length.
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
        // Id 5 is the id announced by setViewModel; other ids return false and change nothing.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false: with no observed fields, no change can mark a dirty bit here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClearSearchListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;

        // If the view model is null, both callbacks stay null and are passed as null to the
        // bindings below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clearSearchListener
                    viewModelClearSearchListener = viewModel.getClearSearchListener();
                    // read viewModel.onNavigationUpClicked
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtFavouritesActivity, viewModelClearSearchListener);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtFavouritesActivity, viewModelOnNavigationUpClicked);
        }
        // For example, setViewModel alone leaves 0x1, and 0x1 & 0x2 is 0, so the minimum of 1
        // character is applied only after invalidateAll, not on each new view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBindingComponent.getSearchFieldBindings().setMinCharactersToSearch(this.searchViewAtFavouritesActivity, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
