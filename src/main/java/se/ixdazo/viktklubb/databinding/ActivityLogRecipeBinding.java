/*
 * Declares the view references and the bound LogRecipeViewModel for the recipe logging layout, and
 * leaves all update logic to a subclass. The constructor receives each view, already located and
 * cast by the subclass, and stores it in a final field. It passes the binding component, the root
 * view and the count of observed fields on to ViewDataBinding. Callers set the model through the
 * abstract setViewModel, and getViewModel reads it back from mViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart;
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel;

/**
 * Holds the views of the recipe logging screen and the bound LogRecipeViewModel.
 */
public abstract class ActivityLogRecipeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. The subclass casts each view
   * from its bindings array, so a layout whose view at some index has another type fails with a
   * ClassCastException there, before reaching this class.
   */
  @NonNull
  public final TextView amountAtLogRecipeActivity;

  @NonNull
  public final LinearLayout categoryAndDayAtLogRecipeActivity;

  @NonNull
  public final MaterialButton changeDayButtonAtLogRecipeActivity;

  @NonNull
  public final TextView dayWarningAtLogRecipeActivity;

  @NonNull
  public final LinearLayout energyDistributionAtLogRecipeActivity;

  @NonNull
  public final EnergyDistributionPieChart energyDistributionChartAtLogRecipeActivity;

  @NonNull
  public final ErrorView errorViewAtLogRecipeActivity;

  @NonNull
  public final UnderlinedHeadline5 headlineAtLogRecipeActivity;

  @NonNull
  public final ImageView imageAtLogRecipeActivity;

  @NonNull
  public final TextView kcalAtLogRecipeActivity;

  @NonNull
  public final LabeledDropdown mealDropdownAtLogRecipeActivity;

  @NonNull
  public final TextView nameAtLogRecipeActivity;

  @NonNull
  public final DecimalNumberLabeledTextField portionsTextFieldAtLogRecipeActivity;

  @NonNull
  public final ProgressIndicatorView progressAtLogRecipeActivity;

  @NonNull
  public final MaterialButton recipeDetailsButtonAtLogRecipeActivity;

  /**
   * Holds a NestedScrollView, not a list view. The subclass sets its visibility from the view
   * model's content visibility value.
   */
  @NonNull
  public final NestedScrollView recyclerViewAtLogRecipeActivity;

  @NonNull
  public final ConstraintLayout rootAtLogRecipeActivity;

  @NonNull
  public final Button saveButtonAtLogRecipeActivity;

  @NonNull
  public final Toolbar toolbarAtLogRecipeActivity;

  @Bindable
  protected LogRecipeViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The subclass passes 17, one slot
   * for each LiveData it registers under ids 0 to 16.
   */
  protected ActivityLogRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountAtLogRecipeActivity, LinearLayout categoryAndDayAtLogRecipeActivity,
      MaterialButton changeDayButtonAtLogRecipeActivity, TextView dayWarningAtLogRecipeActivity,
      LinearLayout energyDistributionAtLogRecipeActivity,
      EnergyDistributionPieChart energyDistributionChartAtLogRecipeActivity,
      ErrorView errorViewAtLogRecipeActivity, UnderlinedHeadline5 headlineAtLogRecipeActivity,
      ImageView imageAtLogRecipeActivity, TextView kcalAtLogRecipeActivity,
      LabeledDropdown mealDropdownAtLogRecipeActivity, TextView nameAtLogRecipeActivity,
      DecimalNumberLabeledTextField portionsTextFieldAtLogRecipeActivity,
      ProgressIndicatorView progressAtLogRecipeActivity,
      MaterialButton recipeDetailsButtonAtLogRecipeActivity,
      NestedScrollView recyclerViewAtLogRecipeActivity, ConstraintLayout rootAtLogRecipeActivity,
      Button saveButtonAtLogRecipeActivity, Toolbar toolbarAtLogRecipeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAtLogRecipeActivity = amountAtLogRecipeActivity;
    this.categoryAndDayAtLogRecipeActivity = categoryAndDayAtLogRecipeActivity;
    this.changeDayButtonAtLogRecipeActivity = changeDayButtonAtLogRecipeActivity;
    this.dayWarningAtLogRecipeActivity = dayWarningAtLogRecipeActivity;
    this.energyDistributionAtLogRecipeActivity = energyDistributionAtLogRecipeActivity;
    this.energyDistributionChartAtLogRecipeActivity = energyDistributionChartAtLogRecipeActivity;
    this.errorViewAtLogRecipeActivity = errorViewAtLogRecipeActivity;
    this.headlineAtLogRecipeActivity = headlineAtLogRecipeActivity;
    this.imageAtLogRecipeActivity = imageAtLogRecipeActivity;
    this.kcalAtLogRecipeActivity = kcalAtLogRecipeActivity;
    this.mealDropdownAtLogRecipeActivity = mealDropdownAtLogRecipeActivity;
    this.nameAtLogRecipeActivity = nameAtLogRecipeActivity;
    this.portionsTextFieldAtLogRecipeActivity = portionsTextFieldAtLogRecipeActivity;
    this.progressAtLogRecipeActivity = progressAtLogRecipeActivity;
    this.recipeDetailsButtonAtLogRecipeActivity = recipeDetailsButtonAtLogRecipeActivity;
    this.recyclerViewAtLogRecipeActivity = recyclerViewAtLogRecipeActivity;
    this.rootAtLogRecipeActivity = rootAtLogRecipeActivity;
    this.saveButtonAtLogRecipeActivity = saveButtonAtLogRecipeActivity;
    this.toolbarAtLogRecipeActivity = toolbarAtLogRecipeActivity;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, so the views
   * change on a later binding pass rather than inside this call. Null is accepted.
   */
  public abstract void setViewModel(@Nullable LogRecipeViewModel viewModel);

  /**
   * Returns null until a view model has been set, and again after null is set.
   */
  @Nullable
  public LogRecipeViewModel getViewModel() {
    return mViewModel;
  }
}
