/*
 * Declares the binding base for the filters picker screen: it keeps final references to the root
 * layout, the toolbar and the vertical recycler view, all passed in by a subclass constructor, and
 * holds the bound FiltersPickerViewModel, which the abstract setViewModel writes and getViewModel
 * returns.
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
import se.ixdazo.viktklubb.features.search.recipes.filters.FiltersPickerViewModel;

/**
 * Holds the views of the recipe filters picker and the bound FiltersPickerViewModel.
 */
public abstract class ActivityFiltersPickerBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtFiltersPickerActivity;

  @NonNull
  public final ConstraintLayout rootViewAtFiltersPickerActivity;

  @NonNull
  public final Toolbar toolbarAtFiltersPickerActivity;

  /**
   * Written only through the subclass's setViewModel and may be null; the subclass then binds null
   * listeners, menu and items.
   */
  @Bindable
  protected FiltersPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, two for this screen.
   */
  protected ActivityFiltersPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtFiltersPickerActivity,
      ConstraintLayout rootViewAtFiltersPickerActivity, Toolbar toolbarAtFiltersPickerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtFiltersPickerActivity = recyclerViewAtFiltersPickerActivity;
    this.rootViewAtFiltersPickerActivity = rootViewAtFiltersPickerActivity;
    this.toolbarAtFiltersPickerActivity = toolbarAtFiltersPickerActivity;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind; assigning mViewModel
   * directly would update nothing on screen.
   */
  public abstract void setViewModel(@Nullable FiltersPickerViewModel viewModel);

  @Nullable
  public FiltersPickerViewModel getViewModel() {
    return mViewModel;
  }
}
