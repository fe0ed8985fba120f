/*
 * Shows one logbook day's fat, carbohydrate, protein and alcohol grams and compares them with
 * amounts derived from the diet's recommended daily kcal. The owning view creates the presenter,
 * calls setupView once to install formatters, and then pairs updateModel with updateView whenever
 * the day changes. updateView sends the meals' macronutrient grams to the chart and labels, works
 * out the recommended grams, and turns a label to the negative-feedback colour when its intake
 * passes the limit.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Day

class DailyNutritionsMassPresenter : AbstractPresenter, KoinComponent, DailyNutritionsMassMvp.Presenter {

    val view: DailyNutritionsMassMvp.View
    /**
     * Koin resolves this lazily, on its first use inside updateView.
     */
    private val res: ContextResourcesProvider by inject()

    /**
     * Null until a day is supplied; while it is null, updateView does nothing.
     */
    private var model: Day? = null

    constructor(
        view: DailyNutritionsMassMvp.View,
        model: Day?
    ) {
        this.view = view
        this.model = model
    }

    /**
     * Only stores the day, so the caller must call updateView afterwards, as the view's update
     * method does.
     */
    override fun updateModel(logbookDay: Day) {
        model = logbookDay
    }

    override fun setupView() {
        // Each recommended label gets a formatter built from a pair of fractions; the upper
        // fraction of each pair (0.40, 0.60, 0.2) is the same multiplier updateView uses for that
        // nutrient's colour threshold.
        view.setupRecommendedFatLabel(RecommendedNutritionMassCountingValueFormatter(0.25f, 0.40f))
        view.setupRecommendedCarbsLabel(RecommendedNutritionMassCountingValueFormatter(0.45f, 0.60f))
        view.setupRecommendedProteinLabel(RecommendedNutritionMassCountingValueFormatter(0.1f, 0.2f))
        view.setupValueLabels(DailyNutritionsMassValueFormatter())
    }

    override fun updateView() {
        model?.let { model ->
            val nutritionsMassGrams = model.meals.macronutrientsGrams
            val diet = model.diet

            view.updateChart(nutritionsMassGrams)

            view.updateFatValue(nutritionsMassGrams.fat)
            view.updateCarbsValue(nutritionsMassGrams.carbohydrates)
            view.updateProteinValue(nutritionsMassGrams.protein)
            view.updateAlcoholValue(nutritionsMassGrams.alcohol)

            // Divides the whole kcal budget by the energy per gram (9 for fat, 4 for carbs and
            // protein); with 2000 kcal this gives about 222.2 g fat and 500 g each of carbs and
            // protein.
            val recommendedFatMassGrams = (diet.recommendedKcal.toFloat() / 9f)
            val recommendedCarbsMassGrams = (diet.recommendedKcal.toFloat() / 4f)
            val recommendedProteinMassGrams = (diet.recommendedKcal.toFloat() / 4f)

            // With 2000 kcal the fat label turns negative above about 88.9 g, carbs above 300 g
            // and protein above 100 g; a value exactly at the limit keeps the primary colour.
            val fatColor =
                if (nutritionsMassGrams.fat > recommendedFatMassGrams * 0.4f)
                    res.getColor(R.color.accent_feedback_negative)
                else
                    res.getColor(R.color.text_primary)

            val carbsColor =
                if (nutritionsMassGrams.carbohydrates > recommendedCarbsMassGrams * 0.6f)
                    res.getColor(R.color.accent_feedback_negative)
                else
                    res.getColor(R.color.text_primary)

            val proteinColor =
                if (nutritionsMassGrams.protein > recommendedProteinMassGrams * 0.2f)
                    res.getColor(R.color.accent_feedback_negative)
                else
                    res.getColor(R.color.text_primary)

            view.setFatGramsLabelColor(fatColor)
            view.setCarbsGramsLabelColor(carbsColor)
            view.setProteinGramsLabelColor(proteinColor)

            view.updateFatRecommendedValues(recommendedFatMassGrams)
            view.updateCarbsRecommendedValues(recommendedCarbsMassGrams)
            view.updateProteinRecommendedValues(recommendedProteinMassGrams)
        }
    }
}
