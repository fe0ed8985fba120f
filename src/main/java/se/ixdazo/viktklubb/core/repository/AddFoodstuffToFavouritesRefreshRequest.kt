/*
 * Returns a deferred call: nothing reaches the API until the lambda runs, then getFoodstuff's
 * response for the id is translated into a Foodstuff.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Foodstuff

internal fun addFoodstuffToFavouritesRefreshRequest(
    service: ApiService,
    foodstuffId: Long,
): suspend (ShipApi) -> Foodstuff = { api: ShipApi ->
    service.modelConverter.translateApiModel(
        api.getFoodstuff(
            foodstuffId,
        ),
    )
}
