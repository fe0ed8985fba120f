/*
 * Handles uncaught coroutine exceptions by logging them with Timber instead of rethrowing them.
 * NothingToSyncException is logged at debug level, and every other throwable at error level.
 */
package se.ixdazo.viktklubb.features.logbook

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import se.ixdazo.viktklubb.features.googlefit.NothingToSyncException

import timber.log.Timber

class SyncGoogleFitExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is NothingToSyncException) {
            Timber.d(exception)
        } else {
            Timber.e(exception)
        }
    }
}
