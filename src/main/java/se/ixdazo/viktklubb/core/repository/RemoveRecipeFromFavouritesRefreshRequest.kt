/*
 * Deferred call that fetches the recipe again through getRecipe and translates it through
 * service.modelConverter.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

fun removeRecipeFromFavouritesRefreshRequest(
    service: ApiService, recipeId: Long): suspend (ShipApi) -> Recipe = { api: ShipApi ->
    service.modelConverter.translateApiModel(
        api.getRecipe(recipeId)
    )
}
