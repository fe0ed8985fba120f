/*
 * Builds chart data from one MacronutrientsGrams value. It makes four bars at x positions 0 to 3
 * for fat, carbohydrates, protein and alcohol, each colored from the injected resource provider.
 */
package se.ixdazo.viktklubb.features.charts.bar.nutritionsmass

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class NutritionsMassBarChartRepository : NutritionsMassBarChartMvp.Repository, KoinComponent {
    private val res: ContextResourcesProvider by inject()

    override fun getBarData(data: MacronutrientsGrams): BarData {
        val entries = mutableListOf<BarEntry>().apply {
            add(BarEntry(0f, data.fat))
            add(BarEntry(1f, data.carbohydrates))
            add(BarEntry(2f, data.protein))
            add(BarEntry(3f, data.alcohol))
        }
        val dataSet = BarDataSet(entries, "macronutrientsGrams").apply {
            // Colors are applied to the entries by index, so this list must stay in the same order
            // as the entries above.
            setColors(listOf(
                    res.getColor(R.color.macronutrients_fat),
                    res.getColor(R.color.macronutrients_carbohydrates),
                    res.getColor(R.color.macronutrients_protein),
                    res.getColor(R.color.macronutrients_alcohol)))

            // Values are not drawn above the bars.
            setDrawValues(false)
        }

        return BarData(dataSet).apply {
            // The bars are one x unit apart, so a width of 0.3 leaves a gap of 0.7 units between
            // neighbouring bars.
            barWidth = 0.3f
        }
    }
}
