/*
 * Declares the accessor contract the Android data binding library uses to reach binding adapters
 * written as instance methods rather than static ones. Generated binding classes call the matching
 * getter on a component, supplied through DataBindingUtil, to get the object whose adapter methods
 * they then invoke with attribute values from layouts. Each getter yields one adapter holder. Many
 * holders are nested in the custom view or chart they serve, and others sit in a shared bindings
 * package. The interface keeps no state, so whether a getter returns a shared or a fresh instance
 * is up to the implementation.
 */
package androidx.databinding;

import se.ixdazo.viktklubb.core.databinding.bindings.CheckboxBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.DatePickerBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.LottieBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.SmartRatingBarBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.TextViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.WeightPickerBindings;
import se.ixdazo.viktklubb.core.view.ArrowButton;
import se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline;
import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.RatingBar;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.core.view.SmallIntPicker;
import se.ixdazo.viktklubb.core.view.textfield.BaseLabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.LabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField;
import se.ixdazo.viktklubb.features.charts.bar.nutritionsmass.NutritionsMassBarChart;
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable;
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart;
import se.ixdazo.viktklubb.features.create.recipe.tags.DeletableTagsFlowLayout;
import se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView;
import se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingViewBindings;
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraph;
import se.ixdazo.viktklubb.features.logbook.nutritions.calories.DailyNutritionsCaloriesViewBindings;
import se.ixdazo.viktklubb.features.logbook.nutritions.mass.DailyNutritionsMassViewBindings;
import se.ixdazo.viktklubb.features.nutritions.MacronutrientsTableView;
import se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView;
import se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView;
import se.ixdazo.viktklubb.features.recipes.TagsView;
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsView;
import se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView;
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView;

/**
 * Getter names follow the library's pattern of get plus the holder class's simple name, and
 * generated code relies on that name. Renaming or moving a holder class therefore changes the
 * getter that an implementation must provide.
 */
public interface DataBindingComponent {
    ImageViewBindings getImageViewBindings();

    DropdownBindings getDropdownBindings();

    ErrorViewBindings getErrorViewBindings();

    CheckboxBindings getCheckboxBindings();

    LottieBindings getLottieBindings();

    /**
     * This holder is a top-level class in a feature package rather than a nested one, yet it
     * reaches generated code the same way, through its own getter.
     */
    SmileyRatingViewBindings getSmileyRatingViewBindings();

    /**
     * Holders nested in a view class are named by their own simple name only, so the getter leaves
     * out the outer class name.
     */
    WeeklyMoodGraph.WeeklyMoodGraphBindings getWeeklyMoodGraphBindings();

    DatePickerBindings getDatePickerBindings();

    NumberPickerBindings getNumberPickerBindings();

    WeightPickerBindings getWeightPickerBindings();

    KeepWeightPlanBasicsView.KeepWeightPlanBasicsViewBindings getKeepWeightPlanBasicsViewBindings();

    LoseWeightPlanBasicsView.LoseWeightPlanBasicsViewBindings getLoseWeightPlanBasicsViewBindings();

    RatingBar.RatingBarBindings getRatingBarBindings();

    RecyclerViewBindings getRecyclerViewBindings();

    ToolbarBindings getToolbarBindings();

    ArrowButton.ArrowButtonBindings getArrowButtonBindings();

    SmartRatingBarBindings getSmartRatingBarBindings();

    ViewBindings getViewBindings();

    TextViewBindings getTextViewBindings();

    TagsView.TagsViewBindings getTagsViewBindings();

    /**
     * Here the nested class name drops the outer name's View suffix, and the getter follows the
     * nested name. The same holds for UnderlinedHeadlineBindings, which drops the Base prefix of
     * BaseUnderlinedHeadline.
     */
    WeightPlanDetailsTableView.WeightPlanDetailsTableBindings getWeightPlanDetailsTableBindings();

    LabeledDropdown.LabeledDropdownBindings getLabeledDropdownBindings();

    SearchField.SearchFieldBindings getSearchFieldBindings();

    CaloriesTrackView.CaloriesTrackViewBindings getCaloriesTrackViewBindings();

    DailyNutritionsCaloriesViewBindings getDailyNutritionsCaloriesViewBindings();

    DailyNutritionsMassViewBindings getDailyNutritionsMassViewBindings();

    BaseUnderlinedHeadline.UnderlinedHeadlineBindings getUnderlinedHeadlineBindings();

    MacronutrientsTableView.MacronutrientsTableViewBindings getMacronutrientsTableViewBindings();

    SmallIntPicker.SmallIntPickerBindings getSmallIntPickerBindings();

    GoalBadgeView.GoalBadgeViewBindings getGoalBadgeViewBindings();

    EnergyDistributionPieChart.EnergyDistributionPieChartBindings getEnergyDistributionPieChartBindings();

    EnergyDistributionCaloriesAndMassTable.EnergyDistributionCaloriesAndMassTableBindings getEnergyDistributionCaloriesAndMassTableBindings();

    NutritionsMassBarChart.NutritionsMassBarChartBindings getNutritionsMassBarChartBindings();

    WeekVsMonthLoggingView.WeekVsMonthLoggingViewBindings getWeekVsMonthLoggingViewBindings();

    DeletableTagsFlowLayout.DeletableTagsFlowLayoutBindings getDeletableTagsFlowLayoutBindings();

    BaseLabeledTextField.BaseLabeledTextFieldBindings getBaseLabeledTextFieldBindings();

    LabeledTextField.LabeledTextFieldBindings getLabeledTextFieldBindings();

    LoggingCaloriesAndActivitiesView.LoggingCaloriesAndActivitiesViewBindings getLoggingCaloriesAndActivitiesViewBindings();

    /**
     * NumberLabeledTextField and DecimalNumberLabeledTextField each nest a class with the same
     * simple name, DecimalNumberLabeledTextFieldBindings. The two getters therefore cannot share a
     * name, and the trailing 2 and 1 keep them apart. The return type, not the name, tells which
     * holder each one yields.
     */
    NumberLabeledTextField.DecimalNumberLabeledTextFieldBindings getDecimalNumberLabeledTextFieldBindings2();

    /**
     * This getter returns the holder nested in DecimalNumberLabeledTextField. Keep its suffix
     * paired with this return type whenever either text field class changes.
     */
    DecimalNumberLabeledTextField.DecimalNumberLabeledTextFieldBindings getDecimalNumberLabeledTextFieldBindings1();

}
