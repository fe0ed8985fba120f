/*
 * Declares the views of the final-achievement layout: a badge image, two text views and an
 * optional constraint root. It also declares two bindable variables, a shared
 * AchievementFlowViewModel and a screen-specific FinalAchievementViewModel, each with an abstract
 * setter for the generated subclass. The static inflate helpers go through the data binding
 * runtime and return that subclass, with the views passed up through the protected constructor.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel;
import se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentFinalAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalBadgeView;
  @Nullable
  public final ConstraintLayout rootAtPartialAchievementFragment;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView titleLabel;
  /**
   * This variable is set separately from mViewModel, and each has its own abstract setter.
   */
  @Bindable
  protected AchievementFlowViewModel mSharedViewModel;
  @Bindable
  protected FinalAchievementViewModel mViewModel;

  public abstract void setSharedViewModel(@Nullable AchievementFlowViewModel SharedViewModel);

  @Nullable
  public AchievementFlowViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setViewModel(@Nullable FinalAchievementViewModel ViewModel);

  @Nullable
  public FinalAchievementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFinalAchievementBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @Deprecated
  @NonNull
  public static FragmentFinalAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (FragmentFinalAchievementBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_final_achievement, null, false, bindingComponent);
  }

  protected FragmentFinalAchievementBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull ImageView goalBadgeView,
      @Nullable ConstraintLayout rootAtPartialAchievementFragment, @NonNull TextView textView4,
      @NonNull TextView titleLabel) {
    super(bindingComponent, root, localFieldCount);
    this.goalBadgeView = goalBadgeView;
    this.rootAtPartialAchievementFragment = rootAtPartialAchievementFragment;
    this.textView4 = textView4;
    this.titleLabel = titleLabel;
  }
}
