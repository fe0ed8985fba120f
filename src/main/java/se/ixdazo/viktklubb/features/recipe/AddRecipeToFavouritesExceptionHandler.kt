/*
 * Handles a failed coroutine by logging the exception with Timber, then updating the model's
 * toolbar menu with false first and the current recipe's user and deleted flags.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class AddRecipeToFavouritesExceptionHandler(
  private val model: RecipeViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.e(exception)
    model.updateToolbarMenu(false, model.recipe!!.isUserRecipe, model.recipe!!.isDeleted)
  }
}
