package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

/**
 * Fetches the recipe again by id and converts it with the service's converter.
 */
internal suspend fun ShipApi.updateRecipeRatingRecipeBlock(
    service: ApiService,
    recipeId: Long
): Recipe {
    return service.modelConverter.translateApiModel(
        this.getRecipe(recipeId)
    )
}
