/*
 * Declares the view, presenter and repository contracts for the keep-weight-plan chart. The
 * presenter passes start weight, goal weight and chart data to the repository. The repository's
 * Single yields KeepWeightPlanData, which the presenter turns into setupChart followed by
 * updateChart.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import io.reactivex.Single
import se.ixdazo.viktklubb.model.WeightPlanChartData

interface KeepWeightPlanMvp {

    interface View {
        fun setupChart(xAxisFormatter: ValueFormatter, labelCount: Int, lowestYAxisValue: Float, highestYAxisValue: Float)
        /**
         * highlight may be null, so an implementation must handle drawing with no point
         * highlighted.
         */
        fun updateChart(lineData: LineData, highlight: Highlight?)
    }

    interface Presenter {
        fun loadData(startWeight: Float, goalWeight: Float, chartData: WeightPlanChartData)
    }

    interface Repository {
        fun loadData(startWeight: Float, goalWeight: Float, chartData: WeightPlanChartData): Single<KeepWeightPlanData>
    }

}
