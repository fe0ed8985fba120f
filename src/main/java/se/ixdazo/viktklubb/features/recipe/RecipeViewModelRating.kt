/*
 * Sets or clears the current recipe's rating through food; stars are truncated to Int, so 4.7
 * becomes 4.
 */
package se.ixdazo.viktklubb.features.recipe

suspend fun RecipeViewModel.updatedRecipeWithRating(stars: Float) = food.updateRecipeRating(recipe!!.id, stars.toInt())

suspend fun RecipeViewModel.updatedRecipeWithoutRating() = food.removeRecipeRating(recipe!!.id)
