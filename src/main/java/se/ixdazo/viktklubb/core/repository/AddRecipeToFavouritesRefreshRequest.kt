/*
 * Returns a deferred call: when run with a ShipApi, getRecipe's response for recipeId is
 * translated through service.modelConverter into a Recipe.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

internal fun addRecipeToFavouritesRefreshRequest(
    service: ApiService,
    recipeId: Long,
): suspend (ShipApi) -> Recipe = { api: ShipApi ->
    service.modelConverter.translateApiModel(
        api.getRecipe(
            recipeId,
        ),
    )
}
