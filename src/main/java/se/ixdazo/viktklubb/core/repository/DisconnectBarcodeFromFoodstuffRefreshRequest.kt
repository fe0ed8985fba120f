/*
 * Deferred call that fetches the foodstuff again by id and translates it; the lambda makes no
 * disconnect call itself.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Foodstuff

internal fun disconnectBarcodeFromFoodstuffRefreshRequest(service: ApiService, foodstuffId: Long): suspend (ShipApi) -> Foodstuff =
    { api: ShipApi ->
        val response = api.getFoodstuff(foodstuffId)
        service.modelConverter.translateApiModel(response)
    }
