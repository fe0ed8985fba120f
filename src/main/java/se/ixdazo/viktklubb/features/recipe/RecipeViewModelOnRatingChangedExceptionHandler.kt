/*
 * A coroutine exception handler for rating changes that only logs the exception through Timber;
 * the key it receives becomes its context key.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class RecipeViewModelOnRatingChangedExceptionHandler(handler: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
