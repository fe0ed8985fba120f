package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

/**
 * Makes no removal call; it only fetches the recipe by id and converts it.
 */
suspend fun ApiService.removeRecipeFromFavouritesResult(api: ShipApi, recipeId: Long): Recipe {
    return modelConverter.translateApiModel(
        api.getRecipe(recipeId)
    )
}
