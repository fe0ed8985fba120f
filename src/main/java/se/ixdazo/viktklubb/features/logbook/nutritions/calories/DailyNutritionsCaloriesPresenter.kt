/*
 * Fills a view with the day's energy split across fat, carbs, protein and alcohol, and with
 * recommended kcal ranges for each macronutrient. setupView installs the value formatters.
 * updateView reads the current Day, which updateModel can replace, and pushes kcal values, the
 * chart and label colors. The formatters use the calories and grams stored by the latest
 * updateView, so before that they see the newInstance() values.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.calories

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.MacronutrientsCalories
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import kotlin.math.roundToInt

class DailyNutritionsCaloriesPresenter(
    val view: DailyNutritionsCaloriesMvp.View,
    private var model: Day?,
) : AbstractPresenter(), DailyNutritionsCaloriesMvp.Presenter, KoinComponent {

    private val res by inject<ContextResourcesProvider>()
    /**
     * Both fields are replaced on each updateView and are read by the correction helpers, and so
     * by the range formatters.
     */
    private var calories = MacronutrientsCalories.newInstance()
    private var grams = MacronutrientsGrams.newInstance()

    override fun updateModel(logbookDay: Day) {
        model = logbookDay
    }

    override fun setupView() {
        view.setupHeaderLabel(res.getString(R.string.label_energy_source_section_header, ""))
        view.setupPieChart(true)
        view.setupKcalLabels(object : CountingTextView.ValueFormatter {
            // Kcal labels show whole numbers, rounded to the nearest integer.
            override fun formatValue(value: Float): String = "${value.roundToInt()}"
        })
        view.setupRecommendedFatLabel(object : CountingTextView.ValueFormatter {
            override fun formatValue(value: Float): String {
                // Fat range is 25 to 40 percent of the given kcal, then corrected; for 2000 kcal
                // with no gram data this shows "500 - 800".
                val min = getCorrectedFatValue(value * 0.25f)
                val max = getCorrectedFatValue(value * 0.4f)
                return "${min.roundToInt()} - ${max.roundToInt()}"
            }
        })
        view.setupRecommendedCarbsLabel(object : CountingTextView.ValueFormatter {
            override fun formatValue(value: Float): String {
                val min = getCorrectedCarbsValue(value * 0.45f)
                val max = getCorrectedCarbsValue(value * 0.6f)
                return "${min.roundToInt()} - ${max.roundToInt()}"
            }
        })
        view.setupRecommendedProteinLabel(object : CountingTextView.ValueFormatter {
            override fun formatValue(value: Float): String {
                val min = getCorrectedProteinValue(value * 0.1f)
                val max = getCorrectedProteinValue(value * 0.2f)
                return "${min.roundToInt()} - ${max.roundToInt()}"
            }
        })
    }

    /**
     * Scales a kcal amount by the day's fat kcal divided by fat grams times 9; with 10 g and 99
     * kcal the factor is 1.1, so 800 becomes 880. Zero grams returns the value unchanged and
     * avoids dividing by zero.
     */
    private fun getCorrectedFatValue(value: Float) = if (grams.fat != 0f) calories.fat * value / (grams.fat * 9) else value
    /**
     * Carbs and protein use the same correction with 4 kcal per gram.
     */
    private fun getCorrectedCarbsValue(value: Float) = if (grams.carbohydrates != 0f) calories.carbohydrates * value / (grams.carbohydrates * 4) else value
    private fun getCorrectedProteinValue(value: Float) = if (grams.protein != 0f) calories.protein * value / (grams.protein * 4) else value

    override fun updateView() {
        // With no model nothing is updated and the view keeps its previous values.
        model?.let { model ->
            calories = model.meals.macronutrientsCalories
            grams = model.meals.macronutrientsGrams
            view.updateChart(model.energyDistribution)
            view.updateFatKcalVale(calories.fat)
            view.updateCarbsKcalValue(calories.carbohydrates)
            view.updateProteinKcalValue(calories.protein)
            view.updateAlcoholKcalValue(calories.alcohol)

            val recommendedKcal = model.diet.recommendedKcal
            // The limits use the upper bound of each range, the same number the range labels show
            // as their maximum.
            val maxRecommendedFat = getCorrectedFatValue(recommendedKcal * 0.4f)
            val maxRecommendedCarbs = getCorrectedCarbsValue(recommendedKcal * 0.6f)
            val maxRecommendedProtein = getCorrectedProteinValue(recommendedKcal * 0.2f)

            // Only a value strictly above the limit gets the negative color; with 2000 kcal and no
            // gram data, 801 fat kcal turns negative and 800 does not.
            val fatColor = if (calories.fat > maxRecommendedFat) res.getColor(R.color.accent_feedback_negative)
            else res.getColor(R.color.text_primary)
            val carbsColor = if (calories.carbohydrates > maxRecommendedCarbs) res.getColor(R.color.accent_feedback_negative)
            else res.getColor(R.color.text_primary)
            val proteinColor = if (calories.protein > maxRecommendedProtein) res.getColor(R.color.accent_feedback_negative)
            else res.getColor(R.color.text_primary)

            // Passes the raw recommended kcal; the formatters from setupView turn it into the
            // shown ranges.
            view.updateFatRecommendedKcalValue(recommendedKcal)
            view.updateCarbsRecommendedKcalValue(recommendedKcal)
            view.updateProteinRecommendedKcalValue(recommendedKcal)

            view.setFatKcalLabelColor(fatColor)
            view.setCarbsKcalLabelColor(carbsColor)
            view.setProteinKcalLabelColor(proteinColor)
        }
    }
}
