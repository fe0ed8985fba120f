/*
 * Abstract data-binding holder for the planned menu screen. It keeps the recycler view, root
 * layout and toolbar as public final fields and the PlannedFoodViewModel in a protected bindable
 * field. ActivityPlannedMenuBindingImpl builds it from the inflated layout and implements
 * setViewModel. getViewModel returns whatever was last set, or null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel;

/**
 * Holds the views of the planned menu and the bound PlannedFoodViewModel.
 */
public abstract class ActivityPlannedMenuBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtPlannedFoodActivity;

  @NonNull
  public final ConstraintLayout rootViewAtPlannedFoodActivity;

  @NonNull
  public final Toolbar toolbarAtPlannedFoodActivity;

  @Bindable
  protected PlannedFoodViewModel mViewModel;

  /**
   * The subclass passes in the views already cast from its bindings array. It passes 2 as
   * _localFieldCount, one slot per LiveData it observes.
   */
  protected ActivityPlannedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtPlannedFoodActivity,
      ConstraintLayout rootViewAtPlannedFoodActivity, Toolbar toolbarAtPlannedFoodActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtPlannedFoodActivity = recyclerViewAtPlannedFoodActivity;
    this.rootViewAtPlannedFoodActivity = rootViewAtPlannedFoodActivity;
    this.toolbarAtPlannedFoodActivity = toolbarAtPlannedFoodActivity;
  }

  public abstract void setViewModel(@Nullable PlannedFoodViewModel viewModel);

  @Nullable
  public PlannedFoodViewModel getViewModel() {
    return mViewModel;
  }
}
