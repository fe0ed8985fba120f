/*
 * Builds a deferred call that removes the recipe from favourites.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

fun removeRecipeFromFavouritesRequest(recipeId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.removeRecipeFromFavourites(recipeId)
}
