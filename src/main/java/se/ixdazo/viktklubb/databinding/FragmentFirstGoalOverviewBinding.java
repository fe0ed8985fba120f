/*
 * Base binding for the fragment_first_goal_overview layout. It holds final references to ten
 * views, including an ErrorView and a ProgressIndicatorView, plus two bindable fields: a
 * FirstGoalOverviewViewModel and a StartWeightPlanViewModel. Both setters are abstract, so a
 * subclass decides how each variable reaches the views. The static inflate methods inflate the
 * layout, without attaching it to a parent, through ViewDataBinding.inflateInternal and return its
 * binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Views are exposed as public final fields, assigned once in the constructor, so callers use them
 * directly instead of looking them up.
 */
public abstract class FragmentFirstGoalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeAtFirstGoalOverviewFragment;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final TextView deadlineLabelAtFirstGoalOverviewFragment;

  @NonNull
  public final ErrorView errorViewAtStartProgramActivity;

  @NonNull
  public final TextView goalWeightHeaderLabelAtFirstGoalOverviewFragment;

  @NonNull
  public final TextView goalWeightLabelAtFirstGoalOverviewFragment;

  @NonNull
  public final TextView headlineLabelAtFirstGoalOverviewFragment;

  @NonNull
  public final TextView infoLabelAtFirstGoalOverviewFragment;

  @NonNull
  public final Button nextButtonAtFirstGoalOverviewFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtStartProgramActivity;

  @Bindable
  protected FirstGoalOverviewViewModel mViewModel;

  /**
   * A second bindable view model, kept independently of mViewModel. Either one may be null while
   * the other is set.
   */
  @Bindable
  protected StartWeightPlanViewModel mSharedViewModel;

  /**
   * Callers must pass the views in this exact order. Several parameters share the TextView type,
   * so a swapped pair would still compile but bind the wrong label.
   */
  protected FragmentFirstGoalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeAtFirstGoalOverviewFragment, Guideline centerHorizontalGuideline,
      TextView deadlineLabelAtFirstGoalOverviewFragment, ErrorView errorViewAtStartProgramActivity,
      TextView goalWeightHeaderLabelAtFirstGoalOverviewFragment,
      TextView goalWeightLabelAtFirstGoalOverviewFragment,
      TextView headlineLabelAtFirstGoalOverviewFragment, TextView infoLabelAtFirstGoalOverviewFragment,
      Button nextButtonAtFirstGoalOverviewFragment,
      ProgressIndicatorView progressBarAtStartProgramActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeAtFirstGoalOverviewFragment = badgeAtFirstGoalOverviewFragment;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.deadlineLabelAtFirstGoalOverviewFragment = deadlineLabelAtFirstGoalOverviewFragment;
    this.errorViewAtStartProgramActivity = errorViewAtStartProgramActivity;
    this.goalWeightHeaderLabelAtFirstGoalOverviewFragment = goalWeightHeaderLabelAtFirstGoalOverviewFragment;
    this.goalWeightLabelAtFirstGoalOverviewFragment = goalWeightLabelAtFirstGoalOverviewFragment;
    this.headlineLabelAtFirstGoalOverviewFragment = headlineLabelAtFirstGoalOverviewFragment;
    this.infoLabelAtFirstGoalOverviewFragment = infoLabelAtFirstGoalOverviewFragment;
    this.nextButtonAtFirstGoalOverviewFragment = nextButtonAtFirstGoalOverviewFragment;
    this.progressBarAtStartProgramActivity = progressBarAtStartProgramActivity;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind so bound views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable FirstGoalOverviewViewModel viewModel);

  @Nullable
  public FirstGoalOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the StartWeightPlanViewModel field.
   */
  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentFirstGoalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form using the application-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root. The caller must add it to a
    // container.
    return ViewDataBinding.<FragmentFirstGoalOverviewBinding>inflateInternal(inflater, R.layout.fragment_first_goal_overview, null, false, component);
  }
}
