/*
 * Contract between the daily calories view and its presenter. The View's setup calls take
 * CountingTextView formatters for the kcal labels and for the fat, carbs and protein
 * recommendations. Its update calls take kcal floats, an EnergyDistribution for the pie chart, and
 * label colors. Alcohol gets a kcal value but no recommended value or color. The Presenter
 * receives a Day through updateModel and renders it with updateView.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.calories

import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.EnergyDistribution

interface DailyNutritionsCaloriesMvp {

    interface View {
        fun setupPieChart(showValueLabels: Boolean)
        fun setupHeaderLabel(headerText: String)
        fun setupKcalLabels(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedFatLabel(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedCarbsLabel(formatter: CountingTextView.ValueFormatter)
        fun setupRecommendedProteinLabel(formatter: CountingTextView.ValueFormatter)
        fun updateChart(energyDistribution: EnergyDistribution)
        fun updateFatKcalVale(value: Float)
        fun updateCarbsKcalValue(value: Float)
        fun updateProteinKcalValue(value: Float)
        fun updateAlcoholKcalValue(value: Float)
        fun updateFatRecommendedKcalValue(value: Float)
        fun updateCarbsRecommendedKcalValue(value: Float)
        fun updateProteinRecommendedKcalValue(value: Float)
        fun setFatKcalLabelColor(color: Int)
        fun setCarbsKcalLabelColor(color: Int)
        fun setProteinKcalLabelColor(color: Int)
    }

    interface Presenter {
        fun setupView()
        fun updateModel(logbookDay: Day)
        fun updateView()
    }
}
