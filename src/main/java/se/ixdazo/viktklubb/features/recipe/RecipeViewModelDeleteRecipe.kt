/*
 * Marks a copy of the loaded recipe as deleted, deletes it by id on the IO dispatcher, then closes
 * the activity with a DELETE intent carrying that copy.
 */
package se.ixdazo.viktklubb.features.recipe

import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.model.CrudAction

suspend fun RecipeViewModel.deleteRecipeAndClose() {
  val recipe = recipeData.value!!.copy(isDeleted = true)
  withContext(Dispatchers.IO) {
    food.deleteRecipe(recipe.id)
  }
  sendEvent(CloseActivity(-1, Intent(CrudAction.DELETE.toString())
    .putExtra("com.oblera.ship_recipeDetails", recipe)))
}
