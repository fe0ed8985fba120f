/*
 * Deferred call that fetches the foodstuff again by id and translates it; this lambda makes no
 * call that removes a favourite.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Foodstuff

fun removeFoodstuffFromFavouritesRefreshRequest(
    service: ApiService,
    foodstuffId: Long
): suspend (ShipApi) -> Foodstuff = { api: ShipApi ->
    service.modelConverter.translateApiModel(
        api.getFoodstuff(foodstuffId)
    )
}
