/*
 * Declares the binding base for the foodstuff creator screen: final references to its root layout,
 * toolbar and vertical recycler view, which a subclass constructor passes in, plus the bound
 * FoodstuffCreatorViewModel, which the abstract setViewModel writes and getViewModel returns.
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
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel;

/**
 * Holds the views of the foodstuff creator and the bound FoodstuffCreatorViewModel.
 */
public abstract class ActivityFoodstuffCreatorBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtFoodstuffCreatorActivity;

  @NonNull
  public final ConstraintLayout rootViewAtFoodstuffCreatorActivity;

  @NonNull
  public final Toolbar toolbarAtFoodstuffCreatorActivity;

  /**
   * Null until the subclass's setViewModel runs; while null, the subclass binds null listeners,
   * menu and list items.
   */
  @Bindable
  protected FoodstuffCreatorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many LiveData slots the subclass uses, two here.
   */
  protected ActivityFoodstuffCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultVerticalRecyclerView recyclerViewAtFoodstuffCreatorActivity,
      ConstraintLayout rootViewAtFoodstuffCreatorActivity,
      Toolbar toolbarAtFoodstuffCreatorActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtFoodstuffCreatorActivity = recyclerViewAtFoodstuffCreatorActivity;
    this.rootViewAtFoodstuffCreatorActivity = rootViewAtFoodstuffCreatorActivity;
    this.toolbarAtFoodstuffCreatorActivity = toolbarAtFoodstuffCreatorActivity;
  }

  /**
   * Must be used instead of writing mViewModel, because only the implementation sets the dirty bit
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FoodstuffCreatorViewModel viewModel);

  @Nullable
  public FoodstuffCreatorViewModel getViewModel() {
    return mViewModel;
  }
}
