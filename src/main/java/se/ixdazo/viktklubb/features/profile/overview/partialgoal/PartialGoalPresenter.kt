/*
 * Drives the partial-goal card. loadData stores the inputs in the shared PartialGoalModel and asks
 * the repository for prepared chart data. When that data arrives, it configures the chart axes,
 * replaces the model's values with the repository's and shows or hides the ongoing-goal text.
 * Errors from the load are only logged.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import android.text.Html

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.text.capitalize

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.UnitFormatter

import timber.log.Timber

class PartialGoalPresenter constructor(
    val view: PartialGoalMvp.View,
    private val repository: PartialGoalMvp.Repository,
    val model: PartialGoalModel,
    private val unitFormatter: UnitFormatter
) : AbstractPresenter(),
    PartialGoalMvp.Presenter,
    KoinComponent {

    /**
     * Resolved through Koin on first use, so the Koin container must be started before updateView
     * reads strings.
     */
    private val res: ContextResourcesProvider by inject()

    override fun setupView() {
        with(view) {
            setupPartialGoalsButton()
        }
    }

    override fun loadData(
        latestWeight: Weight,
        partialGoals: PartialGoals,
        chartData: PartialGoalChartData,
        loseWeightPlanBasicsData: LoseWeightPlanBasicsModel
    ) {
        // Set before the load so that the model reflects the inputs even if the repository call
        // fails.
        with(model) {
            this.latestWeight = latestWeight
            this.partialGoals = partialGoals
        }

        val getData = repository.loadData(latestWeight, partialGoals, chartData)
            .subscribe({ data ->
                with(view) {
                    // Axis bounds are rounded outward to whole numbers; for example, lowestY 72.4
                    // and highestY 85.1 give an axis from 72 to 86.
                    setupChart(
                        data.xAxisFormatter,
                        data.xAxisLabelsCount,
                        floor(data.lowestY),
                        ceil(data.highestY)
                    )
                }
                with(model) {
                    this.latestWeight = data.latestWeight
                    this.partialGoals = data.partialGoals
                }

                updateView(
                    data.chartLineData,
                    data.highlight,
                    floor(data.lowestY),
                    data.partialGoals.getOngoingWeightGoal()
                )
            }, { e -> Timber.e(e) })

        // Hands the subscription to AbstractPresenter's registration for network calls.
        registerNetworkCallSubscription(getData)
    }

    fun updateView(
        chartData: LineData,
        highlight: Highlight,
        lowestY: Float,
        goal: PartialGoals.Goal?
    ) {
        // The goal text is hidden when there is no ongoing goal or the goal is already achieved;
        // the chart is updated in every case.
        if (goal == null || goal.achieved) {
            view.setOngoingGoalVisibility(false)
        } else {
            view.setOngoingGoalVisibility(true)

            val startingWeight = goal.startingWeight()
            val targetUserWeight = goal.targetUserWeight
            val targetDelta = goal.targetDelta
            // An unachieved goal must carry an estimated end date; a null here throws.
            val endDate = goal.estimatedEndDate!!

            with(view) {
                // Both weights are wrapped in bold tags and the delta is shown with a leading
                // minus, then the first character is uppercased.
                val weightLineContent = res.getString(
                    R.string.generic_from_weight_to_weight_template,
                    "<b>" + unitFormatter.kg(startingWeight) + "</b>",
                    "<b>" + unitFormatter.kg(targetUserWeight) + "</b> " + "(-" + unitFormatter.kg(
                        targetDelta
                    ) + ")"
                ).capitalize()
                // fromHtml turns the bold tags into styled spans for the view.
                updateWeightLine(Html.fromHtml(weightLineContent))

                val dateLineContent = res.getString(
                    R.string.generic_until_date_template,
                    endDate.format("d MMM yyyy")
                )

                updateEndDateLine(Html.fromHtml(dateLineContent))

            }
        }

        view.updateChart(chartData, highlight, lowestY)
    }

    /**
     * Only forwards to the view; no state changes.
     */
    override fun requestPartialGoals() {
        view.openPartialGoals()
    }
}
