/*
 * Handles a failed recipe load by logging it, starting any postponed transition, showing a
 * localized error and setting onError to retry the same recipeId.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadRecipeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LogRecipeViewModel,
    private val recipeId: Long
): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, e: Throwable) {

        Timber.e(e)

        // Called before showError, so a transition postponed for the load still runs when the load
        // fails.
        model.startPostponedTransition()

        model.showError(model.exceptions.getLocalizedException(e))
        model.onError = LoadRecipeRetry(model, recipeId)
    }
}
