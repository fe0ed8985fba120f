/*
 * Deferred call; the parameter is named weight but holds a Waist, whose day becomes the path date
 * and whose value fills the WaistApiPostModel.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MeasurementResultsApiModel
import se.ixdazo.viktklubb.core.network.model.post.WaistApiPostModel
import se.ixdazo.viktklubb.model.Waist

fun logWaistRequest(weight: Waist): suspend (ShipApi) -> MeasurementResultsApiModel = { api: ShipApi ->
    api.logWaist(
        weight.day.toPathDate(),
        WaistApiPostModel(weight.value)
    )
}
