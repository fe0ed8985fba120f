/*
 * Contracts for the nutrition bar chart: the View draws, the Presenter holds the model, and the
 * Repository turns MacronutrientsGrams into BarData.
 */
package se.ixdazo.viktklubb.features.charts.bar.nutritionsmass

import com.github.mikephil.charting.data.BarData

import se.ixdazo.viktklubb.model.MacronutrientsGrams

interface NutritionsMassBarChartMvp {
    interface View {
        fun setupChart()
        fun updateChart(data: BarData)
    }

    interface Presenter {
        fun setupView()
        fun updateModel(data: MacronutrientsGrams)
        fun loadChart()
    }

    interface Repository {
        fun getBarData(data: MacronutrientsGrams): BarData
    }
}
