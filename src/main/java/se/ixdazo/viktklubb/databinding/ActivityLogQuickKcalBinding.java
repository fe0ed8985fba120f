/*
 * Defines the fields and view-model accessors for the quick kcal logging screen, with the
 * view-model setter left to a subclass. The thirteen views are stored once in the constructor as
 * final, non-null fields so code can use them without calling findViewById. The view model lives
 * in a protected field; the subclass's setter writes it, and getViewModel only reads it back.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField;
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel;

/**
 * Holds the views of the quick kcal logging screen and the bound LogQuickKcalViewModel.
 */
public abstract class ActivityLogQuickKcalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryAndDayAtLogQuickKcalActivity;

  @NonNull
  public final MaterialButton changeDayButtonAtLogQuickKcalActivity;

  @NonNull
  public final NestedScrollView contentAtLogQuickKcalActivity;

  @NonNull
  public final TextView dayWarningAtLogQuickKcalActivity;

  @NonNull
  public final ErrorView errorViewAtLogQuickKcalActivity;

  @NonNull
  public final UnderlinedHeadline5 headlineAtLogQuickKcalActivity;

  @NonNull
  public final NumberLabeledTextField kcalTextFieldAtLogQuickKcalActivity;

  @NonNull
  public final LabeledDropdown mealDropdownAtLogQuickKcalActivity;

  @NonNull
  public final TextView nameAtLogQuickKcalActivity;

  @NonNull
  public final ProgressIndicatorView progressAtLogQuickKcalActivity;

  /**
   * Root container of the layout, which holds the toolbar, progress indicator, error view and
   * scrolling content.
   */
  @NonNull
  public final ConstraintLayout rootAtLogQuickKcalActivity;

  @NonNull
  public final Button saveButtonAtLogQuickKcalActivity;

  @NonNull
  public final Toolbar toolbarAtLogQuickKcalActivity;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set, and the subclass reads it again on every rebind and click.
   */
  @Bindable
  protected LogQuickKcalViewModel mViewModel;

  /**
   * Each view argument is assigned directly to its final field, so a subclass must resolve every
   * view before calling this constructor. The count of observed fields is passed on unchanged to
   * ViewDataBinding.
   */
  protected ActivityLogQuickKcalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryAndDayAtLogQuickKcalActivity,
      MaterialButton changeDayButtonAtLogQuickKcalActivity,
      NestedScrollView contentAtLogQuickKcalActivity, TextView dayWarningAtLogQuickKcalActivity,
      ErrorView errorViewAtLogQuickKcalActivity, UnderlinedHeadline5 headlineAtLogQuickKcalActivity,
      NumberLabeledTextField kcalTextFieldAtLogQuickKcalActivity,
      LabeledDropdown mealDropdownAtLogQuickKcalActivity, TextView nameAtLogQuickKcalActivity,
      ProgressIndicatorView progressAtLogQuickKcalActivity,
      ConstraintLayout rootAtLogQuickKcalActivity, Button saveButtonAtLogQuickKcalActivity,
      Toolbar toolbarAtLogQuickKcalActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAndDayAtLogQuickKcalActivity = categoryAndDayAtLogQuickKcalActivity;
    this.changeDayButtonAtLogQuickKcalActivity = changeDayButtonAtLogQuickKcalActivity;
    this.contentAtLogQuickKcalActivity = contentAtLogQuickKcalActivity;
    this.dayWarningAtLogQuickKcalActivity = dayWarningAtLogQuickKcalActivity;
    this.errorViewAtLogQuickKcalActivity = errorViewAtLogQuickKcalActivity;
    this.headlineAtLogQuickKcalActivity = headlineAtLogQuickKcalActivity;
    this.kcalTextFieldAtLogQuickKcalActivity = kcalTextFieldAtLogQuickKcalActivity;
    this.mealDropdownAtLogQuickKcalActivity = mealDropdownAtLogQuickKcalActivity;
    this.nameAtLogQuickKcalActivity = nameAtLogQuickKcalActivity;
    this.progressAtLogQuickKcalActivity = progressAtLogQuickKcalActivity;
    this.rootAtLogQuickKcalActivity = rootAtLogQuickKcalActivity;
    this.saveButtonAtLogQuickKcalActivity = saveButtonAtLogQuickKcalActivity;
    this.toolbarAtLogQuickKcalActivity = toolbarAtLogQuickKcalActivity;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null leaves the views bound to
   * no model.
   */
  public abstract void setViewModel(@Nullable LogQuickKcalViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public LogQuickKcalViewModel getViewModel() {
    return mViewModel;
  }
}
