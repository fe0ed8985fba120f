package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * Delegates to the ShipApi member spelled "Favorites"; this extension keeps "Favourites".
 */
suspend fun ShipApi.removeFoodstuffFromFavourites(foodstuffId: Long) {
    removeFoodstuffFromFavorites(foodstuffId)
}
