package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.Recipe

/**
 * Passes the repository result for recipeId through unchanged.
 */
internal suspend fun loadRecipe(model: WelcomeViewModel, recipeId: Long): Recipe =
    model.foodRepo.getRecipe(recipeId)
