/*
 * Holds the view references and the bindable FoodSearchViewModel field for a layout with a root
 * LinearLayout, a search field, tabs, a toolbar and a view pager. A subclass fills the views from
 * its mapped array and implements setViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel;

public abstract class ActivityFoodSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootViewAtFoodSearchActivity;

  @NonNull
  public final SearchField searchViewAtFoodSearchActivity;

  @NonNull
  public final TabLayout tabsAtFoodSearchActivity;

  @NonNull
  public final Toolbar toolbarAtFoodSearchActivity;

  @NonNull
  public final ViewPager viewPagerAtFoodSearchActivity;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it, or null while none
   * has been set.
   */
  @Bindable
  protected FoodSearchViewModel mViewModel;

  /**
   * _localFieldCount sets how many observer slots the base class reserves; each view is assigned
   * once here and stays fixed for the binding's life.
   */
  protected ActivityFoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootViewAtFoodSearchActivity, SearchField searchViewAtFoodSearchActivity,
      TabLayout tabsAtFoodSearchActivity, Toolbar toolbarAtFoodSearchActivity,
      ViewPager viewPagerAtFoodSearchActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtFoodSearchActivity = rootViewAtFoodSearchActivity;
    this.searchViewAtFoodSearchActivity = searchViewAtFoodSearchActivity;
    this.tabsAtFoodSearchActivity = tabsAtFoodSearchActivity;
    this.toolbarAtFoodSearchActivity = toolbarAtFoodSearchActivity;
    this.viewPagerAtFoodSearchActivity = viewPagerAtFoodSearchActivity;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable FoodSearchViewModel viewModel);

  @Nullable
  public FoodSearchViewModel getViewModel() {
    return mViewModel;
  }
}
