/*
 * Deferred call that takes the Weight's day as the path date and its value as the
 * WeightApiPostModel body; it returns logWeight's MeasurementResultsApiModel.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultsApiModel
import se.ixdazo.viktklubb.core.network.model.post.WeightApiPostModel
import se.ixdazo.viktklubb.model.Weight

fun logWeightRequest(weight: Weight): suspend (ShipApi) -> MeasurementResultsApiModel = { api: ShipApi ->
    api.logWeight(
        weight.day.toPathDate(),
        WeightApiPostModel(weight.value)
    )
}
