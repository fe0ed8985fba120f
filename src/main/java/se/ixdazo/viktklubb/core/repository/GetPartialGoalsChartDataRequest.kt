/*
 * Deferred call that maps the partialGoalChartData response into a PartialGoalChartData: the start
 * and end dates become parcelable dates, and the weight, expected and estimated series each become
 * a list of Weight built from value and day, in the API's order.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.Weight

fun getPartialGoalsChartDataRequest(): suspend (ShipApi) -> PartialGoalChartData = { api: ShipApi ->
    val apiModel = api.partialGoalChartData()
    PartialGoalChartData(
        apiModel.startDate.toParcelableDate(),
        apiModel.endDate.toParcelableDate(),
        apiModel.series.weight.map { Weight(it.value, it.day.toParcelableDate()) },
        apiModel.series.expected.map { Weight(it.value, it.day.toParcelableDate()) },
        apiModel.series.estimated.map { Weight(it.value, it.day.toParcelableDate()) },
    )
}
