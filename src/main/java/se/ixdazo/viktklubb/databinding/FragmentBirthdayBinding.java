/*
 * Holds typed references to the birthday layout's views and its single variable, the
 * StartWeightPlanViewModel that stores the picked date. A subclass implements setViewModel. Both
 * inflate methods build the binding from R.layout.fragment_birthday with no parent, leaving the
 * caller to attach the root.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; the subclass checks for null before every read.
   */
  protected StartWeightPlanViewModel mViewModel;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final DatePicker datePickerAtBirthdayFragment;

  @NonNull
  public final TextView headlineAtBirthdayFragment;

  @NonNull
  public final ImageView iconViewAtBirthdayFragment;

  @NonNull
  public final Button nextButtonAtBirthdayFragment;

  /**
   * _localFieldCount is 1 in the subclass: one observer slot, for birthdayData.
   */
  protected FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, DatePicker datePickerAtBirthdayFragment,
      TextView headlineAtBirthdayFragment, ImageView iconViewAtBirthdayFragment,
      Button nextButtonAtBirthdayFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.datePickerAtBirthdayFragment = datePickerAtBirthdayFragment;
    this.headlineAtBirthdayFragment = headlineAtBirthdayFragment;
    this.iconViewAtBirthdayFragment = iconViewAtBirthdayFragment;
    this.nextButtonAtBirthdayFragment = nextButtonAtBirthdayFragment;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the date picker
   * changes on the next binding pass.
   */
  public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

  @Nullable
  public StartWeightPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default. The subclass rejects a
    // null component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, no parent layout params are applied.
    return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, null, false, component);
  }
}
