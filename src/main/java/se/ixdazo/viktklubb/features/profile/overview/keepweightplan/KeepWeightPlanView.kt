/*
 * A LinearLayout that shows the keep-weight chart, inflating its layout and creating its own
 * presenter and repository in every constructor. loadView hands the plan inputs to the presenter.
 * setupChart styles the chart and axes from a formatter, label count and y bounds. updateChart
 * then applies the line data and the optional highlight.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

import pl.aprilapps.switcher.Switcher

import se.ixdazo.viktklubb.core.view.WeightChartMarker
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanChartData
import se.ixdazo.viktklubb.utils.ScreenUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class KeepWeightPlanView : LinearLayout, KeepWeightPlanMvp.View {

    /**
     * Resolved on first use, which only works after initialSetup has inflated the layout into this
     * view.
     */
    private val chart by lazy { findViewById<LineChart>(R.id.chart) }

    lateinit var presenter: KeepWeightPlanMvp.Presenter
    /**
     * Never assigned in this class; reading it before it is set from outside throws
     * UninitializedPropertyAccessException.
     */
    lateinit var switcher: Switcher

    constructor(context: Context) : super(context) {
        initialSetup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialSetup(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialSetup(context)
    }

    private fun initialSetup(context: Context) {
        inflate(context, R.layout.view_profile_keep_weight_plan, this)
        // Each instance gets a fresh repository, so no chart state is shared between views.
        presenter = KeepWeightPlanPresenter(this,
            KeepWeightPlanRepository()
        )
    }

    override fun setupChart(xAxisFormatter: ValueFormatter, labelCount: Int, axisMin: Float, axisMax: Float) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawMarkers(true)
        // With touch and tap or drag highlighting off, the only highlight shown is the one set
        // programmatically in updateChart. The marker is drawn at that highlight.
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(false)
        chart.extraBottomOffset = 5f
        chart.extraRightOffset = 20f

        val marker = WeightChartMarker(context)
        // The marker needs the chart reference to position itself within the chart's bounds.
        marker.chartView = chart

        chart.marker = marker

        chart.axisRight.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.isGranularityEnabled = true
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Forcing the count spaces labels evenly across the range, so they can land between day
        // indices; the repository's formatter truncates them to whole indices.
        xAxis.setLabelCount(labelCount, true)
        xAxis.textColor = ContextCompat.getColor(context, R.color.text_primary)
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.poppins)
        // The dimension is converted to dp because the chart library treats text size and offset
        // values as dp.
        xAxis.textSize = ScreenUtils.pxToDp(context,
            resources.getDimension(R.dimen.font_size_text2).toInt()).toFloat()
        xAxis.yOffset = ScreenUtils.pxToDp(context,
            resources.getDimension(R.dimen.margin_large).toInt()).toFloat()
        xAxis.valueFormatter = xAxisFormatter

        val yAxis = chart.axisLeft
        // Four evenly spaced labels run between the bounds, which the repository places strictly
        // outside all weights and the warning line.
        yAxis.setLabelCount(4, true)
        yAxis.setDrawGridLines(true)
        yAxis.axisMinimum = axisMin
        yAxis.axisMaximum = axisMax
        yAxis.textColor = ContextCompat.getColor(context, R.color.text_primary)
        yAxis.typeface = ResourcesCompat.getFont(context, R.font.poppins)
        yAxis.textSize = ScreenUtils.pxToDp(context,
            resources.getDimension(R.dimen.font_size_text2).toInt()).toFloat()
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return UnitFormatter(context).kg(value)
            }
        }
    }

    /**
     * Takes the warning weight first but passes the days-set y value first, matching the
     * repository's loadData parameter order.
     */
    fun loadView(warningWeightInKg: Float,
                 daysDataSetYValue: Float,
                 weightPlanChartData: WeightPlanChartData) {
        presenter.loadData(
            daysDataSetYValue,
            warningWeightInKg,
            weightPlanChartData)
    }

    override fun updateChart(data: LineData, highlight: Highlight?) {
        chart.data = data
        // A null highlight leaves the chart without any highlight or marker.
        highlight?.let {
            chart.highlightValue(it)
        }
    }
}
