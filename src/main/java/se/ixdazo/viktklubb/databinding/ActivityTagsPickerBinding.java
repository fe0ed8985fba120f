/*
 * Declares the typed views of the tags picker layout and its view-model slot. A subclass supplies
 * the views and implements setViewModel, and getViewModel returns what that setter stored.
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
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerViewModel;

/**
 * Holds the views of the recipe tags picker and the bound TagsPickerViewModel.
 */
public abstract class ActivityTagsPickerBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtTagsPickerActivity;

  @NonNull
  public final ConstraintLayout rootViewAtTagsPickerActivity;

  @NonNull
  public final Toolbar toolbarAtTagsPickerActivity;

  /**
   * Null until setViewModel assigns it.
   */
  @Bindable
  protected TagsPickerViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its table of observed values. The three views
   * are kept as final fields for callers to use directly.
   */
  protected ActivityTagsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtTagsPickerActivity,
      ConstraintLayout rootViewAtTagsPickerActivity, Toolbar toolbarAtTagsPickerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtTagsPickerActivity = recyclerViewAtTagsPickerActivity;
    this.rootViewAtTagsPickerActivity = rootViewAtTagsPickerActivity;
    this.toolbarAtTagsPickerActivity = toolbarAtTagsPickerActivity;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads nothing else. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TagsPickerViewModel viewModel);

  @Nullable
  public TagsPickerViewModel getViewModel() {
    return mViewModel;
  }
}
