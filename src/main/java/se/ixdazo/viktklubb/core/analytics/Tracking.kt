/*
 * Fans analytics out to a list of tracker backends: Braze always, plus Oblera and Crashlytics
 * trackers added only in production builds. It holds the current EventUser, which setUserData
 * replaces and logout clears, and builds fresh device and provider descriptors for events.
 * Lifecycle callbacks reach every tracker, while events and exceptions reach only trackers whose
 * enabled flag is true.
 */
package se.ixdazo.viktklubb.core.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

import se.ixdazo.viktklubb.core.analytics.braze.BrazeTracker
import se.ixdazo.viktklubb.core.analytics.crashlytics.CrashlyticsTracker
import se.ixdazo.viktklubb.core.analytics.events.trackLoggedOut
import se.ixdazo.viktklubb.core.analytics.pulse.ObleraTracker
import se.ixdazo.viktklubb.core.extensions.screenResolution
import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.LogoutCause
import se.ixdazo.viktklubb.model.WeightPlanType

import timber.log.Timber

class Tracking(val context: Context, private val sharedPreferences: SharedPreferences) {

    private val trackers: MutableList<Tracker> = mutableListOf(
        BrazeTracker()
    )

    internal var eventUser: EventUser? = null
        private set

    // Stored once and reused on later launches
    private val appTrackingId: String
        @SuppressLint("ApplySharedPref")
        get() {
            val obleraIdKey = "com.oblera.ship_app_tracking_id"

            // Returns the stored ID if present. Otherwise it generates a random UUID and saves it
            // with commit, which writes synchronously, hence the ApplySharedPref suppression.
            // Later reads, including eventDevice, then return the same value.
            return sharedPreferences.getString(obleraIdKey, null)
                ?: UUID.randomUUID()
                    .toString()
                    .also { id ->
                        sharedPreferences
                            .edit()
                            .putString(obleraIdKey, id)
                            .commit()
                    }
        }

    /**
     * Rebuilt on each access, so the tracking ID and screen resolution are read again every time.
     */
    val eventDevice: EventDevice
        get() = EventDevice(appTrackingId, context.screenResolution())

    val eventProvider: EventProvider
        get() = EventProvider(BuildVariants.getSpidClientId(context))

    /**
     * Runs after the property initializers, so the list already holds the Braze tracker and the
     * production trackers are appended after it.
     */
    init {
        // Oblera and Crashlytics trackers are only added in production builds
        if (BuildVariants.isProd) {
            trackers += ObleraTracker(context, appTrackingId)
        }

        if (BuildVariants.isProd) {
            trackers += CrashlyticsTracker()
        }
    }

    /**
     * Picks the Braze tracker by type and returns the first match, or null if none is in the list.
     */
    val brazeTracker: BrazeTracker?
        get() = trackers.filterIsInstance<BrazeTracker>().firstOrNull()

    fun setUserData(weightPlanType: WeightPlanType, gender: Gender, age: Int) {
        eventUser = EventUser(weightPlanType, gender, age)
        Timber.v("Updating user data for tracking:\n $eventUser")
    }

    private fun clearUser() {
        eventUser = null
    }

    // Callbacks
    fun onAppLaunched() {
        for (tracker in trackers) {
            tracker.onAppLaunched(context)
        }
    }

    fun onSessionStarted(ids: UserIdsApiModel) {
        for (tracker in trackers) {
            tracker.onSessionStarted(context, ids)
        }
    }

    /**
     * The logout event is tracked before clearUser, so anything it reads from eventUser still sees
     * the departing user. Trackers receive onLoggedOut only after the user is cleared.
     */
    fun onLoggedOut(logoutCause: LogoutCause) {
        trackLoggedOut(logoutCause)
        clearUser()
        for (tracker in trackers) {
            tracker.onLoggedOut(context, logoutCause)
        }
    }

    // Tracking events and exceptions
    fun trackEvent(event: TrackingEvent) {
        // Logged for every event, even when no tracker is enabled.
        Timber.v("Tracking event: $event")
        trackers
            .filter { it.enabled }
            .forEach { tracker ->
                tracker.trackEvent(event)
            }
    }

    /**
     * Same enabled filter as trackEvent, but exceptions are not logged here.
     */
    fun trackException(throwable: Throwable) {
        trackers
            .filter { it.enabled }
            .forEach { tracker ->
                tracker.trackException(throwable)
            }
    }
}
