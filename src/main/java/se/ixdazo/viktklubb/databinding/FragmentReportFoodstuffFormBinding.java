/*
 * Holds a typed reference to each view of the foodstuff report form layout, together with the
 * ReportFoodstuffViewModel bound to it. The constructor receives the views from a subclass and
 * stores each one in a public final field, so callers reach them directly instead of calling
 * findViewById. The static inflate methods build an instance from
 * R.layout.fragment_report_foodstuff_form. The caller then passes in the view model through the
 * abstract setViewModel, whose binding logic is left to the subclass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.TransparentToolbar;
import se.ixdazo.viktklubb.core.view.textfield.LabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField;
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Abstract: this class fixes only the field set, the view-model slot and the inflate entry points,
 * and leaves the copying of view-model data into the views to a subclass.
 */
public abstract class FragmentReportFoodstuffFormBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference stays
   * the same for the whole life of the binding.
   */
  @NonNull
  public final LabeledDropdown amountDropdownAtReportFoodstuffFormFragment;

  @NonNull
  public final NumberLabeledTextField amountTextFieldAtReportFoodstuffFormFragment;

  @NonNull
  public final TextView amountTextViewAtReportFoodstuffFormFragment;

  @NonNull
  public final TextView correctTextViewAtReportFoodstuffFormFragment;

  @NonNull
  public final TextView foodinfoAtReportFoodstuffFormFragment;

  @NonNull
  public final TextView foodnameAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledDropdown kcalDropdownAtReportFoodstuffFormFragment;

  @NonNull
  public final NumberLabeledTextField kcalTextFieldAtReportFoodstuffFormFragment;

  @NonNull
  public final TextView kcalTextViewAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledTextField nameLabeledTextFieldAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledTextField problemTextFieldAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledDropdown questionDropdownAtReportFoodstuffFormFragment;

  @NonNull
  public final Button reportButtonAtReportFoodstuffFormFragment;

  /**
   * Top-level ConstraintLayout of the form, kept alongside the individual fields so callers can
   * reach the container as a typed view.
   */
  @NonNull
  public final ConstraintLayout rootViewAtReportFoodstuffFormFragment;

  @NonNull
  public final TransparentToolbar transparentToolbarAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledDropdown unitLabeledDropdownAtReportFoodstuffFormFragment;

  @NonNull
  public final LabeledTextField unitnameLabeledTextFieldAtReportFoodstuffFormFragment;

  /**
   * Bindable marks this as an observable property of the binding. It is null until a view model is
   * passed to setViewModel, and only that setter is expected to write it.
   */
  @Bindable
  protected ReportFoodstuffViewModel mViewModel;

  protected FragmentReportFoodstuffFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledDropdown amountDropdownAtReportFoodstuffFormFragment,
      NumberLabeledTextField amountTextFieldAtReportFoodstuffFormFragment,
      TextView amountTextViewAtReportFoodstuffFormFragment,
      TextView correctTextViewAtReportFoodstuffFormFragment,
      TextView foodinfoAtReportFoodstuffFormFragment, TextView foodnameAtReportFoodstuffFormFragment,
      LabeledDropdown kcalDropdownAtReportFoodstuffFormFragment,
      NumberLabeledTextField kcalTextFieldAtReportFoodstuffFormFragment,
      TextView kcalTextViewAtReportFoodstuffFormFragment,
      LabeledTextField nameLabeledTextFieldAtReportFoodstuffFormFragment,
      LabeledTextField problemTextFieldAtReportFoodstuffFormFragment,
      LabeledDropdown questionDropdownAtReportFoodstuffFormFragment,
      Button reportButtonAtReportFoodstuffFormFragment,
      ConstraintLayout rootViewAtReportFoodstuffFormFragment,
      TransparentToolbar transparentToolbarAtReportFoodstuffFormFragment,
      LabeledDropdown unitLabeledDropdownAtReportFoodstuffFormFragment,
      LabeledTextField unitnameLabeledTextFieldAtReportFoodstuffFormFragment) {
    // The base class uses the local field count to size the table of observed fields it keeps for
    // this binding, so the count must match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDropdownAtReportFoodstuffFormFragment = amountDropdownAtReportFoodstuffFormFragment;
    this.amountTextFieldAtReportFoodstuffFormFragment = amountTextFieldAtReportFoodstuffFormFragment;
    this.amountTextViewAtReportFoodstuffFormFragment = amountTextViewAtReportFoodstuffFormFragment;
    this.correctTextViewAtReportFoodstuffFormFragment = correctTextViewAtReportFoodstuffFormFragment;
    this.foodinfoAtReportFoodstuffFormFragment = foodinfoAtReportFoodstuffFormFragment;
    this.foodnameAtReportFoodstuffFormFragment = foodnameAtReportFoodstuffFormFragment;
    this.kcalDropdownAtReportFoodstuffFormFragment = kcalDropdownAtReportFoodstuffFormFragment;
    this.kcalTextFieldAtReportFoodstuffFormFragment = kcalTextFieldAtReportFoodstuffFormFragment;
    this.kcalTextViewAtReportFoodstuffFormFragment = kcalTextViewAtReportFoodstuffFormFragment;
    this.nameLabeledTextFieldAtReportFoodstuffFormFragment = nameLabeledTextFieldAtReportFoodstuffFormFragment;
    this.problemTextFieldAtReportFoodstuffFormFragment = problemTextFieldAtReportFoodstuffFormFragment;
    this.questionDropdownAtReportFoodstuffFormFragment = questionDropdownAtReportFoodstuffFormFragment;
    this.reportButtonAtReportFoodstuffFormFragment = reportButtonAtReportFoodstuffFormFragment;
    this.rootViewAtReportFoodstuffFormFragment = rootViewAtReportFoodstuffFormFragment;
    this.transparentToolbarAtReportFoodstuffFormFragment = transparentToolbarAtReportFoodstuffFormFragment;
    this.unitLabeledDropdownAtReportFoodstuffFormFragment = unitLabeledDropdownAtReportFoodstuffFormFragment;
    this.unitnameLabeledTextFieldAtReportFoodstuffFormFragment = unitnameLabeledTextFieldAtReportFoodstuffFormFragment;
  }

  /**
   * Abstract because storing the view model must also mark the binding dirty and schedule a
   * rebind, and that bookkeeping belongs to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ReportFoodstuffViewModel viewModel);

  @Nullable
  public ReportFoodstuffViewModel getViewModel() {
    // Returns the last value passed to setViewModel, which is null both before the first call and
    // after null is passed.
    return mViewModel;
  }

  @NonNull
  public static FragmentReportFoodstuffFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component registered globally through DataBindingUtil, which may be null
    // if the app never registered a default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportFoodstuffFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the form gets no parent layout params
    // and stays detached. The caller must add the binding's root view to a container itself.
    return ViewDataBinding.<FragmentReportFoodstuffFormBinding>inflateInternal(inflater, R.layout.fragment_report_foodstuff_form, null, false, bindingComponent);
  }
}
