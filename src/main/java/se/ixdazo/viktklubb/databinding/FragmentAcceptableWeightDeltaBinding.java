/*
 * Holds typed references to the views of the acceptable-weight-delta layout, and to the two view
 * models that layout binds: a per-screen model and a plan model shared with the birthday screen. A
 * subclass implements both setters. In the subclass, each setter stores the model and schedules a
 * rebind, while the getters here just return the stored fields. The static inflate methods build
 * an instance from R.layout.fragment_acceptable_weight_delta with no parent, so the caller must
 * attach the root view itself.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentAcceptableWeightDeltaBinding extends ViewDataBinding {
  /**
   * Only onAcceptableWeightDeltaPicked is used from this model, and only when the next button is
   * clicked.
   */
  protected StartWeightPlanViewModel mSharedViewModel;

  /**
   * Supplies the delta value and its label text. It stays null until setViewModel is called, and
   * every read in the subclass checks for that.
   */
  protected AcceptableWeightDeltaViewModel mViewModel;

  @NonNull
  public final Guideline centerGuidelineAtAcceptableWeightDeltaFragment;

  @NonNull
  public final TextView deltaKgLabelAtAcceptableWeightDeltaFragment;

  @NonNull
  public final TextView headlineAtAcceptableWeightDeltaFragment;

  @NonNull
  public final ImageView iconAtAcceptableWeightDeltaFragment;

  @NonNull
  public final Button nextButtonAtAcceptableWeightDeltaFragment;

  @NonNull
  public final SeekBar seekBarAtAcceptableWeightDeltaFragment;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount is the
   * number of observed LiveData slots, which is 2 in the subclass.
   */
  protected FragmentAcceptableWeightDeltaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuidelineAtAcceptableWeightDeltaFragment,
      TextView deltaKgLabelAtAcceptableWeightDeltaFragment,
      TextView headlineAtAcceptableWeightDeltaFragment,
      ImageView iconAtAcceptableWeightDeltaFragment,
      Button nextButtonAtAcceptableWeightDeltaFragment,
      SeekBar seekBarAtAcceptableWeightDeltaFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuidelineAtAcceptableWeightDeltaFragment = centerGuidelineAtAcceptableWeightDeltaFragment;
    this.deltaKgLabelAtAcceptableWeightDeltaFragment = deltaKgLabelAtAcceptableWeightDeltaFragment;
    this.headlineAtAcceptableWeightDeltaFragment = headlineAtAcceptableWeightDeltaFragment;
    this.iconAtAcceptableWeightDeltaFragment = iconAtAcceptableWeightDeltaFragment;
    this.nextButtonAtAcceptableWeightDeltaFragment = nextButtonAtAcceptableWeightDeltaFragment;
    this.seekBarAtAcceptableWeightDeltaFragment = seekBarAtAcceptableWeightDeltaFragment;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass, not at once.
   */
  public abstract void setViewModel(@Nullable AcceptableWeightDeltaViewModel viewModel);

  @Nullable
  public AcceptableWeightDeltaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentAcceptableWeightDeltaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil as the default, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcceptableWeightDeltaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means no parent layout params are applied, and the
    // caller must add the root view.
    return ViewDataBinding.<FragmentAcceptableWeightDeltaBinding>inflateInternal(inflater, R.layout.fragment_acceptable_weight_delta, null, false, component);
  }
}
