/*
 * Drives a screen for entering a body weight in kilograms, feeding data-bound LiveData for the
 * title, the weight field, a start-weight tip and an override warning. setInitialData must run
 * first: it stores the day and origin, sets the title and calls loadData, which reads the latest
 * weight and the user profile on the IO dispatcher and then shows the content. logWeight saves the
 * entered weight, tracks it, and sends either a close event or an achievement-flow event, then may
 * also write the weight to Google Fit. The errorType field records which step failed so the error
 * action can retry loading or go back to the content.
 */
package se.ixdazo.viktklubb.features.logging.weight

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RequestChangeStartWeight
import se.ixdazo.viktklubb.core.ShowAchievementFlow
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackLogWeightScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackWeightLogged
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.extensions.toVisibility
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.ProgramUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class LogWeightViewModel(
    private val bodyMeasurements: BodyMeasurementRepository,
    private val userData: UserRepository,
    private val googleFit: GoogleFitRepository,
    private val formatter: UnitFormatter
) : DataBindingViewModel() {

    // 1: loading the data failed, 2: logging the weight failed
    var errorType = 0
    /**
     * Set only by a successful loadData. showContent reads it through
     * updateOverrideWarningVisibility, so content must not be shown before a load has finished.
     */
    private lateinit var latestWeight: Weight
    /**
     * Set only in setInitialData. trackScreenView and logWeight read it, so both need
     * setInitialData to have run.
     */
    private lateinit var origin: EventOrigin

    //region Data Bindings
    val toolbarTitleData = MutableLiveData<String>()
    val overrideWarningVisibilityData = MutableLiveData<Int>(View.GONE)
    val tipVisibility = MutableLiveData<Int>(View.INVISIBLE)
    val minWeightKgData = MutableLiveData<Int>(AppConfig.MIN_GOAL_WEIGHT)
    val weightKgData = MutableLiveData<Float>()
    /**
     * Starts as the tip text without a formatted start weight. loadData replaces it with the
     * user's start weight wrapped in bold tags.
     */
    private val tipTextMutableData = MutableLiveData(res.getString(R.string.label_register_weight_start_weight_tip))
    val tipTextData: LiveData<String> = tipTextMutableData
    //endregion

    private var day: Date = Date.now()

    /**
     * With errorType 1 the load is retried. With any other value the content is shown again, which
     * keeps the weight already in the field.
     */
    private val onErrorActionClicked: () -> Unit = {
        if (errorType == 1) {
            loadData()
        } else {
            showContent()
        }
    }

    override val onNavigationUpClicked: () -> Unit = {
        sendEvent(CloseActivity())
    }

    fun loadData() {
        showProgress()

        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            errorType = 1
            showError(exceptions.getLocalizedException(exception))
        }

        // The profile is read only after the latest weight arrives. Any exception from either read
        // goes to errorHandler, so neither LiveData update nor showContent runs.
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            latestWeight = withContext(Dispatchers.IO) {
                bodyMeasurements.getLatestWeight()
            }

            val userProfile = withContext(Dispatchers.IO) {
                userData.getUserProfile()
            }
            tipTextMutableData.value = res.getString(
                R.string.label_register_weight_start_weight_tip,
                "<b> ${formatter.kg(userProfile.weightPlan.startWeightKg)} </b>")
            weightKgData.value = latestWeight.value
            // Set before showContent on purpose, because the override warning that showContent
            // computes depends on this value.
            tipVisibility.value = userProfile.weightPlan.allowedToUpdateStartWeight.toVisibility(false)

            showContent()
        }
    }

    fun setInitialData(day: Date, origin: EventOrigin) {
        this.day = day
        this.origin = origin

        showProgress()
        updateTitle(day)

        loadData()
    }

    private fun updateOverrideWarningVisibility() {
        // The warning appears only when willOverrideWeight holds for the latest weight and the tip
        // is GONE. It never shows at the same time as the tip.
        overrideWarningVisibilityData.value = if (ProgramUtils.willOverrideWeight(latestWeight) && tipVisibility.value == View.GONE)
            View.VISIBLE else View.GONE
    }

    private fun updateTitle(date: Date) {
        toolbarTitleData.value = res.getString(R.string.label_log_weight_title, date.format("dd MMM"))
    }

    /**
     * Both hints are hidden while the error is visible. showContent brings back only the warning,
     * not the tip.
     */
    override fun showError(exception: LocalizedException) {
        super.showError(exception)
        overrideWarningVisibilityData.value = View.GONE
        tipVisibility.value = View.GONE
    }

    override fun showProgress() {
        super.showProgress()
        overrideWarningVisibilityData.value = View.GONE
        tipVisibility.value = View.GONE
    }

    override fun showContent() {
        super.showContent()
        updateOverrideWarningVisibility()
    }

    /**
     * Steps run in order on the main dispatcher. If any of them throws, the handler sets errorType
     * 2 and the remaining steps, including the Google Fit write, are skipped.
     */
    fun logWeight() {
        val handler = localizedExceptionHandler { exception ->
            errorType = 2
            showError(exception)
        }

        viewModelScope.launch(Dispatchers.Main + handler) {
            showProgress()
            // An empty field is sent as 0 kg.
            val weightKg = weightKgData.value ?: 0f
            val weight = Weight(weightKg, Date.now())

            val programResponse = withContext(Dispatchers.IO) {
                bodyMeasurements.logWeight(weight)
            }

            tracking.trackWeightLogged(weightKg, origin)
            val userProfile = withContext(Dispatchers.IO) {
                userData.getUserProfile()
            }

            // Empty results close the screen directly. Otherwise the ongoing weight goal from the
            // partial goals is passed along with the response and profile.
            if (programResponse.results.isEmpty()) {
                sendEvent(CloseActivity())
            } else {
                val partialGoals = withContext(Dispatchers.IO) {
                    userData.getPartialGoals()
                }
                sendEvent(ShowAchievementFlow(programResponse, partialGoals.getOngoingWeightGoal(), userProfile)) }

            // Runs only after the close or achievement event has been sent.
            if (googleFit.isConnectedToGoogleFit()) {
                withContext(Dispatchers.IO) { googleFit.writeWeight(weight) }
            }
        }
    }

    fun onChangeStartWeightClicked() {
        sendEvent(RequestChangeStartWeight)
    }

    fun trackScreenView() {
        tracking.trackLogWeightScreenView(origin)
    }

    companion object
}
