/*
 * Handles a failed save. Because it is a context element keyed by CoroutineExceptionHandler, it
 * can be added to a launch context, where it receives uncaught exceptions. It logs them, shows a
 * localized message and stores SaveErrorHandler as onError.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class SaveExceptionHandler(
    private val model: LogFoodstuffViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        model.showError(model.exceptions.getLocalizedException(exception))
        // The stored action only restores the content and does not retry the save.
        model.onError = SaveErrorHandler(model)
    }
}
