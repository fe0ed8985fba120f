/*
 * Declares the typed view fields and the viewModel slot for the weight-logging screen's binding,
 * and leaves setViewModel to a subclass. The constructor stores the seven views that subclass
 * passes in and hands the binding component, root and local field count to ViewDataBinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.compose.components.TipWithButtonView;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.WeightPicker;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel;

public abstract class ActivityLogWeightBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewAtLogWeightActivity;

  @NonNull
  public final WeightPicker kgPickerAtLogWeightActivity;

  @NonNull
  public final ProgressIndicatorView progressAtLogWeightActivity;

  @NonNull
  public final Button registerButtonAtLogWeightActivity;

  @NonNull
  public final ConstraintLayout rootViewAtLogWeightActivity;

  @NonNull
  public final TipWithButtonView tipAtLogWeightActivity;

  @NonNull
  public final Toolbar toolbarAtLogWeightActivity;

  @Bindable
  protected LogWeightViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * argument is stored once in a final field.
   */
  protected ActivityLogWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewAtLogWeightActivity, WeightPicker kgPickerAtLogWeightActivity,
      ProgressIndicatorView progressAtLogWeightActivity, Button registerButtonAtLogWeightActivity,
      ConstraintLayout rootViewAtLogWeightActivity, TipWithButtonView tipAtLogWeightActivity,
      Toolbar toolbarAtLogWeightActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtLogWeightActivity = errorViewAtLogWeightActivity;
    this.kgPickerAtLogWeightActivity = kgPickerAtLogWeightActivity;
    this.progressAtLogWeightActivity = progressAtLogWeightActivity;
    this.registerButtonAtLogWeightActivity = registerButtonAtLogWeightActivity;
    this.rootViewAtLogWeightActivity = rootViewAtLogWeightActivity;
    this.tipAtLogWeightActivity = tipAtLogWeightActivity;
    this.toolbarAtLogWeightActivity = toolbarAtLogWeightActivity;
  }

  /**
   * Accepts null, per its annotation; how the view model is bound to the views is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable LogWeightViewModel viewModel);

  @Nullable
  public LogWeightViewModel getViewModel() {
    return mViewModel;
  }
}
