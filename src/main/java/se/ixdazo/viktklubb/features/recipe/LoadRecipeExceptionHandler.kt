/*
 * Handles a failed recipe load by logging the exception, resuming the postponed transition and
 * showing the exception's localized message as an error.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadRecipeExceptionHandler(
  private val model: RecipeViewModel,
  private val recipeId: Long
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.e(exception)
    model.startPostponedTransition()
    model.showError(model.exceptions.getLocalizedException(exception))
    // Stores a retry closure that calls loadRecipe again with the same recipeId.
    model.onError = { model.loadRecipe(recipeId) }
  }
}
