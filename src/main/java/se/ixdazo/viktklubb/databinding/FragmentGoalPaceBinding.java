/*
 * Declares the binding for the goal pace screen: it holds a fixed reference to each view that code
 * or binding expressions touch, and two bindable view-model slots that drive what those views
 * show. The constructor receives every view already resolved. Callers then set the shared and
 * screen view models through the abstract setters, which the concrete subclass implements. The
 * static inflate overloads both end in the same library inflation of the fragment_goal_pace
 * layout.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel;
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentGoalPaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentWeightLabelAtGoalPaceFragment;

  @NonNull
  public final ErrorView errorViewAtGoalPaceFragment;

  @NonNull
  public final TextView headlineAtGoalPaceFragment;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView iconViewAtHeightFragment;

  @NonNull
  public final TextView infoLabelAtWeightFragment;

  @NonNull
  public final TextView kcalLabelAtGoalPaceFragment;

  @NonNull
  public final Button nextButtonAtGoalPaceFragment;

  @NonNull
  public final TextView pacePerWeekLabelAtGoalPaceFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtGoalPaceFragment;

  @NonNull
  public final SeekBar seekBarAtGoalPaceFragment;

  @NonNull
  public final TextView weeksLabelAtGoalPaceFragment;

  /**
   * Read by getSharedViewModel; it is written only through the subclass's setSharedViewModel,
   * which also schedules a rebind.
   */
  @Bindable
  protected GoalPaceSharedViewModel mSharedViewModel;

  /**
   * Read by getViewModel and by the subclass's bindings and click callbacks at the moment they
   * run.
   */
  @Bindable
  protected GoalPaceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track, and each view
   * argument is stored unchanged in the matching final field.
   */
  protected FragmentGoalPaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentWeightLabelAtGoalPaceFragment, ErrorView errorViewAtGoalPaceFragment,
      TextView headlineAtGoalPaceFragment, Guideline horizontalCenterGuideline,
      ImageView iconViewAtHeightFragment, TextView infoLabelAtWeightFragment,
      TextView kcalLabelAtGoalPaceFragment, Button nextButtonAtGoalPaceFragment,
      TextView pacePerWeekLabelAtGoalPaceFragment, ProgressIndicatorView progressBarAtGoalPaceFragment,
      SeekBar seekBarAtGoalPaceFragment, TextView weeksLabelAtGoalPaceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWeightLabelAtGoalPaceFragment = currentWeightLabelAtGoalPaceFragment;
    this.errorViewAtGoalPaceFragment = errorViewAtGoalPaceFragment;
    this.headlineAtGoalPaceFragment = headlineAtGoalPaceFragment;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iconViewAtHeightFragment = iconViewAtHeightFragment;
    this.infoLabelAtWeightFragment = infoLabelAtWeightFragment;
    this.kcalLabelAtGoalPaceFragment = kcalLabelAtGoalPaceFragment;
    this.nextButtonAtGoalPaceFragment = nextButtonAtGoalPaceFragment;
    this.pacePerWeekLabelAtGoalPaceFragment = pacePerWeekLabelAtGoalPaceFragment;
    this.progressBarAtGoalPaceFragment = progressBarAtGoalPaceFragment;
    this.seekBarAtGoalPaceFragment = seekBarAtGoalPaceFragment;
    this.weeksLabelAtGoalPaceFragment = weeksLabelAtGoalPaceFragment;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty state and request a rebind when the
   * variable changes, which a plain field write would not do.
   */
  public abstract void setSharedViewModel(@Nullable GoalPaceSharedViewModel sharedViewModel);

  @Nullable
  public GoalPaceSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * A null view model is accepted; the bound views then fall back to null text and zero numeric
   * values.
   */
  public abstract void setViewModel(@Nullable GoalPaceViewModel viewModel);

  @Nullable
  public GoalPaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoalPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add
    // binding.getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentGoalPaceBinding>inflateInternal(inflater, R.layout.fragment_goal_pace, null, false, component);
  }
}
