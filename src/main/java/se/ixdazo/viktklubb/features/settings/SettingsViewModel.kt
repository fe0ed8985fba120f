/*
 * Backs the settings screen: on creation it loads the account name, Google Fit state and
 * visible-meal text into read-only state flows that the UI observes. User actions either update
 * those flows or emit one-off events through sendEvent for the screen to act on. Blocking
 * repository calls run on the IO or Default dispatcher, and flow writes happen back on Main. Stage
 * builds also expose the API URL and Google Fit sync info, and can rewrite the stored API URL,
 * after which an OnApiUrlChanged event is sent.
 */
package se.ixdazo.viktklubb.features.settings

import android.Manifest
import android.app.Activity
import android.content.Intent

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.ixdazo.viktklubb.core.MyPageUrlLoaded
import se.ixdazo.viktklubb.core.OnApiUrlChanged
import se.ixdazo.viktklubb.core.RuntimePermissionsRequested
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackSettingsScreenView
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.core.network.ShipApiUrl
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.variants.CountryVariants
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.model.LogoutCause

import timber.log.Timber

class SettingsViewModel(
    private val settings: SettingsRepository,
    private val googleFit: GoogleFitRepository,
    private val apiUrl: ShipApiUrl,
    private val logoutHelper: Session.LogoutHelper
) : ComposeViewModel() {

    /**
     * Starts with a fixed version string, and nothing in this class changes it.
     */
    private val appVersionMutableFlow = MutableStateFlow("6.17.1 (9351)")
    val appVersionFlow: StateFlow<String> = appVersionMutableFlow
    private val userAccountNameMutableFlow = MutableStateFlow("")
    val userAccountNameFlow: StateFlow<String> = userAccountNameMutableFlow
    private val visibleMealsMutableFlow = MutableStateFlow("")
    val visibleMealsFlow: StateFlow<String> = visibleMealsMutableFlow
    private val googleFitConnectedMutableFlow = MutableStateFlow(false)
    val googleFitConnectedFlow: StateFlow<Boolean> = googleFitConnectedMutableFlow
    private val googleFitSyncInfoMutableFlow = MutableStateFlow("")
    val googleFitSyncInfoFlow: StateFlow<String> = googleFitSyncInfoMutableFlow
    /**
     * Stays null outside stage builds, because only the stage branch of loadData sets it.
     */
    private val apiUrlMutableFlow = MutableStateFlow<ShipApiUrl?>(null)
    val apiUrlFlow: StateFlow<ShipApiUrl?> = apiUrlMutableFlow

    /**
     * Loading starts at construction, so observers see the empty or false defaults until the
     * coroutine fills them in.
     */
    init {
        loadData()
    }

    fun onMyDataButtonClicked() {
        // The handler only logs, so if getMyPageUrl throws, no MyPageUrlLoaded event is sent and
        // the click has no visible effect.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            Timber.e(e, "Can't get MyPage url. Click unresponsive.")
        }) {
            val url = withContext(Dispatchers.IO) { settings.getMyPageUrl() }
            sendEvent(MyPageUrlLoaded(url))
        }
    }

    private fun loadData() {
        // Everything inside the try is caught and logged together, so one failing call, such as
        // getUserNames, leaves every flow set after it at its default.
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {}) {
            try {
                if (BuildVariants.isStage) {
                    apiUrlMutableFlow.value = apiUrl
                    // Sync info is shown as plain text: either a fixed message or the toString of
                    // whatever getSyncInfo returns.
                    googleFitSyncInfoMutableFlow.value = if (googleFit.isConnectedToGoogleFit().not()) {
                        "Google Fit not connected"
                    } else {
                        withContext(Dispatchers.Default) { googleFit.getSyncInfo() }.toString()
                    }
                }

                googleFitConnectedMutableFlow.value = googleFit.isConnectedToGoogleFit()
                val names = withContext(Dispatchers.IO) { settings.getUserNames() }
                userAccountNameMutableFlow.value = names.displayName

                // Meal visibility is fetched only when the current country variant enables the
                // hide-meals feature; otherwise visibleMealsFlow stays empty.
                if (CountryVariants.currentVariant.hideMealsFeatureEnabled) {
                    val userSettings = withContext(Dispatchers.IO) { settings.getUserSettings() }

                    updateUserSettings(userSettings)
                }
            } catch (e: Throwable) {
                Timber.w(e, "Cant load user account name")
            }
        }
    }

    /**
     * Joins the display names of non-hidden meals with commas and capitalizes the first letter for
     * the current locale, so visible names "breakfast" and "lunch" give "Breakfast, lunch". If
     * every meal is hidden, the result is an empty string. The method is public, so callers can
     * push new settings without reloading.
     */
    fun updateUserSettings(userSettings: UserSettings) {
        visibleMealsMutableFlow.value = userSettings.mealsVisibility
            .filter { !it.hidden }
            .joinToString(", ") { it.displayName }
            .capitalize(Locale.current)
    }

    fun connectGoogleFit(activity: Activity) {
        // Without the required permissions, an activity-recognition permission request is sent
        // with request code 66, and whoever handles the result must match that code.
        if (googleFit.areNecessaryAndroidPermissionGranted()) {
            googleFit.connectToGoogleFit(activity)
        } else {
            sendEvent(RuntimePermissionsRequested(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), 66))
        }
    }

    fun onConnectedToGoogleFit() {
        // The broadcast and the flag update happen only after runGoogleFitWorker returns, and if
        // it throws, neither happens.
        viewModelScope.launch(Dispatchers.Main) {
            googleFit.runGoogleFitWorker()
            res.sendBroadcast(Intent("ship.google.fit.connected"))
            googleFitConnectedMutableFlow.value = true
        }
    }

    fun disconnectGoogleFit() {
        viewModelScope.launch(Dispatchers.Main) {
            googleFit.disconnectGoogleFit()
            // The connected flag is cleared only after disconnectGoogleFit completes.
            googleFitConnectedMutableFlow.value = false
        }
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.Main) {
            logoutHelper.logout(LogoutCause.MANUAL)
        }
    }

    fun logoutOnApiUrlChange() {
        viewModelScope.launch(Dispatchers.Main) {
            logoutHelper.logout(LogoutCause.MANUAL)
        }
    }

    fun switchApiUrlToStage() {
        viewModelScope.launch(Dispatchers.Main) {
            val apiUrl = BuildVariants.apiUrl
            // commit writes synchronously, so the new URL is stored before OnApiUrlChanged is
            // sent.
            res.sharedPreferences
                .edit()
                .putString("com.oblera.ship_api_url", apiUrl)
                .commit()
            sendEvent(OnApiUrlChanged(apiUrl))
        }
    }

    fun switchApiUrlToTest() {
        viewModelScope.launch(Dispatchers.Main) {
            val apiUrl = BuildVariants.apiUrl
            // Derives the test URL by replacing every "stage" substring with "test"; if the URL
            // contains no such substring, the stage URL is stored unchanged.
            val apiTestUrl = apiUrl.replace("stage", "test")
            res.sharedPreferences
                .edit()
                .putString("com.oblera.ship_api_url", apiTestUrl)
                .commit()
            sendEvent(OnApiUrlChanged(apiTestUrl))
        }
    }

    fun trackScreenView(origin: EventOrigin) {
        tracking.trackSettingsScreenView(origin)
    }
}
