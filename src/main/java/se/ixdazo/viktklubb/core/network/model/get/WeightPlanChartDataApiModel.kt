/*
 * Pairs a start and end Joda DateTime with one chart series.
 */
package se.ixdazo.viktklubb.core.network.model.get

import org.joda.time.DateTime

data class WeightPlanChartDataApiModel(
    val startDate: DateTime,
    val endDate: DateTime,
    val series: WeightPlanChartSeriesApiModel
)
