/*
 * Holds everything the statistics screen needs from one load: the plan, the latest weight and
 * waist entries, their histories, and ready-built chart data, axis formatters and titles for the
 * weight and waist charts.
 */
package se.ixdazo.viktklubb.features.statistics.fragment

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter

import se.ixdazo.viktklubb.model.LegacyWeightPlan
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.WaistHistory
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightHistory

/**
 * Only the formatters and chart data are public. Being a data class, the private plan, latest
 * values, histories and titles still take part in equals, hashCode and toString.
 */
data class StatisticsPageModel(
    private val weightPlan: LegacyWeightPlan,
    private val latestWeight: Weight,
    private val latestWaist: Waist,
    private val weightHistory: WeightHistory,
    private val waistHistory: WaistHistory,
    val weightXAxisFormatter: ValueFormatter,
    val waistXAxisFormatter: ValueFormatter,
    val weightYAxisFormatter: ValueFormatter,
    val waistYAxisFormatter: ValueFormatter,
    val weightChartData: LineData,
    val waistChartData: LineData,
    private val weightChartTitle: String,
    private val waistChartTitle: String
)
