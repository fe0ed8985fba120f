/*
 * Contract between the daily grams view and its presenter, parallel to the calories one. The
 * View's setup calls take CountingTextView formatters for the value labels and for the fat, carbs
 * and protein recommendations. Its update calls take gram floats, MacronutrientsGrams for the
 * chart, and label colors. Alcohol gets a value but no recommendation or color. The Presenter
 * receives a Day through updateModel and renders it with updateView.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.MacronutrientsGrams

interface DailyNutritionsMassMvp {

    interface View {
        fun setupValueLabels(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedFatLabel(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedCarbsLabel(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedProteinLabel(formatter: CountingTextView.ValueFormatter)
        fun updateChart(macronutrientsGrams: MacronutrientsGrams)
        fun updateFatValue(value: Float)
        fun updateCarbsValue(value: Float)
        fun updateProteinValue(value: Float)
        fun updateAlcoholValue(value: Float)
        fun updateFatRecommendedValues(value: Float)
        fun updateCarbsRecommendedValues(value: Float)
        fun updateProteinRecommendedValues(value: Float)
        fun setFatGramsLabelColor(color: Int)
        fun setCarbsGramsLabelColor(color: Int)
        fun setProteinGramsLabelColor(color: Int)
    }

    interface Presenter {
        fun setupView()
        fun updateModel(logbookDay: Day)
        fun updateView()
    }
}
