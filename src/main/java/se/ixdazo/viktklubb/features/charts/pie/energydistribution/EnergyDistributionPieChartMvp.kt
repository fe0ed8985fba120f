/*
 * Defines the contracts between the chart view, its presenter and its repository. The presenter
 * styles the view and stores incoming distributions. It then has the repository turn the stored
 * distribution into PieData for the view.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import com.github.mikephil.charting.data.PieData
import se.ixdazo.viktklubb.model.EnergyDistribution

interface EnergyDistributionPieChartMvp {

    interface Presenter {
        fun setupView()

        fun updateModel(data: EnergyDistribution)

        fun loadChart(showValueLabels: Boolean)
    }

    interface View {
        fun setupChart()

        fun updateChart(data: PieData)
    }

    interface Repository {
        fun getPieData(pieEntries: EnergyDistribution, showValueLabels: Boolean): PieData
    }
}
