/*
 * Adds screen state for Compose views: a ViewState StateFlow that moves between Progress, Content
 * and Error through showProgress, showContent and showError. apiExceptionHandler maps a coroutine
 * failure to a LocalizedException on Main. It then publishes status codes 403, 448 and 449 on
 * specialApiErrorFlow and passes the caller a flag saying whether to report the error.
 * defaultApiExceptionHandler uses that flag to decide whether to switch to the Error state.
 */
package se.ixdazo.viktklubb.core.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.analytics.events.trackErrorScreenView
import se.ixdazo.viktklubb.core.compose.FlowValue
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.errors.LocalizedException
import timber.log.Timber

abstract class ComposeViewModel : BaseViewModel() {

    private var uiModel: Any? = null

    /**
     * The flow starts in Progress, so collectors see loading until content or an error is shown.
     */
    private val viewStateMutableFlow = MutableStateFlow<ViewState>(ViewState.Progress())
    val viewStateFlow: StateFlow<ViewState> = viewStateMutableFlow

    private val specialApiErrorMutableFlow = MutableStateFlow<FlowValue<LocalizedException>>(FlowValue.Empty())
    /**
     * This is exposed with its mutable type, so code outside the class can also set its value.
     */
    val specialApiErrorFlow: MutableStateFlow<FlowValue<LocalizedException>> = specialApiErrorMutableFlow

    private val logoutHelper: Any by inject()

    internal fun apiExceptionHandler(body: (LocalizedException, shouldReportError: Boolean) -> Unit): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch(Dispatchers.Main) {
                exceptions.getLocalizedException(exception).also {
                    Timber.e(it)
                    // A 449 yields false here, while 403, 448 and all other codes yield true.
                    val reportable = handleSpecialApiErrors(it)
                    body(it, reportable)
                }
            }
        }

    internal fun defaultApiExceptionHandler(onDefaultActionClicked: () -> Unit) = apiExceptionHandler { error, shouldReportError ->
        if (shouldReportError) {
            // When the status is 449, no Error state is set, so the view keeps whatever state it
            // had, such as Progress.
            showError(error, onActionClicked = onDefaultActionClicked)
        }
    }

    open fun showContent(uiModel: Any? = null) {
        Timber.d("Showing content of view controlled by $this")
        this.uiModel = uiModel
        viewStateMutableFlow.value = ViewState.Content(uiModel)
    }

    fun showProgress() {
        Timber.d("Showing progress of view controlled by $this")
        // The guard leaves an existing Progress instance in place instead of emitting a new one on
        // repeated calls.
        if (viewStateMutableFlow.value !is ViewState.Progress) {
            viewStateMutableFlow.value = ViewState.Progress()
        }
    }

    /**
     * The action title defaults to the provider's title for the status code. The error screen view
     * is tracked on every call, before the state switches to Error.
     */
    open fun showError(exception: LocalizedException, defaultActionTitle: String = exceptions.getDefaultActionTitle(exception.statusCode), onActionClicked: () -> Unit) {
        tracking.trackErrorScreenView(exception.statusCode, exception.cause?.message)
        viewStateMutableFlow.value = ViewState.Error(exception, defaultActionTitle, onActionClicked)
    }

    // Publishes 403/448/449 errors on specialApiErrorFlow; returns whether the error should still be reported.
    private fun handleSpecialApiErrors(e: LocalizedException): Boolean =
        when (e.statusCode) {
            403 -> {
                Timber.d("Handling special API error ${e.statusCode}")
                specialApiErrorMutableFlow.value = FlowValue.Value(e)
                true
            }
            448 -> {
                Timber.d("Handling special API error ${e.statusCode}")
                specialApiErrorMutableFlow.value = FlowValue.Value(e)
                true
            }
            449 -> {
                Timber.d("Handling special API error ${e.statusCode}")
                specialApiErrorMutableFlow.value = FlowValue.Value(e)
                false
            }
            else -> true
        }
}
