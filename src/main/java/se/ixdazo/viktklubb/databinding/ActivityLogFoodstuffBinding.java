/*
 * Holds the views of the foodstuff logging screen and one bindable LogFoodstuffViewModel slot. The
 * constructor fills the twenty-two final view references once. ActivityLogFoodstuffBindingImpl
 * passes those views in from its lookup array, writes mViewModel through setViewModel and reads it
 * back when binding values or handling clicks. getViewModel hands the same slot to other callers.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField;
import se.ixdazo.viktklubb.features.nutritions.MacronutrientsTableView;
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel;

/**
 * Holds the views of the foodstuff logging screen and the bound LogFoodstuffViewModel.
 */
public abstract class ActivityLogFoodstuffBinding extends ViewDataBinding {
  @NonNull
  public final DecimalNumberLabeledTextField amountTextFieldAtLogFoodActivity;

  @NonNull
  public final TextView barcodeInfoAtLogFoodActivity;

  @NonNull
  public final LinearLayout categoryAndDayAtLogFoodActivity;

  @NonNull
  public final MaterialButton changeDayButtonAtLogFoodActivity;

  @NonNull
  public final NestedScrollView contentAtLogFoodActivity;

  @NonNull
  public final TextView dayWarningAtLogFoodActivity;

  @NonNull
  public final TextView descriptionAtLogFoodActivity;

  @NonNull
  public final MaterialButton editFoodstuffButtonAtLogFoodActivity;

  @NonNull
  public final ErrorView errorViewAtLogFoodActivity;

  @NonNull
  public final LinearLayout foodstuffDataAtLogFoodActivity;

  @NonNull
  public final UnderlinedHeadline5 headlineAtLogFoodActivity;

  @NonNull
  public final TextView kcalAtLogFoodActivity;

  @NonNull
  public final MacronutrientsTableView macronutrientsTableAtLogFoodActivity;

  @NonNull
  public final LabeledDropdown mealDropdownAtLogFoodActivity;

  @NonNull
  public final TextView nameAtLogFoodActivity;

  @NonNull
  public final ProgressIndicatorView progressAtLogFoodActivity;

  @NonNull
  public final MaterialButton removeBarcodeButtonAtLogFoodActivity;

  @NonNull
  public final ConstraintLayout rootAtLogFoodActivity;

  @NonNull
  public final Button saveButtonAtLogFoodActivity;

  /**
   * The Impl passes the view at lookup index 1 here. It attaches the navigation handler, the menu
   * items and the menu action handlers to this toolbar.
   */
  @NonNull
  public final Toolbar toolbarAtLogRecipeActivity;

  @NonNull
  public final LabeledDropdown unitsDropdownAtLogFoodActivity;

  @NonNull
  public final TextView userFoodstuffLabelAtLogFoodActivity;

  /**
   * Holds the current view model. It is null until setViewModel is called, and null again after
   * setViewModel(null). The Impl reads this field at bind time and again at each click, so clicks
   * reach whichever model was set last.
   */
  @Bindable
  protected LogFoodstuffViewModel mViewModel;

  /**
   * Takes the binding component, the root and the count of observed slots for the base class, then
   * one argument per view in field order. This order must match the order in which the Impl casts
   * its lookup array, or views land in the wrong fields.
   */
  protected ActivityLogFoodstuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecimalNumberLabeledTextField amountTextFieldAtLogFoodActivity,
      TextView barcodeInfoAtLogFoodActivity, LinearLayout categoryAndDayAtLogFoodActivity,
      MaterialButton changeDayButtonAtLogFoodActivity, NestedScrollView contentAtLogFoodActivity,
      TextView dayWarningAtLogFoodActivity, TextView descriptionAtLogFoodActivity,
      MaterialButton editFoodstuffButtonAtLogFoodActivity, ErrorView errorViewAtLogFoodActivity,
      LinearLayout foodstuffDataAtLogFoodActivity, UnderlinedHeadline5 headlineAtLogFoodActivity,
      TextView kcalAtLogFoodActivity, MacronutrientsTableView macronutrientsTableAtLogFoodActivity,
      LabeledDropdown mealDropdownAtLogFoodActivity, TextView nameAtLogFoodActivity,
      ProgressIndicatorView progressAtLogFoodActivity,
      MaterialButton removeBarcodeButtonAtLogFoodActivity, ConstraintLayout rootAtLogFoodActivity,
      Button saveButtonAtLogFoodActivity, Toolbar toolbarAtLogRecipeActivity,
      LabeledDropdown unitsDropdownAtLogFoodActivity,
      TextView userFoodstuffLabelAtLogFoodActivity) {
    // The local field count tells the base class how many observed values to track. The Impl
    // passes 22, one for each LiveData slot it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextFieldAtLogFoodActivity = amountTextFieldAtLogFoodActivity;
    this.barcodeInfoAtLogFoodActivity = barcodeInfoAtLogFoodActivity;
    this.categoryAndDayAtLogFoodActivity = categoryAndDayAtLogFoodActivity;
    this.changeDayButtonAtLogFoodActivity = changeDayButtonAtLogFoodActivity;
    this.contentAtLogFoodActivity = contentAtLogFoodActivity;
    this.dayWarningAtLogFoodActivity = dayWarningAtLogFoodActivity;
    this.descriptionAtLogFoodActivity = descriptionAtLogFoodActivity;
    this.editFoodstuffButtonAtLogFoodActivity = editFoodstuffButtonAtLogFoodActivity;
    this.errorViewAtLogFoodActivity = errorViewAtLogFoodActivity;
    this.foodstuffDataAtLogFoodActivity = foodstuffDataAtLogFoodActivity;
    this.headlineAtLogFoodActivity = headlineAtLogFoodActivity;
    this.kcalAtLogFoodActivity = kcalAtLogFoodActivity;
    this.macronutrientsTableAtLogFoodActivity = macronutrientsTableAtLogFoodActivity;
    this.mealDropdownAtLogFoodActivity = mealDropdownAtLogFoodActivity;
    this.nameAtLogFoodActivity = nameAtLogFoodActivity;
    this.progressAtLogFoodActivity = progressAtLogFoodActivity;
    this.removeBarcodeButtonAtLogFoodActivity = removeBarcodeButtonAtLogFoodActivity;
    this.rootAtLogFoodActivity = rootAtLogFoodActivity;
    this.saveButtonAtLogFoodActivity = saveButtonAtLogFoodActivity;
    this.toolbarAtLogRecipeActivity = toolbarAtLogRecipeActivity;
    this.unitsDropdownAtLogFoodActivity = unitsDropdownAtLogFoodActivity;
    this.userFoodstuffLabelAtLogFoodActivity = userFoodstuffLabelAtLogFoodActivity;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind. The Impl also sets
   * the view model dirty bit so that every view model read is redone on the next pass.
   */
  public abstract void setViewModel(@Nullable LogFoodstuffViewModel viewModel);

  /**
   * Returns the stored model with no side effects. It may be null before setViewModel is called.
   */
  @Nullable
  public LogFoodstuffViewModel getViewModel() {
    return mViewModel;
  }
}
