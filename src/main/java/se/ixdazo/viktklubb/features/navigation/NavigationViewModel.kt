/*
 * Holds the home screen's selected day and weekly intake map for data binding, and reports
 * plus-menu and in-app-update analytics. checkForImmediateUpdate asks the app update manager for
 * update info. When an immediate update is required, it tracks that and emits a
 * RequestImmediateAppUpdateFlow event carrying the info. Completion and dismissal are reported
 * through trackAppUpdateCompleted and trackAppUpdateDismissed.
 */
package se.ixdazo.viktklubb.features.navigation

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.RequestImmediateAppUpdateFlow
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateCompleted
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateDismissed
import se.ixdazo.viktklubb.core.analytics.events.trackInAppUpdateRequired
import se.ixdazo.viktklubb.core.analytics.events.trackPlusMenuButtonClicked
import se.ixdazo.viktklubb.core.analytics.events.trackPlusMenuItemClicked
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

import timber.log.Timber

@Keep
class NavigationViewModel : DataBindingViewModel() {

    private val selectedDayMutableLiveData = MutableLiveData<DateTime>()
    /**
     * Read-only view. After init, only setSelectedDay changes the day.
     */
    val selectedDayLiveData: LiveData<DateTime> = selectedDayMutableLiveData
    val weekDaysKcalIntakePercentsLiveData = MutableLiveData<Map<String, Int>>()

    init {
        // Starts at the current moment, so observers get a day before any selection is made.
        selectedDayMutableLiveData.value = DateTime.now()
    }

    fun setSelectedDay(day: DateTime) {
        // Equal values are not reassigned, so observers are not notified again. DateTime equality
        // includes milliseconds, so two different moments of the same day still count as a change.
        if (selectedDayMutableLiveData.value != day) {
            selectedDayMutableLiveData.value = day
        }
    }

    fun trackPlusMenuExpanded() = tracking.trackPlusMenuButtonClicked(true)

    fun trackPlusMenuCollapsed() = tracking.trackPlusMenuButtonClicked(false)

    fun trackPlusMenuItemClicked(menuItem: Int) = tracking.trackPlusMenuItemClicked(menuItem)

    /**
     * Fires only when an update is available, its priority is 5 and the immediate type is allowed.
     * Failures are only logged as warnings.
     */
    fun checkForImmediateUpdate() {
        res.appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE &&
                    appUpdateInfo.updatePriority() == 5 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    tracking.trackInAppUpdateRequired(EVENT_ORIGIN)
                    sendEvent(RequestImmediateAppUpdateFlow(appUpdateInfo))
                }
            }
            .addOnFailureListener {
                Timber.w(it)
            }
    }

    fun trackAppUpdateCompleted() {
        // Completion and dismissal are reported with this class's "Home" origin, like the request
        // above.
        tracking.trackInAppUpdateCompleted(EVENT_ORIGIN)
    }

    fun trackAppUpdateDismissed() {
        tracking.trackInAppUpdateDismissed(EVENT_ORIGIN)
    }

    companion object {
        private val EVENT_ORIGIN = EventOrigin("Home")
    }
}
