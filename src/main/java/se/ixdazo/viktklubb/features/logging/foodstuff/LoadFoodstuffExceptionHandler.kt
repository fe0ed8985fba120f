/*
 * Handles a failed foodstuff load. It logs the error, shows a localized message and stores a retry
 * for the same id as the model's onError action.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class LoadFoodstuffExceptionHandler(
    private val model: LogFoodstuffViewModel,
    private val foodstuffId: Long
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        model.showError(model.exceptions.getLocalizedException(exception))
        // The id is kept so that invoking onError repeats exactly this load.
        model.onError = LoadFoodstuffRetry(model, foodstuffId)
    }
}
