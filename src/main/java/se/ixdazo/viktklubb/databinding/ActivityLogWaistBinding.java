/*
 * Abstract data-binding holder for the waist-logging screen. The constructor receives views
 * already found in the inflated layout and stores each in a public final field, so callers reach a
 * view directly. The view model lives in a protected bindable field. It is written only through
 * the abstract setViewModel, which a concrete subclass supplies. getViewModel just returns that
 * field, so it stays null until a model has been set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel;

/**
 * Holds the views of the waist-logging layout and the bound LogWaistViewModel.
 */
public abstract class ActivityLogWaistBinding extends ViewDataBinding {
  @NonNull
  public final MaterialNumberPicker cmPickerAtLogWaistActivity;

  @NonNull
  public final TextView delimiterAtLogWaistActivity;

  @NonNull
  public final MaterialNumberPicker dmPickerAtLogWaistActivity;

  @NonNull
  public final ErrorView errorViewAtLogWaistActivity;

  @NonNull
  public final ProgressIndicatorView progressAtLogWaistActivity;

  @NonNull
  public final Button registerButtonAtLogWaistActivity;

  @NonNull
  public final ConstraintLayout rootViewAtLogWaistActivity;

  @NonNull
  public final Toolbar toolbarAtLogWaistActivity;

  /**
   * Marked bindable so that changes can be announced to observers. Nothing in this class writes
   * it; it is filled by the subclass's setViewModel.
   */
  @Bindable
  protected LogWaistViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  protected ActivityLogWaistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialNumberPicker cmPickerAtLogWaistActivity, TextView delimiterAtLogWaistActivity,
      MaterialNumberPicker dmPickerAtLogWaistActivity, ErrorView errorViewAtLogWaistActivity,
      ProgressIndicatorView progressAtLogWaistActivity, Button registerButtonAtLogWaistActivity,
      ConstraintLayout rootViewAtLogWaistActivity, Toolbar toolbarAtLogWaistActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmPickerAtLogWaistActivity = cmPickerAtLogWaistActivity;
    this.delimiterAtLogWaistActivity = delimiterAtLogWaistActivity;
    this.dmPickerAtLogWaistActivity = dmPickerAtLogWaistActivity;
    this.errorViewAtLogWaistActivity = errorViewAtLogWaistActivity;
    this.progressAtLogWaistActivity = progressAtLogWaistActivity;
    this.registerButtonAtLogWaistActivity = registerButtonAtLogWaistActivity;
    this.rootViewAtLogWaistActivity = rootViewAtLogWaistActivity;
    this.toolbarAtLogWaistActivity = toolbarAtLogWaistActivity;
  }

  /**
   * The subclass implementation decides how the model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable LogWaistViewModel viewModel);

  @Nullable
  public LogWaistViewModel getViewModel() {
    return mViewModel;
  }
}
