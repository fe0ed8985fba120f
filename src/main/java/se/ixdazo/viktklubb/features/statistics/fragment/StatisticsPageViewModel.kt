/*
 * Loads statistics through the repository and exposes them as LiveData for a data-bound screen.
 * Each loadData call cancels any earlier request and then subscribes once. On success it publishes
 * the model and the CONTENT state; on failure it logs the error, shows a localized message and
 * sets the ERROR state. Both outcomes turn the pull-to-refresh indicator off.
 */
package se.ixdazo.viktklubb.features.statistics.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.ScreenState
import se.ixdazo.viktklubb.core.ScreenState.CONTENT
import se.ixdazo.viktklubb.core.ScreenState.ERROR
import se.ixdazo.viktklubb.core.ScreenState.FULLSCREEN_PROGRESS
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel

import timber.log.Timber

class StatisticsPageViewModel(
    private val repository: StatisticsPageRepository
) : DataBindingViewModel() {

    /**
     * Passed as chartPeriodInMonths on each loadData call, so changing it has no effect until the
     * next load.
     */
    var monthsUntilNow: Int = 1
    private var networkDisposable: Disposable? = null

    val screenState: MutableLiveData<ScreenState> = MutableLiveData(FULLSCREEN_PROGRESS)

    private val pullToRefreshActiveMutableLiveData = MutableLiveData<Boolean>()
    val pullToRefreshActiveLiveData: LiveData<Boolean> = pullToRefreshActiveMutableLiveData

    private val modelMutableLiveData = MutableLiveData<StatisticsPageModel>()
    val modelLiveData: LiveData<StatisticsPageModel> = modelMutableLiveData

    override fun onCleared() {
        super.onCleared()
        clearNetworkDisposable()
    }

    private fun clearNetworkDisposable() {
        networkDisposable?.dispose()
        networkDisposable = null
    }

    fun loadData() {
        // Disposing the previous subscription first means only the newest request's callbacks
        // update the screen.
        clearNetworkDisposable()

        // Full-screen progress appears only before the first model arrives. Later reloads, such as
        // pull-to-refresh, keep showing the existing content.
        if (modelLiveData.value == null) {
            screenState.value = FULLSCREEN_PROGRESS
        }

        // Both callbacks assign LiveData through value, which must run on the main thread, so
        // getData has to deliver its result there.
        networkDisposable = repository.getData(chartPeriodInMonths = monthsUntilNow).subscribe({
            screenState.value = CONTENT
            pullToRefreshActiveMutableLiveData.value = false
            modelMutableLiveData.value = it
        }, {
            Timber.e(it)
            screenState.value = ERROR
            showError(exceptions.getLocalizedException(it))
            pullToRefreshActiveMutableLiveData.value = false
        })
    }

    fun onErrorTryAgainClicked() {
        // Clearing exceptionData first hides the current error before the retry starts.
        exceptionData.value = null
        loadData()
    }
}
