/*
 * The view model backs a waist-logging screen. setInitialData stores the day and origin, sets the
 * toolbar title and loads the latest waist on the IO dispatcher, splitting it into whole
 * centimetres and tenths for the UI to bind. logWaist joins those two values back into one
 * measurement, saves it, tracks it and closes the screen. Progress and error states hide the
 * override warning, and content recomputes it.
 */
package se.ixdazo.viktklubb.features.logging.waist

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackLogWaistScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackWaistLogged
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.utils.ProgramUtils
import timber.log.Timber

class LogWaistViewModel(
    private val bodyMeasurements: BodyMeasurementRepository
) : DataBindingViewModel() {

    /**
     * Lateinit, so setInitialData must run before logWaist or trackScreenView, or reading it
     * throws.
     */
    private lateinit var origin: EventOrigin

    val toolbarTitleData = MutableLiveData<String>()
    val overrideWarningVisibilityData = MutableLiveData(View.GONE)
    val cmData = MutableLiveData<Int>()
    val cmMinData = MutableLiveData(AppConfig.MIN_WAIST)
    val cmMaxData = MutableLiveData(AppConfig.MAX_WAIST)
    val dmData = MutableLiveData<Int>()
    override val onNavigationUpClicked: () -> Unit = { sendEvent(CloseActivity()) }

    // Retries loading after a load failure, otherwise returns to the content
    private val onErrorActionClicked: () -> Unit = { if (errorType == ERROR_TYPE_LOAD) loadData() else showContent() }

    /**
     * Only a successful loadData assigns this, and showContent reads it through
     * updateOverrideWarningVisibility.
     */
    private lateinit var latestWaist: Waist
    /**
     * Holds ERROR_TYPE_LOAD or ERROR_TYPE_LOG, set by whichever exception handler ran last.
     */
    var errorType: Int = 0
    private var day: Date = Date.now()

    fun setInitialData(day: Date, origin: EventOrigin) {
        this.day = day
        this.origin = origin
        showProgress()
        updateTitle(day)
        loadData()
    }

    private fun loadData() {
        // Any failure in fetching or splitting the value lands here, so a retry reloads rather
        // than re-logs.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            errorType = ERROR_TYPE_LOAD
            showError(exceptions.getLocalizedException(exception))
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            showProgress()
            latestWaist = withContext(Dispatchers.IO) {
                bodyMeasurements.getLatestWaist()
            }
            val waist = latestWaist.value
            // Rounding to tenths first keeps the two parts consistent: 82.46 rounds to 825, giving
            // 82 cm and 5 tenths.
            val tenths = Math.round(waist * 10)
            val cm = tenths / 10
            val dm = tenths % 10
            cmData.value = cm
            dmData.value = dm
            showContent()
        }
    }

    fun logWaist() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            errorType = ERROR_TYPE_LOG
            showError(exceptions.getLocalizedException(exception))
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            showProgress()
            // Rebuilds the value from the two pickers, treating a missing one as 0: 82 and 5 give
            // 82.5.
            val waist = (cmData.value ?: 0) + ((dmData.value ?: 0) / 10f)
            val request = Waist(waist, Date.now())
            withContext(Dispatchers.IO) {
                bodyMeasurements.logWaist(request)
            }
            // Tracking and closing run only after the save returns; a thrown save skips both and
            // shows the error instead.
            tracking.trackWaistLogged(waist, origin)
            sendEvent(CloseActivity())
        }
    }

    private fun updateOverrideWarningVisibility() {
        overrideWarningVisibilityData.value = if (ProgramUtils.willOverrideWaist(latestWaist)) View.VISIBLE else View.GONE
    }

    private fun updateTitle(day: Date) {
        // The day is formatted as day of month and short month name inside the localized title.
        val title = res.getString(R.string.label_log_waist_title, day.format("dd MMM"))
        toolbarTitleData.value = title
    }

    override fun showError(exception: LocalizedException) {
        super.showError(exception)
        overrideWarningVisibilityData.value = View.GONE
    }

    override fun showProgress() {
        super.showProgress()
        // Hiding the warning here keeps it off while data is loading or saving.
        overrideWarningVisibilityData.value = View.GONE
    }

    override fun showContent() {
        super.showContent()
        updateOverrideWarningVisibility()
    }

    fun trackScreenView() {
        tracking.trackLogWaistScreenView(origin)
    }

    companion object {
        private const val ERROR_TYPE_LOAD = 1
        private const val ERROR_TYPE_LOG = 2
    }
}
