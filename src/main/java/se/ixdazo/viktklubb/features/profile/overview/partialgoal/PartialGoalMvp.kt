/*
 * Defines the contract between the partial-goal view, presenter and repository. The presenter asks
 * the repository for PartialGoalData, then pushes chart setup, goal text lines and chart data to
 * the view.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import android.text.Spanned
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import io.reactivex.Single

import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight

interface PartialGoalMvp {

    interface View {
        fun setupChart(xAxisFormatter: ValueFormatter, labelCount: Int, axisMin: Float, axisMax: Float)
        fun setOngoingGoalVisibility(visible: Boolean)
        fun updateWeightLine(text: Spanned)
        fun updateEndDateLine(text: Spanned)
        fun updateChart(data: LineData, highlight: Highlight, axisMinimum: Float)
        fun setupPartialGoalsButton()
        fun openPartialGoals()
    }

    interface Presenter {
        fun setupView()
        /**
         * loseWeightPlanBasicsData is accepted here but is not part of the Repository call.
         */
        fun loadData(
            latestWeight: Weight,
            goals: PartialGoals,
            chartData: PartialGoalChartData,
            loseWeightPlanBasicsData: LoseWeightPlanBasicsModel
        )
        fun requestPartialGoals()
    }

    interface Repository {

        /**
         * Returns a Single, so each subscription yields either one PartialGoalData or one error.
         */
        fun loadData(
            latestWeight: Weight,
            partialGoals: PartialGoals,
            chartData: PartialGoalChartData
        ): Single<PartialGoalData>

    }

}
