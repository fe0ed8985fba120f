/*
 * Holds the views of the training session logging screen and the LogTrainingSessionViewModel bound
 * to them. The constructor passes the binding component, the root view and the number of observed
 * fields up to ViewDataBinding, then stores each view once. ActivityLogTrainingSessionBindingImpl
 * supplies the views and implements setViewModel, which stores the model in mViewModel and
 * schedules a rebind. getViewModel returns whatever was last set, or null before any call.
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

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField;
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel;

/**
 * Holds the views of the training session logging screen and the bound LogTrainingSessionViewModel.
 */
public abstract class ActivityLogTrainingSessionBinding extends ViewDataBinding {
  /**
   * Clicking this button calls the view model's onChangeDayClicked through
   * ActivityLogTrainingSessionBindingImpl's click callback.
   */
  @NonNull
  public final MaterialButton changeDayButtonAtLogTrainingSessionActivity;

  @NonNull
  public final NestedScrollView contentAtLogTrainingSessionActivity;

  /**
   * Shown or hidden according to the view model's dayWarningVisibility value.
   */
  @NonNull
  public final TextView dayWarningAtLogTrainingSessionActivity;

  @NonNull
  public final ErrorView errorViewAtLogTrainingSessionActivity;

  @NonNull
  public final UnderlinedHeadline5 headlineAtLogTrainingSessionActivity;

  @NonNull
  public final TextView kcalAtLogTrainingSessionActivity;

  /**
   * This field and the reps, sets and time fields each get a validator from the view model.
   * Validators are bound only when a model is set or every binding is invalidated, not when the
   * model's values change.
   */
  @NonNull
  public final NumberLabeledTextField kgTextFieldAtLogTrainingSessionActivity;

  @NonNull
  public final TextView nameAtLogTrainingSessionActivity;

  /**
   * Its visibility follows the view model's progressVisibilityData.
   */
  @NonNull
  public final ProgressIndicatorView progressAtLogTrainingSessionActivity;

  @NonNull
  public final NumberLabeledTextField repsTextFieldAtLogTrainingSessionActivity;

  @NonNull
  public final ConstraintLayout rootAtLogTrainingSessionActivity;

  /**
   * Its label comes from saveButtonTitleData, and clicking it calls the view model's
   * onSaveClicked.
   */
  @NonNull
  public final Button saveButtonAtLogTrainingSessionActivity;

  @NonNull
  public final NumberLabeledTextField setsTextFieldAtLogTrainingSessionActivity;

  /**
   * Visible only when the current Training's strengthOrStretch is true; otherwise it is set to
   * gone.
   */
  @NonNull
  public final LinearLayout strengthSectionAtLogTrainingSessionActivity;

  @NonNull
  public final NumberLabeledTextField timeTextFieldAtLogTrainingSessionActivity;

  @NonNull
  public final Toolbar toolbarAtLogTrainingSessionActivity;

  /**
   * executeBindings in the subclass reads this field. setViewModel both stores it and schedules a
   * rebind, so assigning the field directly would leave the views showing old values.
   */
  @Bindable
  protected LogTrainingSessionViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, 10 in
   * ActivityLogTrainingSessionBindingImpl. The views arrive already found in the layout and are
   * stored unchanged.
   */
  protected ActivityLogTrainingSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changeDayButtonAtLogTrainingSessionActivity,
      NestedScrollView contentAtLogTrainingSessionActivity,
      TextView dayWarningAtLogTrainingSessionActivity,
      ErrorView errorViewAtLogTrainingSessionActivity,
      UnderlinedHeadline5 headlineAtLogTrainingSessionActivity,
      TextView kcalAtLogTrainingSessionActivity,
      NumberLabeledTextField kgTextFieldAtLogTrainingSessionActivity,
      TextView nameAtLogTrainingSessionActivity,
      ProgressIndicatorView progressAtLogTrainingSessionActivity,
      NumberLabeledTextField repsTextFieldAtLogTrainingSessionActivity,
      ConstraintLayout rootAtLogTrainingSessionActivity,
      Button saveButtonAtLogTrainingSessionActivity,
      NumberLabeledTextField setsTextFieldAtLogTrainingSessionActivity,
      LinearLayout strengthSectionAtLogTrainingSessionActivity,
      NumberLabeledTextField timeTextFieldAtLogTrainingSessionActivity,
      Toolbar toolbarAtLogTrainingSessionActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDayButtonAtLogTrainingSessionActivity = changeDayButtonAtLogTrainingSessionActivity;
    this.contentAtLogTrainingSessionActivity = contentAtLogTrainingSessionActivity;
    this.dayWarningAtLogTrainingSessionActivity = dayWarningAtLogTrainingSessionActivity;
    this.errorViewAtLogTrainingSessionActivity = errorViewAtLogTrainingSessionActivity;
    this.headlineAtLogTrainingSessionActivity = headlineAtLogTrainingSessionActivity;
    this.kcalAtLogTrainingSessionActivity = kcalAtLogTrainingSessionActivity;
    this.kgTextFieldAtLogTrainingSessionActivity = kgTextFieldAtLogTrainingSessionActivity;
    this.nameAtLogTrainingSessionActivity = nameAtLogTrainingSessionActivity;
    this.progressAtLogTrainingSessionActivity = progressAtLogTrainingSessionActivity;
    this.repsTextFieldAtLogTrainingSessionActivity = repsTextFieldAtLogTrainingSessionActivity;
    this.rootAtLogTrainingSessionActivity = rootAtLogTrainingSessionActivity;
    this.saveButtonAtLogTrainingSessionActivity = saveButtonAtLogTrainingSessionActivity;
    this.setsTextFieldAtLogTrainingSessionActivity = setsTextFieldAtLogTrainingSessionActivity;
    this.strengthSectionAtLogTrainingSessionActivity = strengthSectionAtLogTrainingSessionActivity;
    this.timeTextFieldAtLogTrainingSessionActivity = timeTextFieldAtLogTrainingSessionActivity;
    this.toolbarAtLogTrainingSessionActivity = toolbarAtLogTrainingSessionActivity;
  }

  /**
   * Implemented in ActivityLogTrainingSessionBindingImpl, where it also marks the bindings dirty
   * and requests a rebind. Null is accepted; the next pass then binds null or default values.
   */
  public abstract void setViewModel(@Nullable LogTrainingSessionViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public LogTrainingSessionViewModel getViewModel() {
    return mViewModel;
  }
}
