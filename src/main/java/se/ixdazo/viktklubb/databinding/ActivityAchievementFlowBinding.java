/*
 * Holds the achievement flow layout's FrameLayout nav host and ConstraintLayout root as final
 * fields, set once in the constructor, next to a protected view model field. Subclasses implement
 * setViewModel and so decide what lands in mViewModel, which getViewModel returns unchanged.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel;

public abstract class ActivityAchievementFlowBinding extends ViewDataBinding {
  public final FrameLayout navHostAtAchievementFlowActivity;

  public final ConstraintLayout rootAtAchievementFlowActivity;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null before
   * binding.
   */
  protected AchievementFlowViewModel mViewModel;

  protected ActivityAchievementFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navHostAtAchievementFlowActivity, ConstraintLayout rootAtAchievementFlowActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostAtAchievementFlowActivity = navHostAtAchievementFlowActivity;
    this.rootAtAchievementFlowActivity = rootAtAchievementFlowActivity;
  }

  public abstract void setViewModel(AchievementFlowViewModel viewModel);

  public AchievementFlowViewModel getViewModel() {
    return mViewModel;
  }
}
