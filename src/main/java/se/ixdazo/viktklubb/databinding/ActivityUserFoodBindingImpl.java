/*
 * Wires the user-food screen's search field and toolbar to a UserFoodViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits and passes the view model's clear-search and navigation-up callbacks to the
 * SearchFieldBindings and ToolbarBindings of the binding component. It observes no LiveData, so
 * the bindings change only when the view model is replaced or everything is invalidated.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.useritems.UserFoodViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityUserFoodBindingImpl extends ActivityUserFoodBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tabs and view pager take part in no expression, so they are located by their ids at
    // mapping indices 3 and 4 rather than through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabsAtUserFoodActivity, 3);
    sViewsWithIds.put(R.id.viewPagerAtUserFoodActivity, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityUserFoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityUserFoodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observer slots are registered, which is why onFieldChange handles no field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (SearchField) bindings[2]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (ViewPager) bindings[4]
    );
    // executeBindings reaches both ToolbarBindings and SearchFieldBindings through
    // mBindingComponent, but only ToolbarBindings is checked here.
    ensureBindingComponentIsNotNull(ToolbarBindings.class);
    this.rootViewAtUserFoodActivity.setTag(null);
    this.searchViewAtUserFoodActivity.setTag(null);
    this.toolbarAtUserFoodActivity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone marks a full pass. It reruns the callback wiring and is the only bit that
      // applies the one-character minimum search length.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((UserFoodViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserFoodViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 rebinds both callbacks on the next pass. A null view model passes null to both
      // setters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserFoodViewModel viewModel = mViewModel;
    Function0<Unit> viewModelClearSearchListener = null;
    Function0<Unit> viewModelOnNavigationUpClicked = null;

    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read viewModel.clearSearchListener
        viewModelClearSearchListener = viewModel.getClearSearchListener();
        // read viewModel.onNavigationUpClicked
        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtUserFoodActivity, viewModelClearSearchListener);
      this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtUserFoodActivity, viewModelOnNavigationUpClicked);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The minimum search length of 1 is applied on full invalidation only, not when the view
      // model changes.
      this.mBindingComponent.getSearchFieldBindings().setMinCharactersToSearch(this.searchViewAtUserFoodActivity, 1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
