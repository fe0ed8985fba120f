package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Foodstuff

/**
 * Makes no removal call; it only fetches the foodstuff by id and converts it.
 */
suspend fun ApiService.removeFoodstuffFromFavouritesResult(
    api: ShipApi,
    foodstuffId: Long
): Foodstuff {
    return modelConverter.translateApiModel(
        api.getFoodstuff(foodstuffId)
    )
}
