/*
 * Abstract binding for the fragment_profile layout that exposes fourteen of its views as public
 * final fields and keeps a ProfileViewModel in mViewModel. A subclass fills the fields through the
 * protected constructor and must implement setViewModel. Callers use the static inflate methods to
 * build the view tree without a parent and get back whichever binding the data-binding runtime
 * registers for that layout. This gives callers a typed handle to the views and the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.ixdazo.viktklubb.core.view.ArrowButton;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.profile.ProfileViewModel;
import se.ixdazo.viktklubb.features.profile.overview.keepweightplan.KeepWeightPlanView;
import se.ixdazo.viktklubb.features.profile.overview.partialgoal.PartialGoalView;
import se.ixdazo.viktklubb.features.profile.overview.weightplanbasics.WeightPlanBasicsView;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * A subclass must store the model in setViewModel and schedule a rebind; this class itself only
 * stores the model and returns it.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

  @NonNull
  public final ArrowButton activityLoggingStatsButtonAtProfileFragment;

  @NonNull
  public final ErrorView errorViewAtProfileFragment;

  @NonNull
  public final ArrowButton foodLoggingStatsButtonAtProfileFragment;

  @NonNull
  public final KeepWeightPlanView keepWeightPlanViewAtProfileFragment;

  @NonNull
  public final Button myProgramButtonAtProfileFragment;

  @NonNull
  public final PartialGoalView ongoingGoalViewAtProfileFragment;

  @NonNull
  public final TextView programHeaderAtProfileFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtProfileFragment;

  @NonNull
  public final SwipeRefreshLayout ptrAtProfileFragment;

  @NonNull
  public final NestedScrollView scrollViewAtProfileFragment;

  @NonNull
  public final TextView statsSectionLabelAtProfileFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ArrowButton weightAndWaistStatsButtonAtProfileFragment;

  @NonNull
  public final WeightPlanBasicsView weightPlanBasicsViewAtProfileFragment;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowButton activityLoggingStatsButtonAtProfileFragment, ErrorView errorViewAtProfileFragment,
      ArrowButton foodLoggingStatsButtonAtProfileFragment,
      KeepWeightPlanView keepWeightPlanViewAtProfileFragment, Button myProgramButtonAtProfileFragment,
      PartialGoalView ongoingGoalViewAtProfileFragment, TextView programHeaderAtProfileFragment,
      ProgressIndicatorView progressBarAtProfileFragment,
      SwipeRefreshLayout ptrAtProfileFragment, NestedScrollView scrollViewAtProfileFragment,
      TextView statsSectionLabelAtProfileFragment, Toolbar toolbar,
      ArrowButton weightAndWaistStatsButtonAtProfileFragment,
      WeightPlanBasicsView weightPlanBasicsViewAtProfileFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoggingStatsButtonAtProfileFragment = activityLoggingStatsButtonAtProfileFragment;
    this.errorViewAtProfileFragment = errorViewAtProfileFragment;
    this.foodLoggingStatsButtonAtProfileFragment = foodLoggingStatsButtonAtProfileFragment;
    this.keepWeightPlanViewAtProfileFragment = keepWeightPlanViewAtProfileFragment;
    this.myProgramButtonAtProfileFragment = myProgramButtonAtProfileFragment;
    this.ongoingGoalViewAtProfileFragment = ongoingGoalViewAtProfileFragment;
    this.programHeaderAtProfileFragment = programHeaderAtProfileFragment;
    this.progressBarAtProfileFragment = progressBarAtProfileFragment;
    this.ptrAtProfileFragment = ptrAtProfileFragment;
    this.scrollViewAtProfileFragment = scrollViewAtProfileFragment;
    this.statsSectionLabelAtProfileFragment = statsSectionLabelAtProfileFragment;
    this.toolbar = toolbar;
    this.weightAndWaistStatsButtonAtProfileFragment = weightAndWaistStatsButtonAtProfileFragment;
    this.weightPlanBasicsViewAtProfileFragment = weightPlanBasicsViewAtProfileFragment;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind so that the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until setViewModel has been called, and after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which must be able to supply ErrorViewBindings, because
    // FragmentProfileBindingImpl requires a component when it is constructed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added to any view group, so the
    // caller must attach it; the component is typed as Object and is passed on unchanged.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }
}
