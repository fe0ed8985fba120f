package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * Sets a rating for a recipe
 * @param recipeId is the id of the recipe to update rating on
 * @param rating is the rating to apply
 */
internal fun updateRecipeRatingRequest(recipeId: Long, rating: Int): suspend (ShipApi) -> Int = { api: ShipApi ->
    // Gives the caller the value returned by the rating call, unchanged.
    api.updateRecipeRating(recipeId, rating)
}
