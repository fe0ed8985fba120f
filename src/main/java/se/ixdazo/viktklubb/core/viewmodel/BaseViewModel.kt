/*
 * Provides the common base for view models, with Koin-injected error mapping, tracking and
 * resource providers. It publishes UI events by wrapping each payload in LiveDataEvent on the
 * events LiveData. It also builds coroutine exception handlers that turn any failure into a
 * LocalizedException before handing it to caller code.
 */
package se.ixdazo.viktklubb.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * These are resolved lazily from Koin on first access, so the Koin graph must be started
     * before any of them is read.
     */
    internal val exceptions: ExceptionsProvider by inject()
    internal val tracking: Tracking by inject()
    internal val res: ContextResourcesProvider by inject()

    val events = MutableLiveData<LiveDataEvent<*>>()
    /**
     * This is open so subclasses can replace the default back action, which only sends
     * NavigationUpClicked.
     */
    open val onNavigationUpClicked: () -> Unit = { sendEvent(NavigationUpClicked) }

    // Maps the failure to a LocalizedException and hands it to body on the main thread.
    internal fun localizedExceptionHandler(body: (LocalizedException) -> Unit): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch(Dispatchers.Main) {
                // The handler may run on the failing coroutine's thread, so the mapping and body
                // run in a new Main coroutine.
                exceptions.getLocalizedException(exception).also {
                    Timber.e(it)
                    body(it)
                }
            }
        }

    fun sendEvent(payload: Any) {
        Timber.d("Event sent: ${payload::class.java.simpleName}")
        // Setting value directly must happen on the main thread.
        events.value = LiveDataEvent(payload)
    }
}
