package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal class AddRecipeToFavouritesCall(
    private val recipeId: Long,
) {
    /**
     * Stateless apart from recipeId, so invoking it again repeats the request.
     */
    suspend operator fun invoke(api: ShipApi) {
        api.addRecipeToFavourites(
            recipeId,
        )
    }
}
