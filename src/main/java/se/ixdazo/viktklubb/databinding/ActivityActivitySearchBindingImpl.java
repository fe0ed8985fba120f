/*
 * Concrete binding for the activity search layout. mapBindings finds five views: the toolbar and
 * search field at indices 1 and 2, and the tabs and pager by id at 3 and 4. Setting the view model
 * marks bit 0x1, notifies property 5 and requests a rebind. executeBindings then takes and clears
 * the dirty flags, reads the clear-search and navigation-up callbacks from the model, and hands
 * them to the SearchField and Toolbar through the binding component's adapters.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityActivitySearchBindingImpl extends ActivityActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsAtActivitySearchActivity, 3);
        sViewsWithIds.put(R.id.viewPagerAtActivitySearchActivity, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SearchField) bindings[2]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[4]
            );
        // Checks early that a binding component supplying ToolbarBindings is present, because
        // executeBindings calls it through mBindingComponent.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        this.rootViewAtActivitySearchActivity.setTag(null);
        this.searchViewAtActivitySearchActivity.setTag(null);
        this.toolbarAtActivitySearchActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, kept apart from the view model bit 0x1L; either
                // one passes the 0x3L mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel variable id
        if (5 == variableId) {
            setViewModel((ActivitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ActivitySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bit already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setViewModel during binding
        // sets a fresh bit and a new rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once makes both callbacks come from the same model.
        ActivitySearchViewModel viewModel = mViewModel;
        Function0<Unit> viewModelClearSearchListener = null;
        Function0<Unit> viewModelOnNavigationUpClicked = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // callbacks are fetched; with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelClearSearchListener = viewModel.getClearSearchListener();
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
        }
        // Null callbacks are still passed on, so a cleared model also clears the listeners on the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getSearchFieldBindings()
                    .setOnClearSearchClickedListener(this.searchViewAtActivitySearchActivity, viewModelClearSearchListener);
            mBindingComponent.getToolbarBindings()
                    .setOnNavigationClickListener(this.toolbarAtActivitySearchActivity, viewModelOnNavigationUpClicked);
        }
    }
}
