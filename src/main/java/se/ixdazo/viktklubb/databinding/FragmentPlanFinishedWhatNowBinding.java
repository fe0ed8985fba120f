/*
 * Declares the view references and the single bindable AchievementFlowViewModel of the
 * plan-finished layout. The setter is abstract, for an implementation to store and rebind, and the
 * getter returns the field, which is null until set. The inflate methods build
 * fragment_plan_finished_what_now without attaching it to a parent.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentPlanFinishedWhatNowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalBadgeView;

  @NonNull
  public final Button loseWeightButton;

  @NonNull
  public final ConstraintLayout rootAtPartialAchievementFragment;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected AchievementFlowViewModel mSharedViewModel;

  /**
   * The views are handed in by the implementation's constructor and kept as final fields for the
   * life of the binding.
   */
  protected FragmentPlanFinishedWhatNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goalBadgeView, Button loseWeightButton,
      ConstraintLayout rootAtPartialAchievementFragment, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalBadgeView = goalBadgeView;
    this.loseWeightButton = loseWeightButton;
    this.rootAtPartialAchievementFragment = rootAtPartialAchievementFragment;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setSharedViewModel(@Nullable AchievementFlowViewModel sharedViewModel);

  @Nullable
  public AchievementFlowViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentPlanFinishedWhatNowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanFinishedWhatNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentPlanFinishedWhatNowBinding>inflateInternal(inflater, R.layout.fragment_plan_finished_what_now, null, false, component);
  }
}
