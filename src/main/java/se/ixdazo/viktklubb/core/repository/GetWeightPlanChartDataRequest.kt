/*
 * Deferred call that maps weightPlanChartData into WeightPlanChartData: both dates become
 * parcelable, and only series.weight is read.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightPlanChartData

fun getWeightPlanChartDataRequest(): suspend (ShipApi) -> WeightPlanChartData = { api: ShipApi ->
    api.weightPlanChartData().run {
        // Each weight point keeps its value and gets its day as a parcelable date, in the API's
        // order.
        WeightPlanChartData(
            startDate.toParcelableDate(),
            endDate.toParcelableDate(),
            series.weight.map { weight ->
                Weight(weight.value, weight.day.toParcelableDate())
            }
        )
    }
}
