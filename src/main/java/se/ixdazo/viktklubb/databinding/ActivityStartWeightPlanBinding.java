/*
 * Holds typed references to the views of the start weight plan screen, plus the view model bound
 * to them, so screen code can reach each view without looking it up. The constructor receives
 * every view already resolved and keeps each one in a final field. A subclass must implement
 * setViewModel, which stores the model in mViewModel and schedules a rebind. getViewModel reads
 * that same field back.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.TransparentToolbar;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;

public abstract class ActivityStartWeightPlanBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewAtStartProgramActivity;

  @NonNull
  public final ProgressIndicatorView progressBarAtStartProgramActivity;

  @NonNull
  public final ConstraintLayout rootAtStartWeightPlanActivity;

  /**
   * The rebind pass never sets anything on the five step views, so any change to their look must
   * come from code that holds this binding.
   */
  @NonNull
  public final View step1IndicatorAtStartProgramActivity;

  @NonNull
  public final View step2IndicatorAtStartProgramActivity;

  @NonNull
  public final View step3IndicatorAtStartProgramActivity;

  @NonNull
  public final View step4IndicatorAtStartProgramActivity;

  @NonNull
  public final View step5IndicatorAtStartProgramActivity;

  @NonNull
  public final LinearLayout stepIndicatorAtStartProgramActivity;

  @NonNull
  public final TransparentToolbar toolbarAtStartProgramActivity;

  /**
   * This is null until setViewModel is first called, and getViewModel returns it exactly as
   * stored. Being bindable lets a change be reported through notifyPropertyChanged.
   */
  @Bindable
  protected StartWeightPlanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values a subclass tracks. The view
   * arguments arrive in the same order as the fields they fill.
   */
  protected ActivityStartWeightPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewAtStartProgramActivity, ProgressIndicatorView progressBarAtStartProgramActivity,
      ConstraintLayout rootAtStartWeightPlanActivity, View step1IndicatorAtStartProgramActivity,
      View step2IndicatorAtStartProgramActivity, View step3IndicatorAtStartProgramActivity,
      View step4IndicatorAtStartProgramActivity, View step5IndicatorAtStartProgramActivity,
      LinearLayout stepIndicatorAtStartProgramActivity, TransparentToolbar toolbarAtStartProgramActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtStartProgramActivity = errorViewAtStartProgramActivity;
    this.progressBarAtStartProgramActivity = progressBarAtStartProgramActivity;
    this.rootAtStartWeightPlanActivity = rootAtStartWeightPlanActivity;
    this.step1IndicatorAtStartProgramActivity = step1IndicatorAtStartProgramActivity;
    this.step2IndicatorAtStartProgramActivity = step2IndicatorAtStartProgramActivity;
    this.step3IndicatorAtStartProgramActivity = step3IndicatorAtStartProgramActivity;
    this.step4IndicatorAtStartProgramActivity = step4IndicatorAtStartProgramActivity;
    this.step5IndicatorAtStartProgramActivity = step5IndicatorAtStartProgramActivity;
    this.stepIndicatorAtStartProgramActivity = stepIndicatorAtStartProgramActivity;
    this.toolbarAtStartProgramActivity = toolbarAtStartProgramActivity;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind. Null is accepted, and the
   * bound values then fall back to null or 0.
   */
  public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

  @Nullable
  public StartWeightPlanViewModel getViewModel() {
    return mViewModel;
  }
}
