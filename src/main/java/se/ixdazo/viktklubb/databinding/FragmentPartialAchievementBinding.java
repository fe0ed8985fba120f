/*
 * Declares the view references and the two bindable variables of the partial achievement layout: a
 * PartialAchievementViewModel for one achievement and an AchievementFlowViewModel shared across
 * the flow. The setters are abstract: an implementation stores the value and schedules a rebind.
 * The getters return the protected fields, which stay null until set.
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
import se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel;
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentPartialAchievementBinding extends ViewDataBinding {
  @NonNull
  public final GoalBadgeView goalBadgeView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout rootAtPartialAchievementFragment;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected PartialAchievementViewModel mViewModel;

  @Bindable
  protected AchievementFlowViewModel mSharedViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the implementation tracks. The
   * view references are final and stay fixed for the life of the binding.
   */
  protected FragmentPartialAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoalBadgeView goalBadgeView, TextView headerLabel,
      ConstraintLayout rootAtPartialAchievementFragment, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalBadgeView = goalBadgeView;
    this.headerLabel = headerLabel;
    this.rootAtPartialAchievementFragment = rootAtPartialAchievementFragment;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable PartialAchievementViewModel viewModel);

  @Nullable
  public PartialAchievementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable AchievementFlowViewModel sharedViewModel);

  @Nullable
  public AchievementFlowViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentPartialAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component, which must supply the GoalBadgeView bindings
    // that the implementation checks for.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartialAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller is responsible for adding the returned root
    // to a view hierarchy.
    return ViewDataBinding.<FragmentPartialAchievementBinding>inflateInternal(inflater, R.layout.fragment_partial_achievement, null, false, component);
  }
}
