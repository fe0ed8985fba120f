/*
 * Holds typed references to the views of the waist-picking layout and one bindable
 * StartWeightPlanViewModel slot, and leaves it to a concrete subclass to push that view model into
 * the views. Callers create it through the static inflate methods and then call setViewModel so
 * the subclass can schedule a rebind.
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

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentWaistBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionAtWaistFragment;

  @NonNull
  public final TextView headlineAtWaistFragment;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView iconViewAtWaistFragment;

  @NonNull
  public final Button nextButtonAtWaistFragment;

  @NonNull
  public final MaterialNumberPicker numberPickerAtWaistFragment;

  @NonNull
  public final TextView unitLabelAtWaistFragment;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * setter has run.
   */
  @Bindable
  protected StartWeightPlanViewModel mViewModel;

  /**
   * The subclass supplies each view from its bindings array, so the argument order must match the
   * slots it reads; _localFieldCount tells the base class how many observable slots it may
   * register.
   */
  protected FragmentWaistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionAtWaistFragment, TextView headlineAtWaistFragment,
      Guideline horizontalCenterGuideline, ImageView iconViewAtWaistFragment,
      Button nextButtonAtWaistFragment, MaterialNumberPicker numberPickerAtWaistFragment,
      TextView unitLabelAtWaistFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionAtWaistFragment = descriptionAtWaistFragment;
    this.headlineAtWaistFragment = headlineAtWaistFragment;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iconViewAtWaistFragment = iconViewAtWaistFragment;
    this.nextButtonAtWaistFragment = nextButtonAtWaistFragment;
    this.numberPickerAtWaistFragment = numberPickerAtWaistFragment;
    this.unitLabelAtWaistFragment = unitLabelAtWaistFragment;
  }

  public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

  @Nullable
  public StartWeightPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the subclass needs that component to provide
    // NumberPickerBindings or its constructor fails.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root view is not attached
    // anywhere and the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentWaistBinding>inflateInternal(inflater, R.layout.fragment_waist, null, false, component);
  }
}
