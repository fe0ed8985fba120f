/*
 * Declares the typed view holder for the weight-plan review layout: seven public final view
 * references, set once through the constructor, and two bindable view model slots. A subclass
 * supplies the behaviour by implementing the two abstract setters, and the getters return whatever
 * those setters stored. Callers get an instance through inflate, which builds the layout without a
 * parent and returns it cast to this type. After that, they attach the root and assign the view
 * models.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewViewModel;
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentWeightPlanReviewBinding extends ViewDataBinding {
  @NonNull
  public final WeightPlanDetailsTableView detailsTableAtWeightPlanReviewFragment;

  @NonNull
  public final ErrorView errorViewAtProfileFragment;

  @NonNull
  public final TextView info2LabelAtWeightPlanReviewFragment;

  @NonNull
  public final KeepWeightPlanBasicsView keepWeightBasicsAtWeightPlanReviewFragment;

  @NonNull
  public final LoseWeightPlanBasicsView loseWeightBasicsAtWeightPlanReviewFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtProfileFragment;

  @NonNull
  public final Button startButtonAtWeightPlanReviewFragment;

  /**
   * Holds the screen's own view model. It is protected so the subclass setter can write it, and
   * getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected WeightPlanReviewViewModel mViewModel;

  /**
   * Second bindable slot, of the StartWeightPlanViewModel type, kept apart from mViewModel so
   * either can be set on its own. getSharedViewModel returns null until setSharedViewModel stores
   * one.
   */
  @Bindable
  protected StartWeightPlanViewModel mSharedViewModel;

  /**
   * The views arrive already located by the subclass and are stored as given. _localFieldCount
   * tells the base class how many observable fields it must track for this layout.
   */
  protected FragmentWeightPlanReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightPlanDetailsTableView detailsTableAtWeightPlanReviewFragment,
      ErrorView errorViewAtProfileFragment, TextView info2LabelAtWeightPlanReviewFragment,
      KeepWeightPlanBasicsView keepWeightBasicsAtWeightPlanReviewFragment,
      LoseWeightPlanBasicsView loseWeightBasicsAtWeightPlanReviewFragment,
      ProgressIndicatorView progressBarAtProfileFragment,
      Button startButtonAtWeightPlanReviewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTableAtWeightPlanReviewFragment = detailsTableAtWeightPlanReviewFragment;
    this.errorViewAtProfileFragment = errorViewAtProfileFragment;
    this.info2LabelAtWeightPlanReviewFragment = info2LabelAtWeightPlanReviewFragment;
    this.keepWeightBasicsAtWeightPlanReviewFragment = keepWeightBasicsAtWeightPlanReviewFragment;
    this.loseWeightBasicsAtWeightPlanReviewFragment = loseWeightBasicsAtWeightPlanReviewFragment;
    this.progressBarAtProfileFragment = progressBarAtProfileFragment;
    this.startButtonAtWeightPlanReviewFragment = startButtonAtWeightPlanReviewFragment;
  }

  /**
   * The implementation decides whether setting the view model also schedules a rebind. The getter
   * below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable WeightPlanReviewViewModel viewModel);

  @Nullable
  public WeightPlanReviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentWeightPlanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component from DataBindingUtil, so binding adapters resolve
    // through whatever component was set as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightPlanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The root therefore gets no layout
    // params from a container, and the caller must add it to a view hierarchy itself.
    return (FragmentWeightPlanReviewBinding)ViewDataBinding.<FragmentWeightPlanReviewBinding>inflateInternal(inflater, R.layout.fragment_weight_plan_review, null, false, component);
  }
}
