/*
 * Holds the views of the user-food screen, a LinearLayout root with a search field, tabs, toolbar
 * and view pager, as public final references, together with the UserFoodViewModel they bind to.
 * The constructor assigns each view field once. Subclasses implement setViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.useritems.UserFoodViewModel;

public abstract class ActivityUserFoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootViewAtUserFoodActivity;

  @NonNull
  public final SearchField searchViewAtUserFoodActivity;

  @NonNull
  public final TabLayout tabsAtUserFoodActivity;

  @NonNull
  public final Toolbar toolbarAtUserFoodActivity;

  @NonNull
  public final ViewPager viewPagerAtUserFoodActivity;

  @Bindable
  protected UserFoodViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityUserFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootViewAtUserFoodActivity, SearchField searchViewAtUserFoodActivity,
      TabLayout tabsAtUserFoodActivity, Toolbar toolbarAtUserFoodActivity,
      ViewPager viewPagerAtUserFoodActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtUserFoodActivity = rootViewAtUserFoodActivity;
    this.searchViewAtUserFoodActivity = searchViewAtUserFoodActivity;
    this.tabsAtUserFoodActivity = tabsAtUserFoodActivity;
    this.toolbarAtUserFoodActivity = toolbarAtUserFoodActivity;
    this.viewPagerAtUserFoodActivity = viewPagerAtUserFoodActivity;
  }

  public abstract void setViewModel(UserFoodViewModel viewModel);
}
