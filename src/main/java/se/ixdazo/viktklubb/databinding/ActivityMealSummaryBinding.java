/*
 * Holds the meal summary screen's list, root layout and toolbar as final fields, together with the
 * current MealSummaryViewModel. Subclasses fill the fields through the constructor and implement
 * setViewModel to record the model and schedule a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel;

public abstract class ActivityMealSummaryBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtMealSummaryActivity;

  @NonNull
  public final ConstraintLayout rootViewAtMealSummaryActivity;

  protected MealSummaryViewModel mViewModel;

  @NonNull
  public final Toolbar toolbarAtMealSummaryActivity;

  /**
   * _localFieldCount is passed to the base class as the number of observation slots the subclass
   * uses.
   */
  protected ActivityMealSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtMealSummaryActivity,
      ConstraintLayout rootViewAtMealSummaryActivity, Toolbar toolbarAtMealSummaryActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtMealSummaryActivity = recyclerViewAtMealSummaryActivity;
    this.rootViewAtMealSummaryActivity = rootViewAtMealSummaryActivity;
    this.toolbarAtMealSummaryActivity = toolbarAtMealSummaryActivity;
  }

  public abstract void setViewModel(@Nullable MealSummaryViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null before any call.
   */
  @Nullable
  public MealSummaryViewModel getViewModel() {
    return mViewModel;
  }
}
