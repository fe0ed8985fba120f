/*
 * Base binding for the fragment_final_goal_overview layout. It keeps final references to eleven
 * views of the inflated layout and a bindable StartWeightPlanViewModel field. setSharedViewModel
 * is left abstract for a subclass that also refreshes the views. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and return the binding for it, with
 * the root not attached to any parent.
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

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Fields are public and final, so callers reach the views directly without findViewById. Each
 * field is set exactly once in the constructor.
 */
public abstract class FragmentFinalGoalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final TextView headlineAtFinalGoalOverviewFragment;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView iconViewAtFinalGoalOverviewFragment;

  @NonNull
  public final TextView infoLabel1AtFinalGoalOverviewFragment;

  @NonNull
  public final TextView infoLabel2AtFinalGoalOverviewFragment;

  @NonNull
  public final TextView infoLabel3AtFinalGoalOverviewFragment;

  @NonNull
  public final Button nextButtonAtFinalGoalOverviewFragment;

  @NonNull
  public final TextView weightLabelAtFinalGoalOverviewFragment;

  @Bindable
  protected StartWeightPlanViewModel mSharedViewModel;

  /**
   * The subclass passes views in this exact parameter order from its bindings array. Swapping two
   * views of the same type would compile but bind the wrong view.
   */
  protected FragmentFinalGoalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bullet1, ImageView bullet2, ImageView bullet3, TextView headlineAtFinalGoalOverviewFragment,
      Guideline horizontalCenterGuideline, ImageView iconViewAtFinalGoalOverviewFragment,
      TextView infoLabel1AtFinalGoalOverviewFragment, TextView infoLabel2AtFinalGoalOverviewFragment,
      TextView infoLabel3AtFinalGoalOverviewFragment, Button nextButtonAtFinalGoalOverviewFragment,
      TextView weightLabelAtFinalGoalOverviewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.headlineAtFinalGoalOverviewFragment = headlineAtFinalGoalOverviewFragment;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iconViewAtFinalGoalOverviewFragment = iconViewAtFinalGoalOverviewFragment;
    this.infoLabel1AtFinalGoalOverviewFragment = infoLabel1AtFinalGoalOverviewFragment;
    this.infoLabel2AtFinalGoalOverviewFragment = infoLabel2AtFinalGoalOverviewFragment;
    this.infoLabel3AtFinalGoalOverviewFragment = infoLabel3AtFinalGoalOverviewFragment;
    this.nextButtonAtFinalGoalOverviewFragment = nextButtonAtFinalGoalOverviewFragment;
    this.weightLabelAtFinalGoalOverviewFragment = weightLabelAtFinalGoalOverviewFragment;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views reflect the new view
   * model.
   */
  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    // Returns whatever was last set, which may be null before the first call to
    // setSharedViewModel.
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentFinalGoalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinalGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToParent false return an unattached root, which the caller adds to a
    // container itself.
    return ViewDataBinding.<FragmentFinalGoalOverviewBinding>inflateInternal(inflater, R.layout.fragment_final_goal_overview, null, false, component);
  }
}
