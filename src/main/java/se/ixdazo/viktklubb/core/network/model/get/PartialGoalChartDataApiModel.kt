/*
 * Partial-goal chart response: a Joda date range plus its series.
 */
package se.ixdazo.viktklubb.core.network.model.get

import org.joda.time.DateTime

data class PartialGoalChartDataApiModel(
    val startDate: DateTime,
    val endDate: DateTime,
    val series: PartialGoalChartSeriesApiModel
)
