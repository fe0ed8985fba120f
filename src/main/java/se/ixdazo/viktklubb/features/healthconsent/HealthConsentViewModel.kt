/*
 * Drives the health-data consent screens through LiveData for data binding and through events sent
 * to the screens. setInitialData must be called first. It sets the lateinit flowType and origin
 * that every tracking call reads, fills all step-2 and step-3 texts, and starts loading the
 * consent template. Consent and final decline both need that template. They send its id and
 * version to ConsentRepository on Dispatchers.IO, then continue on Main. Navigation, closing and
 * back-stack pops are only sent as events; no fragment is touched here.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.PopLastViewFromBackStack
import se.ixdazo.viktklubb.core.PopViewFromBackStack
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackHealthConsentDeclined
import se.ixdazo.viktklubb.core.analytics.events.trackHealthConsentGiven
import se.ixdazo.viktklubb.core.analytics.events.trackHealthConsentStep1ScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackHealthConsentStep2ScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackHealthConsentStep3ScreenView
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.LogoutCause

/**
 * Shared by the consent steps: 1 shows the template with consent and decline, 2 asks "are you
 * sure", 3 says goodbye after a decline. The buttons pressed are kept as the user journey that is
 * tracked with the answer.
 */
class HealthConsentViewModel(
    private val consentRepo: ConsentRepository,
    private val logoutHelper: Session.LogoutHelper
) : DataBindingViewModel() {

    /**
     * Written only by setInitialData. Reading it earlier throws
     * UninitializedPropertyAccessException, and so does any tracking call that uses origin.
     */
    lateinit var flowType: String
        private set
    private lateinit var origin: EventOrigin
    /**
     * Button labels in press order. Entries are only ever added, so a restarted flow keeps the
     * earlier presses, e.g. "Decline - Really decline - Restart flow - Consent".
     */
    private val userJourney = mutableListOf<String>()

    private val templateMutableData = MutableLiveData<HealthConsentTemplate>()
    val templateData: LiveData<HealthConsentTemplate> = templateMutableData

    val step1ButtonsEnabledData = MutableLiveData(true)

    val step2TitleTextData = MutableLiveData<String>()
    val step2Description1TextData = MutableLiveData<String>()
    val step2Description2VisibilityData = MutableLiveData(View.GONE)
    val step2ReallyDeclineButtonTextTextData = MutableLiveData<String>()
    val step2BackButtonTextData = MutableLiveData<String>()
    val step2ButtonsEnabledData = MutableLiveData(true)

    val step3TitleTextData = MutableLiveData<String>()
    val step3Description1TextData = MutableLiveData<String>()
    val step3Description2TextData = MutableLiveData<String>()
    val step3ButtonTextData = MutableLiveData<String>()

    /**
     * An existing user has data logged already, so the texts tell what declining means for it.
     */
    fun setInitialData(flowType: String, origin: EventOrigin) {
        this.flowType = flowType
        this.origin = origin
        // Any flowType other than this exact string gets the new-user texts.
        val existingUser = flowType == "HEALTH_CONSENT_EXISTING_USER"

        step2TitleTextData.value = res.getString(R.string.label_health_consent_step2_title)
        step2Description1TextData.value = res.getString(
            if (existingUser) R.string.label_health_consent_step2_description_existing_user
            else R.string.label_health_consent_step2_description_new_user
        )
        step2Description2VisibilityData.value = if (existingUser) View.VISIBLE else View.GONE
        step2ReallyDeclineButtonTextTextData.value = res.getString(R.string.button_title_health_consent_really_decline)
        step2BackButtonTextData.value = res.getString(R.string.button_title_health_consent_back_to_consent)

        step3TitleTextData.value = res.getString(R.string.label_health_consent_step3_title)
        step3Description1TextData.value = res.getString(
            if (existingUser) R.string.label_health_consent_step3_description_existing_user
            else R.string.label_health_consent_step3_description_new_user
        )
        step3Description2TextData.value = res.getString(R.string.label_health_consent_step3_description_restart)
        step3ButtonTextData.value = res.getString(R.string.button_title_health_consent_restart)

        // Loaded last, after all texts are set, so the tracking in loadTemplate sees flowType and
        // origin.
        loadTemplate()
    }

    private fun loadTemplate() {
        showProgress()
        // A failed load repeats itself through onErrorAction, whereas consent and decline set it
        // only to return to content.
        onErrorAction = { loadTemplate() }
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            templateMutableData.value = withContext(Dispatchers.IO) { consentRepo.getCurrentConsentTemplate() }
            showContent()
            // Tracked only once the template has arrived, not when the load fails.
            tracking.trackHealthConsentStep1ScreenView(flowType, origin)
        }
    }

    fun consent() {
        // With no template loaded yet, the tap is ignored and not added to the journey.
        val template = templateData.value ?: return
        userJourney.add("Consent")
        // Off while the request runs. The error handler turns them back on, and success closes the
        // activity instead.
        step1ButtonsEnabledData.value = false
        onErrorAction = { showContent() }
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
            step1ButtonsEnabledData.value = true
            showError(it)
        }) {
            withContext(Dispatchers.IO) { consentRepo.giveHealthDataConsent(template.id, template.version) }
            tracking.trackHealthConsentGiven(flowType, userJourney.joinToString(" - "), origin)
            // The caller reloads what needed the consent once this result arrives.
            sendEvent(CloseActivity(Activity.RESULT_OK))
        }
    }

    /**
     * Only navigates and tracks; nothing goes to the repository until finalDecline.
     */
    fun firstDecline() {
        userJourney.add("Decline")
        sendEvent(NavigationDirectionsRequested(HealthConsentFragmentDirections.actionHealthConsentFragment2ToHealthConsentStep2Fragment2()))
        tracking.trackHealthConsentStep2ScreenView(flowType, origin)
    }

    fun backToConsent() {
        userJourney.add("Back to consent")
        // Returns to step 1 with its template already loaded, so no reload is started.
        sendEvent(PopLastViewFromBackStack)
    }

    fun finalDecline() {
        val template = templateData.value ?: return
        userJourney.add("Really decline")
        step2ButtonsEnabledData.value = false
        onErrorAction = { showContent() }
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
            step2ButtonsEnabledData.value = true
            showError(it)
        }) {
            withContext(Dispatchers.IO) { consentRepo.declineHealthDataConsent(template.id, template.version) }
            // Re-enabled after success too. This LiveData outlives the step-2 screen, and a later
            // decline after restartFLow needs working buttons.
            step2ButtonsEnabledData.value = true
            tracking.trackHealthConsentDeclined(flowType, userJourney.joinToString(" - "), origin)
            sendEvent(NavigationDirectionsRequested(HealthConsentStep2FragmentDirections.actionHealthConsentStep2Fragment2ToHealthConsentStep3Fragment2()))
            // The step-3 screen view is tracked after the navigation event is sent, and only on
            // success.
            tracking.trackHealthConsentStep3ScreenView(flowType, origin)
        }
    }

    /**
     * Back to the consent text, so the user can still consent after declining.
     */
    fun restartFLow() {
        userJourney.add("Restart flow")
        step1ButtonsEnabledData.value = true
        // Pops back to the step-1 fragment by its id. The template in templateData is shown again
        // without reloading.
        sendEvent(PopViewFromBackStack(R.id.healthConsentFragment2, false))
        tracking.trackHealthConsentStep1ScreenView(flowType, origin)
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.Main) {
            logoutHelper.logout(LogoutCause.MANUAL)
        }
    }
}
