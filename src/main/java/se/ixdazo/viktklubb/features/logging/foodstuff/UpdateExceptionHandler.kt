/*
 * Handles a failed update. As a context element keyed by CoroutineExceptionHandler, it receives
 * uncaught exceptions from the coroutine it is added to. It logs them, shows a localized message
 * and stores an UpdateErrorHandler built on the model as onError.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class UpdateExceptionHandler(
    private val model: LogFoodstuffViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        model.showError(model.exceptions.getLocalizedException(exception))
        model.onError = UpdateErrorHandler(model)
    }

}
