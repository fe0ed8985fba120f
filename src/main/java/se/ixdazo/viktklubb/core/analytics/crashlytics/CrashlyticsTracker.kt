/*
 * Forwards exceptions to Firebase Crashlytics and nothing else; launch, session, logout and event
 * calls are no-ops, and enabled is always true.
 */
package se.ixdazo.viktklubb.core.analytics.crashlytics

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.ixdazo.viktklubb.core.analytics.Tracker
import se.ixdazo.viktklubb.core.analytics.TrackingEvent
import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.model.LogoutCause

internal class CrashlyticsTracker : Tracker {

  /**
   * Fetched once when the tracker is constructed and reused for every recorded exception.
   */
  private var tracker: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

  override val enabled get() = true

  override fun onAppLaunched(context: Context) = Unit

  override fun onSessionStarted(context: Context, ids: UserIdsApiModel) = Unit

  override fun onLoggedOut(context: Context, logoutCause: LogoutCause) = Unit

  override fun trackEvent(event: TrackingEvent) = Unit

  override fun trackException(throwable: Throwable) {
    tracker.recordException(throwable)
  }
}
