/*
 * Deferred call that posts the model through createRecipe; the lambda returns the Long that call
 * yields.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel

internal fun createRecipeIdRequest(
    model: RecipeApiPostModel,
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.createRecipe(
        model,
    )
}
