/*
 * Gives the data binding framework an object for each class of instance binding adapters, so that
 * adapters written as member or member-extension functions have a receiver to run on. Each getter
 * overrides a method of DataBindingComponent and constructs the adapter holder, which is either a
 * top-level class or a class nested inside the view it serves. Nothing is cached: every call
 * returns a new object, so a holder cannot count on its fields lasting between calls. A holder
 * class with instance adapters needs a matching getter here, or this class no longer satisfies the
 * interface.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.DataBindingComponent

import se.ixdazo.viktklubb.core.view.ArrowButton
import se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline
import se.ixdazo.viktklubb.core.view.LabeledDropdown
import se.ixdazo.viktklubb.core.view.RatingBar
import se.ixdazo.viktklubb.core.view.SearchField
import se.ixdazo.viktklubb.core.view.SmallIntPicker
import se.ixdazo.viktklubb.core.view.textfield.BaseLabeledTextField
import se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField
import se.ixdazo.viktklubb.core.view.textfield.LabeledTextField
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField
import se.ixdazo.viktklubb.features.charts.bar.nutritionsmass.NutritionsMassBarChart
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart
import se.ixdazo.viktklubb.features.create.recipe.tags.DeletableTagsFlowLayout
import se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView
import se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingViewBindings
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraph
import se.ixdazo.viktklubb.features.logbook.nutritions.calories.DailyNutritionsCaloriesViewBindings
import se.ixdazo.viktklubb.features.logbook.nutritions.mass.DailyNutritionsMassViewBindings
import se.ixdazo.viktklubb.features.nutritions.MacronutrientsTableView
import se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView
import se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView
import se.ixdazo.viktklubb.features.recipes.TagsView
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsView
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsView
import se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView

/**
 * Binding component for data binding
 */
class BindingComponent : DataBindingComponent {
    /**
     * Top-level holders such as this one sit in this package, which is why they need no import.
     */
    override fun getImageViewBindings():                            ImageViewBindings =                         ImageViewBindings()
    override fun getToolbarBindings():                                ToolbarBindings =                         ToolbarBindings()
    override fun getErrorViewBindings():                            ErrorViewBindings =                         ErrorViewBindings()
    /**
     * Nested holders are reached through their view class, which is why the views themselves are
     * imported above.
     */
    override fun getArrowButtonBindings():                      ArrowButton.ArrowButtonBindings =           ArrowButton.ArrowButtonBindings()
    override fun getViewBindings():                                          ViewBindings =                          ViewBindings()
    override fun getTextViewBindings():                              TextViewBindings =                       TextViewBindings()
    override fun getDailyNutritionsCaloriesViewBindings():          DailyNutritionsCaloriesViewBindings =       DailyNutritionsCaloriesViewBindings()
    override fun getDailyNutritionsMassViewBindings():              DailyNutritionsMassViewBindings =           DailyNutritionsMassViewBindings()
    /**
     * SmileyRatingViewBindings is a top-level class in the mood feature package, not nested in a
     * view.
     */
    override fun getSmileyRatingViewBindings():                     SmileyRatingViewBindings = SmileyRatingViewBindings()
    override fun getNumberPickerBindings():                             NumberPickerBindings =                      NumberPickerBindings()
    override fun getRecyclerViewBindings():                             RecyclerViewBindings =                      RecyclerViewBindings()
    /**
     * From here on the return type is inferred from the constructor call, and it must still match
     * the type the interface declares or the override does not compile.
     */
    override fun getEnergyDistributionPieChartBindings() = EnergyDistributionPieChart.EnergyDistributionPieChartBindings()
    /**
     * DatePickerBindings holds the date_time two-way adapters defined in its own file.
     */
    override fun getDatePickerBindings() = DatePickerBindings()
    override fun getWeightPickerBindings() = WeightPickerBindings()
    override fun getLoseWeightPlanBasicsViewBindings() = LoseWeightPlanBasicsView.LoseWeightPlanBasicsViewBindings()
    override fun getKeepWeightPlanBasicsViewBindings() = KeepWeightPlanBasicsView.KeepWeightPlanBasicsViewBindings()
    override fun getWeightPlanDetailsTableBindings() = WeightPlanDetailsTableView.WeightPlanDetailsTableBindings()
    /**
     * CheckboxBindings supplies the checkedState, checkedStateAttrChanged and typeface adapters.
     */
    override fun getCheckboxBindings() = CheckboxBindings()
    override fun getSearchFieldBindings(): SearchField.SearchFieldBindings = SearchField.SearchFieldBindings()
    override fun getCaloriesTrackViewBindings() = CaloriesTrackView.CaloriesTrackViewBindings()
    override fun getTagsViewBindings() = TagsView.TagsViewBindings()
    override fun getRatingBarBindings() = RatingBar.RatingBarBindings()
    override fun getBaseLabeledTextFieldBindings() = BaseLabeledTextField.BaseLabeledTextFieldBindings()
    override fun getLabeledTextFieldBindings() = LabeledTextField.LabeledTextFieldBindings()
    /**
     * The two DecimalNumberLabeledTextFieldBindings classes share a simple name but are nested in
     * different views, and the numeric suffixes keep their getters apart: 1 returns the one in
     * DecimalNumberLabeledTextField, and 2 returns the one in NumberLabeledTextField.
     */
    override fun getDecimalNumberLabeledTextFieldBindings1() = DecimalNumberLabeledTextField.DecimalNumberLabeledTextFieldBindings()
    override fun getDecimalNumberLabeledTextFieldBindings2() = NumberLabeledTextField.DecimalNumberLabeledTextFieldBindings()
    override fun getLabeledDropdownBindings() = LabeledDropdown.LabeledDropdownBindings()
    /**
     * DropdownBindings covers Spinner selected-value binding and the toolbar category list.
     */
    override fun getDropdownBindings() = DropdownBindings()
    override fun getDeletableTagsFlowLayoutBindings() = DeletableTagsFlowLayout.DeletableTagsFlowLayoutBindings()

    /**
     * The holder is nested in BaseUnderlinedHeadline, but the getter name follows the nested class
     * name, UnderlinedHeadlineBindings, without the Base prefix.
     */
    override fun getUnderlinedHeadlineBindings() = BaseUnderlinedHeadline.UnderlinedHeadlineBindings()
    override fun getLoggingCaloriesAndActivitiesViewBindings() = LoggingCaloriesAndActivitiesView.LoggingCaloriesAndActivitiesViewBindings()
    override fun getNutritionsMassBarChartBindings() = NutritionsMassBarChart.NutritionsMassBarChartBindings()
    override fun getEnergyDistributionCaloriesAndMassTableBindings() = EnergyDistributionCaloriesAndMassTable.EnergyDistributionCaloriesAndMassTableBindings()
    override fun getWeekVsMonthLoggingViewBindings() = WeekVsMonthLoggingView.WeekVsMonthLoggingViewBindings()
    override fun getWeeklyMoodGraphBindings() = WeeklyMoodGraph.WeeklyMoodGraphBindings()
    override fun getGoalBadgeViewBindings() = GoalBadgeView.GoalBadgeViewBindings()
    override fun getSmallIntPickerBindings() = SmallIntPicker.SmallIntPickerBindings()
    /**
     * SmartRatingBarBindings and LottieBindings are top-level holders in this package, like
     * ImageViewBindings.
     */
    override fun getSmartRatingBarBindings() = SmartRatingBarBindings()
    override fun getMacronutrientsTableViewBindings() = MacronutrientsTableView.MacronutrientsTableViewBindings()
    override fun getLottieBindings() = LottieBindings()
}
