/*
 * Handles a failed update by logging it with Timber, showing a localized error and setting onError
 * to ShowContentOnUpdateError for this model.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class UpdateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LogRecipeViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, e: Throwable) {

        Timber.e(e)

        model.showError(model.exceptions.getLocalizedException(e))
        // Replaces any earlier onError, so the action attached to the shown error comes from this
        // handler.
        model.onError = ShowContentOnUpdateError(model)
    }
}
