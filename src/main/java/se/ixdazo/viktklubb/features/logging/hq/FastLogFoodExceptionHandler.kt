/*
 * Handles an uncaught coroutine exception by logging it, setting the food row's isFastLogged back
 * to false (fastLogFoodItem sets it before logging) and asking the view model to redraw the list.
 */
package se.ixdazo.viktklubb.features.logging.hq

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM

import timber.log.Timber

internal class FastLogFoodExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val item: CompactFoodItemVHM,
    private val viewModel: LoggingHqViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        item.isFastLogged = false
        viewModel.redrawList()
    }
}
