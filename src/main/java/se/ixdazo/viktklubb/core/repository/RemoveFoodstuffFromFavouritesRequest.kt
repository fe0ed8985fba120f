package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * Delegates to the ShipApi member spelled "Favorites"; this request keeps "Favourites".
 */
fun removeFoodstuffFromFavouritesRequest(foodstuffId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.removeFoodstuffFromFavorites(foodstuffId)
}
