/*
 * Keeps the latest MacronutrientsGrams. On loadChart, it converts that value through the
 * repository and passes the BarData to the view. Call updateModel before loadChart, or the value
 * given to the constructor is drawn instead.
 */
package se.ixdazo.viktklubb.features.charts.bar.nutritionsmass

import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class NutritionsMassBarChartPresenter(
    private val view: NutritionsMassBarChartMvp.View,
    private val repository: NutritionsMassBarChartMvp.Repository,
    private var macronutrientsGrams: MacronutrientsGrams
) : AbstractPresenter(), NutritionsMassBarChartMvp.Presenter {
    override fun setupView() {
        view.setupChart()
    }

    override fun updateModel(data: MacronutrientsGrams) {
        this.macronutrientsGrams = data
    }

    override fun loadChart() {
        view.updateChart(repository.getBarData(macronutrientsGrams))
    }
}
