/*
 * Holds the on-screen state of a data-bound screen as four LiveData values: visibility flags for
 * content, empty placeholder and progress, plus the current error. Each show method sets all four
 * together, so one state is active at a time. showError is the only one that fills exceptionData;
 * the others clear it. Errors the default coroutine handler passes to its lambda are logged and
 * routed into showError. The error action button calls onDefaultErrorActionClicked, which forwards
 * to onErrorAction when one is set.
 */
package se.ixdazo.viktklubb.core.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import se.ixdazo.viktklubb.core.errors.LocalizedException
import timber.log.Timber

abstract class DataBindingViewModel : BaseViewModel() {

    /**
     * Stays null until something assigns it, and while it is null, clicking the default error
     * action does nothing.
     */
    internal var onErrorAction: (() -> Unit)? = null

    val contentVisibilityData = MutableLiveData(View.VISIBLE)

    val emptyPlaceholderVisibilityData = MutableLiveData(View.INVISIBLE)
    val progressVisibilityData = MutableLiveData(View.INVISIBLE)

    val exceptionData = MutableLiveData<LocalizedException>()

    internal val defaultExceptionHandler: CoroutineExceptionHandler = localizedExceptionHandler { error ->
        Timber.e(error)
        showError(error)
    }

    /**
     * Like every show method, this assigns .value directly, so it must be called on the main
     * thread.
     */
    open fun showContent() {
        Timber.d("Showing content of view controlled by $this")
        contentVisibilityData.value = View.VISIBLE
        progressVisibilityData.value = View.INVISIBLE
        emptyPlaceholderVisibilityData.value = View.INVISIBLE
        // Clearing the error here is what removes an earlier error from observers when content
        // comes back.
        exceptionData.value = null
    }

    open fun showEmptyPlaceholderView() {
        Timber.d("Showing placeholder of view controlled by $this")
        contentVisibilityData.value = View.INVISIBLE
        progressVisibilityData.value = View.INVISIBLE
        emptyPlaceholderVisibilityData.value = View.VISIBLE
        exceptionData.value = null
    }

    open fun showProgress() {
        Timber.d("Showing progress of view controlled by $this")
        contentVisibilityData.value = View.INVISIBLE
        progressVisibilityData.value = View.VISIBLE
        emptyPlaceholderVisibilityData.value = View.INVISIBLE
        exceptionData.value = null
    }

    open fun showError(exception: LocalizedException) {
        Timber.d("Showing error of view controlled by $this")
        contentVisibilityData.value = View.INVISIBLE
        progressVisibilityData.value = View.INVISIBLE
        emptyPlaceholderVisibilityData.value = View.INVISIBLE
        exceptionData.value = exception
    }

    /**
     * onErrorAction is read at click time, so an assignment made after binding still takes effect.
     */
    val onDefaultErrorActionClicked: () -> Unit = {
        onErrorAction?.invoke()
    }

}
