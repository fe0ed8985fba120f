/*
 * Exposes the goal-weight screen's inflated views as final fields, plus a nullable view model
 * slot, so fragment code can reach them without looking views up by id. The static inflate methods
 * create the layout with no parent; a concrete subclass fills the fields through the constructor
 * and implements setViewModel, which both stores the model and schedules a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentGoalWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView headlineAtGoalWeightFragment;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView iconViewAtGoalWeightFragment;

  @NonNull
  public final TextView infoLabelAtGoalWeightFragment;

  @NonNull
  public final LinearLayout infoSectionAtGoalWeightFragment;

  @NonNull
  public final Button nextButtonAtGoalWeightFragment;

  /**
   * The one input control on the screen; its range and selection are driven from the view model by
   * the subclass, and user changes flow back into that model.
   */
  @NonNull
  public final MaterialNumberPicker numberPickerAtGoalWeightFragment;

  @NonNull
  public final TextView showMoreButtonAtGoalWeightFragment;

  @NonNull
  public final TextView unitLabelAtGoalWeightFragment;

  /**
   * Written only by the subclass's setViewModel; read back through getViewModel, which returns
   * null until a model has been set.
   */
  @Bindable
  protected StartWeightPlanViewModel mViewModel;

  /**
   * Order of the view arguments must match the order the subclass pulls them out of its
   * mapped-view array, or views end up in the wrong fields.
   */
  protected FragmentGoalWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headlineAtGoalWeightFragment, Guideline horizontalCenterGuideline,
      ImageView iconViewAtGoalWeightFragment, TextView infoLabelAtGoalWeightFragment,
      LinearLayout infoSectionAtGoalWeightFragment, Button nextButtonAtGoalWeightFragment,
      MaterialNumberPicker numberPickerAtGoalWeightFragment,
      TextView showMoreButtonAtGoalWeightFragment, TextView unitLabelAtGoalWeightFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAtGoalWeightFragment = headlineAtGoalWeightFragment;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iconViewAtGoalWeightFragment = iconViewAtGoalWeightFragment;
    this.infoLabelAtGoalWeightFragment = infoLabelAtGoalWeightFragment;
    this.infoSectionAtGoalWeightFragment = infoSectionAtGoalWeightFragment;
    this.nextButtonAtGoalWeightFragment = nextButtonAtGoalWeightFragment;
    this.numberPickerAtGoalWeightFragment = numberPickerAtGoalWeightFragment;
    this.showMoreButtonAtGoalWeightFragment = showMoreButtonAtGoalWeightFragment;
    this.unitLabelAtGoalWeightFragment = unitLabelAtGoalWeightFragment;
  }

  public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

  @Nullable
  public StartWeightPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not in any hierarchy
    // yet and the caller must add it, for example by returning it from a fragment.
    return ViewDataBinding.<FragmentGoalWeightBinding>inflateInternal(inflater, R.layout.fragment_goal_weight, null, false, component);
  }
}
