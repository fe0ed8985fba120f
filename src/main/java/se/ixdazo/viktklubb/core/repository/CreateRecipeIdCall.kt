package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel

internal class CreateRecipeIdCall(
    private val model: RecipeApiPostModel,
) {
    /**
     * Sends the model as given and returns the Long unchanged.
     */
    suspend operator fun invoke(api: ShipApi): Long {
        return api.createRecipe(
            model,
        )
    }
}
