/*
 * Applies a rating change off the main thread on the IO dispatcher, then stores the resulting
 * recipe in recipeData and refreshes the view with it.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.model.Recipe

internal suspend fun RecipeViewModel.updateRecipeWithRating(rating: Float) {
    val recipe: Recipe = withContext(Dispatchers.IO) {
            // Exactly 0 means the rating is cleared rather than set.
            if (rating == 0f) {
                updatedRecipeWithoutRating()
            } else {
                updatedRecipeWithRating(rating)
            }
        }

    recipeData.value = recipe

    updateView(recipe)
}
