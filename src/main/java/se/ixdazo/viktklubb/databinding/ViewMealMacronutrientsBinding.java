/*
 * Abstract binding that holds final references to the views of a meal macronutrient summary, plus
 * the model the subclass binds into them. For each of fat, carbs, protein and alcohol it keeps a
 * kcal label, a percent label and a row container, alongside a pie chart, a section title, a
 * table, a table header and a divider. The subclass looks up every view, hands them to the
 * constructor in a fixed order and later reads mItem to fill them.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.CountingTextView;
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart;
import se.ixdazo.viktklubb.features.logbookday.meal.MealMacronutrientsViewHolderModel;

/**
 * Only fields and the constructor live here; ViewMealMacronutrientsBindingImpl sets mItem and
 * writes the model's values into these views.
 */
public abstract class ViewMealMacronutrientsBinding extends ViewDataBinding {
  public final CountingTextView alcoholKcalLabelAtMealSummaryActivity;

  /**
   * The subclass sets this row's visibility from the model's hasAlcohol flag, so the whole alcohol
   * line disappears (GONE) for meals without alcohol or when no item is set.
   */
  public final LinearLayout alcoholKcalRowAtMealSummaryActivity;

  public final CountingTextView alcoholPercentLabelAtMealSummaryActivity;

  public final CountingTextView carbsKcalLabelAtMealSummaryActivity;

  /**
   * The carbs, fat and protein row containers are found by id only; binding never writes to them,
   * unlike the alcohol row.
   */
  public final LinearLayout carbsKcalRowAtMealSummaryActivity;

  public final CountingTextView carbsPercentLabelAtMealSummaryActivity;

  /**
   * The divider is found by id only and is never written by binding.
   */
  public final View dividerAtLogbookMealView;

  /**
   * The chart is not set directly but through the binding component's
   * EnergyDistributionPieChartBindings adapter, which receives the model's MacronutrientsCalories
   * value.
   */
  public final EnergyDistributionPieChart energyDistributionChartAtMealSummaryActivity;

  public final CountingTextView fatKcalLabelAtMealSummaryActivity;

  public final LinearLayout fatKcalRowAtMealSummaryActivity;

  public final CountingTextView fatPercentLabelAtMealSummaryActivity;

  /**
   * The subclass takes this view from slot 0 of the mapped views, the layout root.
   */
  public final LinearLayout macronutrientsSectionAtMealSummaryActivity;

  public final TextView nutritionsSectionTitleAtMealSummaryActivity;

  /**
   * The table and its header are id-only views with no bound values.
   */
  public final LinearLayout nutritionsTable;

  public final LinearLayout nutritionsTableHeaderAtMealSummaryActivity;

  public final CountingTextView proteinKcalLabelAtMealSummaryActivity;

  public final LinearLayout proteinKcalRowAtMealSummaryActivity;

  public final CountingTextView proteinPercentLabelAtMealSummaryActivity;

  /**
   * The subclass reads this once per bind pass; while it is null every label gets null text and
   * the alcohol row is hidden.
   */
  protected MealMacronutrientsViewHolderModel mItem;

  /**
   * The view arguments must come in the same order as the fields, since each is assigned by
   * position; _localFieldCount is the number of observable fields the binding watches, and the
   * subclass passes 0.
   */
  protected ViewMealMacronutrientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountingTextView alcoholKcalLabelAtMealSummaryActivity,
      LinearLayout alcoholKcalRowAtMealSummaryActivity,
      CountingTextView alcoholPercentLabelAtMealSummaryActivity,
      CountingTextView carbsKcalLabelAtMealSummaryActivity,
      LinearLayout carbsKcalRowAtMealSummaryActivity,
      CountingTextView carbsPercentLabelAtMealSummaryActivity, View dividerAtLogbookMealView,
      EnergyDistributionPieChart energyDistributionChartAtMealSummaryActivity,
      CountingTextView fatKcalLabelAtMealSummaryActivity,
      LinearLayout fatKcalRowAtMealSummaryActivity,
      CountingTextView fatPercentLabelAtMealSummaryActivity,
      LinearLayout macronutrientsSectionAtMealSummaryActivity,
      TextView nutritionsSectionTitleAtMealSummaryActivity, LinearLayout nutritionsTable,
      LinearLayout nutritionsTableHeaderAtMealSummaryActivity,
      CountingTextView proteinKcalLabelAtMealSummaryActivity,
      LinearLayout proteinKcalRowAtMealSummaryActivity,
      CountingTextView proteinPercentLabelAtMealSummaryActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholKcalLabelAtMealSummaryActivity = alcoholKcalLabelAtMealSummaryActivity;
    this.alcoholKcalRowAtMealSummaryActivity = alcoholKcalRowAtMealSummaryActivity;
    this.alcoholPercentLabelAtMealSummaryActivity = alcoholPercentLabelAtMealSummaryActivity;
    this.carbsKcalLabelAtMealSummaryActivity = carbsKcalLabelAtMealSummaryActivity;
    this.carbsKcalRowAtMealSummaryActivity = carbsKcalRowAtMealSummaryActivity;
    this.carbsPercentLabelAtMealSummaryActivity = carbsPercentLabelAtMealSummaryActivity;
    this.dividerAtLogbookMealView = dividerAtLogbookMealView;
    this.energyDistributionChartAtMealSummaryActivity = energyDistributionChartAtMealSummaryActivity;
    this.fatKcalLabelAtMealSummaryActivity = fatKcalLabelAtMealSummaryActivity;
    this.fatKcalRowAtMealSummaryActivity = fatKcalRowAtMealSummaryActivity;
    this.fatPercentLabelAtMealSummaryActivity = fatPercentLabelAtMealSummaryActivity;
    this.macronutrientsSectionAtMealSummaryActivity = macronutrientsSectionAtMealSummaryActivity;
    this.nutritionsSectionTitleAtMealSummaryActivity = nutritionsSectionTitleAtMealSummaryActivity;
    this.nutritionsTable = nutritionsTable;
    this.nutritionsTableHeaderAtMealSummaryActivity = nutritionsTableHeaderAtMealSummaryActivity;
    this.proteinKcalLabelAtMealSummaryActivity = proteinKcalLabelAtMealSummaryActivity;
    this.proteinKcalRowAtMealSummaryActivity = proteinKcalRowAtMealSummaryActivity;
    this.proteinPercentLabelAtMealSummaryActivity = proteinPercentLabelAtMealSummaryActivity;
  }
}
