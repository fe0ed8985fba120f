/*
 * Handles a failed delete. It logs the error, shows a localized message and sets onError to a
 * handler that brings the content back.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class OnDeleteClickedExceptionHandler(
    private val model: LogFoodstuffViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        model.showError(model.exceptions.getLocalizedException(exception))
        // The stored action only shows the content again and does not retry the delete.
        model.onError = OnDeleteErrorHandler(model)
    }
}
