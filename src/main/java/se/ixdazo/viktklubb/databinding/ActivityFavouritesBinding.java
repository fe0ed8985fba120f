/*
 * Holds the view references and the bindable view-model field for a layout with a root
 * LinearLayout, a search field, tabs, a toolbar and a view pager. A subclass supplies the views
 * from its mapped array and implements setViewModel.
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
import se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootViewAtFavouritesActivity;

  @NonNull
  public final SearchField searchViewAtFavouritesActivity;

  @NonNull
  public final TabLayout tabsAtFavouritesActivity;

  @NonNull
  public final Toolbar toolbarAtFavouritesActivity;

  @NonNull
  public final ViewPager viewPagerAtFavouritesActivity;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings; no getter for it is
   * declared here.
   */
  @Bindable
  protected FavouritesViewModel mViewModel;

  /**
   * _localFieldCount sets how many observer slots the base class reserves; each view is assigned
   * once here and never replaced.
   */
  protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootViewAtFavouritesActivity, SearchField searchViewAtFavouritesActivity,
      TabLayout tabsAtFavouritesActivity, Toolbar toolbarAtFavouritesActivity,
      ViewPager viewPagerAtFavouritesActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtFavouritesActivity = rootViewAtFavouritesActivity;
    this.searchViewAtFavouritesActivity = searchViewAtFavouritesActivity;
    this.tabsAtFavouritesActivity = tabsAtFavouritesActivity;
    this.toolbarAtFavouritesActivity = toolbarAtFavouritesActivity;
    this.viewPagerAtFavouritesActivity = viewPagerAtFavouritesActivity;
  }

  public abstract void setViewModel(@Nullable FavouritesViewModel viewModel);
}
