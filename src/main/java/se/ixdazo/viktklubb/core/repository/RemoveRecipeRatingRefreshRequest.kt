/*
 * Deferred call that fetches the recipe again and translates it; this lambda does not touch the
 * rating.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Recipe

internal fun removeRecipeRatingRefreshRequest(
    service: ApiService,
    recipeId: Long
): suspend (ShipApi) -> Recipe = { api: ShipApi ->
    service.modelConverter.translateApiModel(api.getRecipe(recipeId))
}
