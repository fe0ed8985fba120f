/*
 * Declares the typed views of the section tags picker layout and its view-model slot. A subclass
 * supplies the views through the constructor and implements setViewModel. getViewModel returns
 * whatever that setter last stored in mViewModel.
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
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerViewModel;

/**
 * Holds the views of the section tags picker and the bound SectionTagsPickerViewModel.
 */
public abstract class ActivitySectionTagsPickerBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtSectionTagsPickerActivity;

  @NonNull
  public final ConstraintLayout rootViewAtSectionTagsPickerActivity;

  @NonNull
  public final Toolbar toolbarAtSectionTagsPickerActivity;

  /**
   * Null until setViewModel assigns it, and getViewModel returns null until then.
   */
  @Bindable
  protected SectionTagsPickerViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its table of observed values. The three views
   * are kept as final fields for direct use.
   */
  protected ActivitySectionTagsPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultVerticalRecyclerView recyclerViewAtSectionTagsPickerActivity,
      ConstraintLayout rootViewAtSectionTagsPickerActivity,
      Toolbar toolbarAtSectionTagsPickerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtSectionTagsPickerActivity = recyclerViewAtSectionTagsPickerActivity;
    this.rootViewAtSectionTagsPickerActivity = rootViewAtSectionTagsPickerActivity;
    this.toolbarAtSectionTagsPickerActivity = toolbarAtSectionTagsPickerActivity;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads nothing else. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SectionTagsPickerViewModel viewModel);

  @Nullable
  public SectionTagsPickerViewModel getViewModel() {
    return mViewModel;
  }
}
