/*
 * Declares the views a goal-pace screen's binding exposes, together with its bindable view model.
 * The views are an error view, a progress indicator, a fragment container, a root layout and a
 * toolbar, each fixed at construction. Subclasses implement setViewModel, which must store the
 * model in mViewModel for getViewModel to return it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class ActivityChangeGoalPaceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtProfileFragment;

  @NonNull
  public final FrameLayout fragmentContainerAtGoalPaceActivity;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtProfileFragment;

  @NonNull
  public final ConstraintLayout rootAtChangeGoalPaceActivity;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtGoalPaceActivity;

  /**
   * Written by the subclass's setViewModel and read during its binding pass and click callback. It
   * is null until set.
   */
  @Bindable
  protected se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel mViewModel;

  protected ActivityChangeGoalPaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtProfileFragment,
      FrameLayout fragmentContainerAtGoalPaceActivity,
      se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtProfileFragment,
      ConstraintLayout rootAtChangeGoalPaceActivity,
      se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtGoalPaceActivity) {
    // _localFieldCount is the number of observer slots in which the subclass registers LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtProfileFragment = errorViewAtProfileFragment;
    this.fragmentContainerAtGoalPaceActivity = fragmentContainerAtGoalPaceActivity;
    this.progressBarAtProfileFragment = progressBarAtProfileFragment;
    this.rootAtChangeGoalPaceActivity = rootAtChangeGoalPaceActivity;
    this.toolbarAtGoalPaceActivity = toolbarAtGoalPaceActivity;
  }

  public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel viewModel);

  @Nullable
  public se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel getViewModel() {
    return mViewModel;
  }
}
