/*
 * Returns a suspend lambda that calls addFoodstuffToFavorites with the id once it is invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun addFoodstuffToFavouritesRequest(
    foodstuffId: Long,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.addFoodstuffToFavorites(
        foodstuffId,
    )
}
