/*
 * Loads keep-weight-plan chart data from the repository and pushes it to the view. It sets up the
 * axes first and then draws the lines with their highlight. A failed load is only logged, so the
 * view stays as it was.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.ceil
import kotlin.math.floor
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.model.WeightPlanChartData
import timber.log.Timber

class KeepWeightPlanPresenter(val view: KeepWeightPlanMvp.View,
                              private val repository: KeepWeightPlanMvp.Repository) : AbstractPresenter(), KeepWeightPlanMvp.Presenter {

    override fun loadData(startWeight: Float, goalWeight: Float, chartData: WeightPlanChartData) {
        // No scheduler is set here, so these callbacks run on whatever thread the repository's
        // Single emits on.
        val sub = repository.loadData(startWeight, goalWeight, chartData).subscribe({
            // floor and ceil widen the y range to whole numbers, so bounds of 71.4 and 78.2 become
            // 71 and 79.
            view.setupChart(it.xAxisFormatter, it.xAxisLabelsCount, floor(it.lowestY), ceil(it.highestY))
            updateView(it.chartLineData, it.highlight)
        }, {
            Timber.e(it)
        })
        registerNetworkCallSubscription(sub)
    }

    /**
     * Always passes a non-null highlight, although the view's updateChart also accepts null.
     */
    fun updateView(data: LineData, highlight: Highlight) {
        view.updateChart(data, highlight)
    }

}
