/*
 * Draws a donut chart of the energy share of fat, carbohydrates, protein and alcohol. It wires
 * itself to a presenter that keeps the data in a model and asks a repository to build the chart
 * data. Construction reads an optional value-label attribute, then the presenter calls back
 * setupChart to style the chart. Each loadView stores the new distribution first and then rebuilds
 * the chart through updateChart, which replaces the data and redraws.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import se.ixdazo.viktklubb.core.extensions.getString
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.EnergyDistribution
import se.ixdazo.viktklubb.model.MacronutrientsCalories

/**
 * Displays energy distribution between carbs, fat and protein.
 */
class EnergyDistributionPieChart : PieChart, EnergyDistributionPieChartMvp.View {
    /**
     * Decides whether slice percentages are drawn. It is set from the layout attribute in init and
     * passed to the repository on every loadView.
     */
    var showValueLabels = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Kotlin runs property initializers before any secondary constructor body, so the presenter
     * already exists when init calls setupView.
     */
    private val presenter: EnergyDistributionPieChartMvp.Presenter =
        EnergyDistributionPieChartPresenter(
            this,
            EnergyDistributionPieChartRepository(),
            EnergyDistributionPieChartModel()
        )

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(
                it,
                se.ixdazo.viktklubb.R.styleable.PieChart
            )

            // Index 0 reads the first attribute of the styleable array. When that attribute is
            // absent, labels stay off.
            showValueLabels = typeArray.getBoolean(
                0,
                false
            )

            // The typed array is recycled as soon as its one value has been read.
            typeArray.recycle()
        }

        presenter.setupView()
    }

    fun loadView(data: EnergyDistribution) {
        // The order matters: the model must hold the new data before loadChart reads it.
        presenter.updateModel(data)
        presenter.loadChart(showValueLabels)
    }

    ///////////////////////////////////////////////////////////////////////////
    // MVP View
    ///////////////////////////////////////////////////////////////////////////

    override fun setupChart() {
        // Percent mode makes the library show each slice as its share of the total. Inputs of 20
        // and 20 therefore display as 50 and 50.
        setUsePercentValues(true)
        isDrawHoleEnabled = true
        setDrawCenterText(false)
        description.isEnabled = false
        legend.isEnabled = false
        setDrawMarkers(false)
        // The hole radius is a percent of the chart radius, so 70 leaves a ring 30 percent thick.
        holeRadius = 70f
        isHighlightPerTapEnabled = true
        setTouchEnabled(true)
        isRotationEnabled = false
        setNoDataText(getString(R.string.error_general_no_chart_data))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.placeholder_text))
        extraTopOffset = 8f
        extraBottomOffset = 8f
    }

    override fun updateChart(data: PieData) {
        setData(data)
        // invalidate schedules the redraw that paints the new data.
        invalidate()
    }

    class EnergyDistributionPieChartBindings {
        fun EnergyDistributionPieChart.setData(energyDistribution: EnergyDistribution?) {
            energyDistribution?.let { loadView(it) }
        }

        /**
         * The percentages are passed by position, so their order must match EnergyDistribution's
         * constructor. A null argument leaves the chart unchanged.
         */
        fun EnergyDistributionPieChart.setCalories(calories: MacronutrientsCalories?) {
            calories?.let {
                loadView(
                    EnergyDistribution(
                        it.fatPercent,
                        it.carbohydratesPercent,
                        it.proteinPercent,
                        it.alcoholPercent
                    )
                )
            }
        }
    }
}
