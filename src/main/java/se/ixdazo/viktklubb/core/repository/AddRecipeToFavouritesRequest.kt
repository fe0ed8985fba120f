/*
 * Returns a suspend lambda that calls addRecipeToFavourites with the id once it is invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun addRecipeToFavouritesRequest(
    recipeId: Long,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.addRecipeToFavourites(
        recipeId,
    )
}
