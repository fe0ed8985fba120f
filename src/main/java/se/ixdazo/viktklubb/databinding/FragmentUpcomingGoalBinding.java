/*
 * Declares the binding type for the upcoming-goal layout. It holds final references to six views,
 * among them a GoalBadgeView, and two bindable variables: a shared AchievementFlowViewModel and a
 * UpcomingGoalViewModel for this screen. Each variable has a getter here and an abstract setter
 * left to the concrete binding. Instances come from R.layout.fragment_upcoming_goal through the
 * inflate methods.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel;
import se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel;
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentUpcomingGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final GoalBadgeView goalBadgeView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout rootAtPartialAchievementFragment;

  @NonNull
  public final TextView titleLabel;

  /**
   * The model shared across the achievement flow, set independently of mViewModel.
   */
  @Bindable
  protected AchievementFlowViewModel mSharedViewModel;

  /**
   * The model for this screen; either variable may be null regardless of the other.
   */
  @Bindable
  protected UpcomingGoalViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observation slots, and the view
   * arguments are stored as given.
   */
  protected FragmentUpcomingGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body1, TextView body2, GoalBadgeView goalBadgeView, TextView headerLabel,
      ConstraintLayout rootAtPartialAchievementFragment, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.body2 = body2;
    this.goalBadgeView = goalBadgeView;
    this.headerLabel = headerLabel;
    this.rootAtPartialAchievementFragment = rootAtPartialAchievementFragment;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract, so the concrete binding decides how a new shared model reaches the views.
   */
  public abstract void setSharedViewModel(@Nullable AchievementFlowViewModel sharedViewModel);

  @Nullable
  public AchievementFlowViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Abstract as well; the shared model and this model are set through separate calls.
   */
  public abstract void setViewModel(@Nullable UpcomingGoalViewModel viewModel);

  @Nullable
  public UpcomingGoalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpcomingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<FragmentUpcomingGoalBinding>inflateInternal(inflater, R.layout.fragment_upcoming_goal, null, false, component);
  }
}
