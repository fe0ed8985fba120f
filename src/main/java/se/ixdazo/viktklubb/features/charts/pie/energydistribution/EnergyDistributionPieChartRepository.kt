/*
 * Builds the chart's PieData from an energy distribution. It adds one entry and one matching color
 * for each macronutrient with a positive share, in the fixed order fat, carbohydrates, protein,
 * alcohol. The dataset is then styled with slice gaps, value text, and labels outside the slices
 * joined by lines. The caller's flag switches value drawing on or off. Colors, sizes and fonts
 * come from a Koin-injected resources provider.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.EnergyDistribution
import se.ixdazo.viktklubb.utils.NumberFormatter
import se.ixdazo.viktklubb.utils.ScreenUtils

class EnergyDistributionPieChartRepository : EnergyDistributionPieChartMvp.Repository,
    KoinComponent {

    private val res: ContextResourcesProvider by inject()

    override fun getPieData(
        energyDistribution: EnergyDistribution,
        showValueLabels: Boolean
    ): PieData {
        // Entries and colors grow together, so the color at each index belongs to the slice at
        // that index. For example, with fat at 0 and the rest positive, carbohydrates take the
        // first slot and the fat color is never added.
        val entries: MutableList<PieEntry> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()
        val fat = energyDistribution.fatPercent
        val carbs = energyDistribution.carbohydratePercent
        val protein = energyDistribution.proteinPercent
        val alcohol = energyDistribution.alcoholPercent

        // A share of zero or less is left out entirely, so no empty slice or extra gap appears.
        if (fat > 0.0f) {
            entries.add(PieEntry(fat))
            colors.add(res.getColor(R.color.macronutrients_fat))
        }

        if (carbs > 0.0f) {
            entries.add(PieEntry(carbs))
            colors.add(res.getColor(R.color.macronutrients_carbohydrates))
        }

        if (protein > 0.0f) {
            entries.add(PieEntry(protein))
            colors.add(res.getColor(R.color.macronutrients_protein))
        }

        if (alcohol > 0.0f) {
            entries.add(PieEntry(alcohol))
            colors.add(res.getColor(R.color.macronutrients_alcohol))
        }

        val dataSet = PieDataSet(entries, "Nutritions").apply {
            setColors(colors)
            sliceSpace = 3f
            setDrawValues(showValueLabels)
            // The dimension resource comes in pixels and is converted to dp, because the dataset's
            // text size setter takes dp.
            valueTextSize =
                ScreenUtils.pxToDp(res.context, res.getDimension(R.dimen.font_size_text2)).toFloat()
            valueTypeface = ResourcesCompat.getFont(res.context, R.font.poppins)
            valueTextColor = ContextCompat.getColor(res.context, R.color.text_primary)
            // The chart runs in percent mode, so the value here is already a percentage and the
            // formatter only appends the sign.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String =
                    NumberFormatter().formatNumber(value, 1) + "%"
            }

            valueLinePart1Length = 0.4f
            valueLineColor = ContextCompat.getColor(res.context, R.color.core_grey)
            valueLinePart2Length = 0.2f
            // Labels sit outside each slice, joined to it by a line built from the two part
            // lengths set above.
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }

        return PieData(dataSet)
    }
}
