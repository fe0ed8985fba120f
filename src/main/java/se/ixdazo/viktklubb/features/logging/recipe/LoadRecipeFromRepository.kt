/*
 * Fetches one recipe by id from the view model's foodRepo, suspending until it returns.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import se.ixdazo.viktklubb.model.Recipe

suspend fun loadRecipeFromRepository(
    model: LogRecipeViewModel,
    recipeId: Long
): Recipe {

    return model.foodRepo.getRecipe(recipeId)
}
