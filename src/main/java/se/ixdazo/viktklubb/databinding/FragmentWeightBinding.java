/*
 * Holds typed references to the eight views of the weight layout and two bindable view-model
 * slots. One slot is the StartWeightPlanViewModel shared across steps, the other a WeightViewModel
 * for this screen. The subclass implements both setters and decides which views each one drives.
 * The getters return whatever those setters last stored, so both are null until then. inflate
 * loads R.layout.fragment_weight with no parent and leaves it unattached, so the caller must add
 * getRoot() to its own hierarchy.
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

import se.ixdazo.viktklubb.core.view.WeightPicker;
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuidelineAtWeightFragment;

  @NonNull
  public final TextView headlineAtWeightFragment;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView iconViewAtWeightFragment;

  @NonNull
  public final TextView infoLabelAtWeightFragment;

  @NonNull
  public final LinearLayout infoSectionAtWeightFragment;

  @NonNull
  public final Button nextButtonAtWeightFragment;

  @NonNull
  public final WeightPicker weightPickerAtWeightFragment;

  /**
   * The subclass reads this only when the next button is clicked, to call onWeightPicked, so no
   * view updates from it.
   */
  @Bindable
  protected StartWeightPlanViewModel mSharedViewModel;

  /**
   * Supplies the picker value, the picker minimum, the info label text and the info section's
   * visibility through LiveData that the subclass observes.
   */
  @Bindable
  protected WeightViewModel mViewModel;

  /**
   * The subclass passes each view from a slot in its bindings array, so this argument order must
   * match the slots it casts.
   */
  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuidelineAtWeightFragment, TextView headlineAtWeightFragment,
      Guideline horizontalCenterGuideline, ImageView iconViewAtWeightFragment,
      TextView infoLabelAtWeightFragment, LinearLayout infoSectionAtWeightFragment,
      Button nextButtonAtWeightFragment, WeightPicker weightPickerAtWeightFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuidelineAtWeightFragment = centerGuidelineAtWeightFragment;
    this.headlineAtWeightFragment = headlineAtWeightFragment;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iconViewAtWeightFragment = iconViewAtWeightFragment;
    this.infoLabelAtWeightFragment = infoLabelAtWeightFragment;
    this.infoSectionAtWeightFragment = infoSectionAtWeightFragment;
    this.nextButtonAtWeightFragment = nextButtonAtWeightFragment;
    this.weightPickerAtWeightFragment = weightPickerAtWeightFragment;
  }

  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setViewModel(@Nullable WeightViewModel viewModel);

  @Nullable
  public WeightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which must provide WeightPickerBindings or the
    // subclass constructor fails.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller owns attaching the returned
    // root.
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, null, false, component);
  }
}
