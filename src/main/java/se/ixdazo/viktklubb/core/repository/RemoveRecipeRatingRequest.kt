/*
 * Deferred call that removes the recipe's rating when run with a ShipApi.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

fun removeRecipeRatingRequest(recipeId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.removeRecipeRating(recipeId)
}
