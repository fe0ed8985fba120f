/*
 * Shows progress toward a partial weight goal on the profile: the view inflates its layout, builds
 * a PartialGoalPresenter and forwards each loadView call to it. The presenter answers through the
 * PartialGoalMvp.View methods below to fill the weight and end-date labels, configure and feed the
 * line chart, toggle the ongoing-goal block and open the goals list. The completion progress view
 * is the one part updated directly here, bypassing the presenter.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

import se.ixdazo.viktklubb.core.view.WeightChartMarker
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgressView
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsActivity
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.ScreenUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class PartialGoalView : LinearLayout, PartialGoalMvp.View {

    /**
     * Assigned in initialSetup, which every constructor runs, so it is set before any other member
     * can be called.
     */
    lateinit var presenter: PartialGoalMvp.Presenter

    /**
     * Each child lookup runs on first access, so it must follow the inflate in initialSetup; a
     * missing id fails at that first access.
     */
    private val completionView: GoalCompletionProgressView by lazy { findViewById<GoalCompletionProgressView>(R.id.completionViewAtProfilePartialGoalView) }
    private val ongoingGoal: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.ongoingGoalAtProfilePartialGoal) }
    private val allGoalsButton: Button by lazy { findViewById<Button>(R.id.allGoalsButtonAtProfilePartialGoalView) }
    private val weightLabel: TextView by lazy { findViewById<TextView>(R.id.weightLabelAtProfilePartialGoalView) }
    private val endDateLabel: TextView by lazy { findViewById<TextView>(R.id.endDateLabelAtProfilePartialGoalView) }
    private val headerLabel: TextView by lazy { findViewById<TextView>(R.id.headerLabel) }
    private val chart: LineChart by lazy { findViewById<LineChart>(R.id.chart) }

    constructor(context: Context) : super(context) {
        initialSetup(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initialSetup(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initialSetup(context)
    }

    private fun initialSetup(context: Context) {
        // Inflating first matters because setupView may call back into methods that touch the
        // lazily found children.
        inflate(context, R.layout.view_profile_partial_goal, this)
        presenter = PartialGoalPresenter(
                view = this@PartialGoalView,
                repository = PartialGoalRepository(),
                model = PartialGoalModel.emptyModel(),
                unitFormatter = UnitFormatter(context)
            )
        // Runs once per construction, before any data arrives through loadView.
        presenter.setupView()
    }

    /**
     * Chart, labels and visibility are driven by the presenter from the first four fields;
     * completionData skips the presenter.
     */
    fun loadView(data: ProfilePartialGoalViewData) {
        presenter.loadData(
            latestWeight = data.latestWeight,
            goals = data.partialGoals,
            chartData = data.chartData,
            loseWeightPlanBasicsData = data.loseWeightPlanBasicsData
        )
        completionView.update(data.completionData)
    }

    /**
     * Touch, tap highlighting and zoom are all off, so the only highlight shown is the one set in
     * code by updateChart, and the marker draws at it.
     */
    override fun setupChart(xAxisFormatter: ValueFormatter, labelCount: Int, axisMin: Float, axisMax: Float) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawMarkers(true)
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(false)

        chart.setExtraBottomOffset(8f)
        chart.setExtraRightOffset(20f)

        // The marker is attached to this chart so it can draw against it.
        chart.marker = WeightChartMarker(context).also {
            it.chartView = chart
        }

        // Right yAxis
        chart.axisRight.apply {
            isEnabled = false
        }

        // X Axis
        chart.xAxis.apply {
            granularity = 1f
            isGranularityEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setLabelCount(labelCount, true)
            textColor = ContextCompat.getColor(context, R.color.text_primary)
            typeface = ResourcesCompat.getFont(context, R.font.poppins)
            // The dimension is read in pixels and turned into dp, the unit the chart library
            // expects for axis text size and offsets.
            textSize = ScreenUtils.pxToDp(context, context.resources.getDimension(R.dimen.font_size_text2).toInt()).toFloat()
            yOffset = ScreenUtils.pxToDp(context, context.resources.getDimension(R.dimen.margin_large).toInt()).toFloat()
            valueFormatter = xAxisFormatter
        }

        // Left yAxis
        chart.axisLeft.apply {
            // Forcing four labels spreads them evenly from axisMin to axisMax, so the set range
            // decides the tick values.
            setLabelCount(4, true)
            setDrawGridLines(true)
            axisMinimum = axisMin
            axisMaximum = axisMax
            textColor = ContextCompat.getColor(context, R.color.text_primary)
            typeface = ResourcesCompat.getFont(context, R.font.poppins)
            textSize = ScreenUtils.pxToDp(context, context.resources.getDimension(R.dimen.font_size_text2).toInt())
                .toFloat()
            // A new UnitFormatter is built for every label formatted, and each tick value is shown
            // as kg text.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return UnitFormatter(context).kg(value)
                }
            }
        }
    }

    override fun setOngoingGoalVisibility(visible: Boolean) {
        ongoingGoal.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateWeightLine(text: Spanned) {
        weightLabel.text = text
    }

    override fun updateEndDateLine(text: Spanned) {
        endDateLabel.text = text
    }

    /**
     * Only the minimum is replaced here; the maximum set in setupChart stays, so new data above it
     * is clipped.
     */
    override fun updateChart(data: LineData, highlight: Highlight, axisMinimum: Float) {
        chart.axisLeft.axisMinimum = axisMinimum
        chart.data = data
        // With markers on, highlighting this entry is what makes the marker appear over it.
        chart.highlightValue(highlight)
    }

    override fun setupPartialGoalsButton() {
        // The click is routed through the presenter, which decides whether to call
        // openPartialGoals.
        allGoalsButton.setOnClickListener {
            presenter.requestPartialGoals()
        }
    }

    override fun openPartialGoals() {
        // Requires the view's context to be an Activity; any other context makes this cast throw.
        PartialGoalsActivity.start(context as Activity)
    }

    /**
     * Bundles everything one loadView call needs, so a caller hands over all parts in a single
     * step.
     */
    data class ProfilePartialGoalViewData(
        val latestWeight: Weight,
        val partialGoals: PartialGoals,
        val chartData: PartialGoalChartData,
        val loseWeightPlanBasicsData: LoseWeightPlanBasicsModel,
        val completionData: GoalCompletionProgressView.Data
    )
}
