/*
 * A display-only bar chart view for four macronutrient gram totals, built on a small MVP setup.
 * Each constructor has the presenter call setupChart to style the chart. loadView stores the new
 * data in the presenter and asks it to rebuild. That request ends in updateChart, which sets the
 * BarData and animates it.
 */
package se.ixdazo.viktklubb.features.charts.bar.nutritionsmass

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData

import se.ixdazo.viktklubb.core.extensions.getString
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.utils.ScreenUtils

class NutritionsMassBarChart : BarChart, NutritionsMassBarChartMvp.View {
    private val presenter: NutritionsMassBarChartMvp.Presenter =
            NutritionsMassBarChartPresenter(
                    this,
                    NutritionsMassBarChartRepository(),
                    MacronutrientsGrams.newInstance())

    constructor(context: Context) : super(context) {
        // The presenter property is initialized before any secondary constructor body runs, so it
        // is already usable here.
        presenter.setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        presenter.setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        i: Int
    ) : super(context, attrs, i) {
        presenter.setupView()
    }

    fun loadView(data: MacronutrientsGrams) {
        presenter.updateModel(data)

        presenter.loadChart()
    }

    override fun setupChart() {
        description.isEnabled = false
        legend.isEnabled = false

        setDrawGridBackground(false)
        setDrawMarkers(true)

        isHighlightPerTapEnabled = false
        isHighlightPerDragEnabled = false
        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        // With touch, highlighting and zoom all off, the chart only displays values.
        setTouchEnabled(false)

        setNoDataText(getString(R.string.error_general_no_chart_data))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.placeholder_text))

        // X-Axes
        xAxis.apply {
            isGranularityEnabled = true
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Axis labels and the legend are hidden, so only the bar colors tell the nutrients
            // apart.
            setDrawLabels(false)
        }

        // Y-axes
        axisRight.isEnabled = false
        axisLeft.apply {
            setDrawGridLines(false)
            typeface = ResourcesCompat.getFont(context, R.font.poppins)
            // The pixel dimension is truncated to an int and converted with ScreenUtils.pxToDp,
            // because this setter takes dp.
            textSize = context.resources.getDimension(R.dimen.font_size_text2)
                    .toInt()
                    .let { ScreenUtils.pxToDp(context, it) }
                    .toFloat()
            textColor = ContextCompat.getColor(context, R.color.text_primary)
            // Bars start at zero, so bar heights can be compared with each other.
            axisMinimum = 0f
        }
    }

    override fun updateChart(data: BarData) {
        this.data = data

        // The bars animate along the x axis over 300 milliseconds.
        animateX(300)
    }

    class NutritionsMassBarChartBindings {
        fun NutritionsMassBarChart.setData(data: MacronutrientsGrams?) {
            // A null value is ignored, and the chart keeps whatever it last showed.
            data?.let(this::loadView)
        }
    }
}
