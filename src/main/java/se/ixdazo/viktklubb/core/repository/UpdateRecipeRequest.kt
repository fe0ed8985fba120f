package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel

/**
 * Updates the recipe entry with the specified data
 * @param recipeId is the recipe id
 * @param model is an instance of [RecipeApiPostModel] containing the data to write
 */
internal fun updateRecipeRequest(recipeId: Long, model: RecipeApiPostModel): suspend (ShipApi) -> Unit = { api: ShipApi ->
    // There is no catch here, so failures from the update call reach the caller.
    api.updateRecipe(recipeId, model)
}
