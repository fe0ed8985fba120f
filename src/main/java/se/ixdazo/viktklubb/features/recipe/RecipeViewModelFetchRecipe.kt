/*
 * Suspends while food returns the recipe for the given id.
 */
package se.ixdazo.viktklubb.features.recipe

suspend fun RecipeViewModel.fetchRecipe(recipeId: Long) = food.getRecipe(recipeId)
