/*
 * Handles a failed food item delete by logging it, showing a localized error and setting onError
 * to an action that shows content again.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class DeleteFoodItemExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LogRecipeViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, e: Throwable) {

        Timber.e(e)

        model.showError(model.exceptions.getLocalizedException(e))
        // onError is replaced on each failure, so the handler that ran last decides what the error
        // action does.
        model.onError = ShowContentOnDeleteError(model)
    }
}
