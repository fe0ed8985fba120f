/*
 * Holds the recycler view, root LinearLayout and toolbar of the activity summary layout as final
 * fields, assigned once in the constructor, next to a protected summary view model field.
 * Subclasses implement setViewModel and so control how the model reaches mViewModel, which
 * getViewModel returns unchanged.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel;

public abstract class ActivityActivitySummaryBinding extends ViewDataBinding {
  public final DefaultVerticalRecyclerView recyclerViewAtActivitySummaryActivity;

  public final LinearLayout rootViewAtActivitySummaryActivity;

  public final Toolbar toolbarAtActivitySummaryActivity;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  protected ActivitySummaryViewModel mViewModel;

  protected ActivityActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultVerticalRecyclerView recyclerViewAtActivitySummaryActivity,
      LinearLayout rootViewAtActivitySummaryActivity, Toolbar toolbarAtActivitySummaryActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtActivitySummaryActivity = recyclerViewAtActivitySummaryActivity;
    this.rootViewAtActivitySummaryActivity = rootViewAtActivitySummaryActivity;
    this.toolbarAtActivitySummaryActivity = toolbarAtActivitySummaryActivity;
  }

  /**
   * Implementations decide whether setting the model also marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(ActivitySummaryViewModel viewModel);

  public ActivitySummaryViewModel getViewModel() {
    return mViewModel;
  }
}
