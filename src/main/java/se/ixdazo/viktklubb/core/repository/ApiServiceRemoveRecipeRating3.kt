package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

/**
 * Fetches the recipe with recipeId and returns it translated to the app's Recipe model.
 */
internal class ApiServiceRemoveRecipeRating(
    private val service: ApiService,
    private val recipeId: Long
) {
    internal suspend operator fun invoke(api: ShipApi): Recipe {
        return service.modelConverter.translateApiModel(api.getRecipe(recipeId))
    }
}
