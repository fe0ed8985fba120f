package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

internal class AddRecipeToFavouritesFetch(
    private val service: ApiService,
    private val recipeId: Long,
) {
    /**
     * Fetches the recipe by id and converts it with the shared model converter.
     */
    suspend operator fun invoke(api: ShipApi): Recipe {
        return service.modelConverter.translateApiModel(
            api.getRecipe(
                recipeId,
            ),
        )
    }
}
