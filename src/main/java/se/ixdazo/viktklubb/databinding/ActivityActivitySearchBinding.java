/*
 * Exposes the five views of the activity search layout as final public fields: root LinearLayout,
 * SearchField, TabLayout, Toolbar and ViewPager. Each is set once in the constructor from views
 * the subclass has already located. The search view model sits in a protected field, and
 * setViewModel is abstract so the implementing subclass can store it and schedule a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchViewModel;

public abstract class ActivityActivitySearchBinding extends ViewDataBinding {
  public final LinearLayout rootViewAtActivitySearchActivity;

  public final SearchField searchViewAtActivitySearchActivity;

  public final TabLayout tabsAtActivitySearchActivity;

  public final Toolbar toolbarAtActivitySearchActivity;

  public final ViewPager viewPagerAtActivitySearchActivity;

  /**
   * Null until setViewModel assigns it; getViewModel returns whatever was stored last.
   */
  protected ActivitySearchViewModel mViewModel;

  /**
   * The subclass passes each located view in the slot matching its field, after the superclass is
   * built with the binding component and local field count.
   */
  protected ActivityActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootViewAtActivitySearchActivity, SearchField searchViewAtActivitySearchActivity,
      TabLayout tabsAtActivitySearchActivity, Toolbar toolbarAtActivitySearchActivity,
      ViewPager viewPagerAtActivitySearchActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtActivitySearchActivity = rootViewAtActivitySearchActivity;
    this.searchViewAtActivitySearchActivity = searchViewAtActivitySearchActivity;
    this.tabsAtActivitySearchActivity = tabsAtActivitySearchActivity;
    this.toolbarAtActivitySearchActivity = toolbarAtActivitySearchActivity;
    this.viewPagerAtActivitySearchActivity = viewPagerAtActivitySearchActivity;
  }

  public abstract void setViewModel(ActivitySearchViewModel viewModel);

  public ActivitySearchViewModel getViewModel() {
    return mViewModel;
  }
}
