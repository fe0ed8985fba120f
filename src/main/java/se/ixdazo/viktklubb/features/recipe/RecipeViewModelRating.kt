package se.ixdazo.viktklubb.features.recipe

/**
 * Fractional stars are truncated, so 3.7 sends 3. A recipe must be loaded.
 */
suspend fun RecipeViewModel.updateRating(stars: Float) = food.updateRecipeRating(recipe!!.id, stars.toInt())

suspend fun RecipeViewModel.removeRating() = food.removeRecipeRating(recipe!!.id)
