/*
 * Contract for each analytics backend. The coordinator sends lifecycle callbacks to every backend,
 * but sends events and exceptions only to backends reporting enabled.
 */
package se.ixdazo.viktklubb.core.analytics

import android.content.Context

import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.model.LogoutCause

interface Tracker {
    val enabled: Boolean
    fun onAppLaunched(context: Context)
    fun trackEvent(event: TrackingEvent)
    fun trackException(throwable: Throwable)
    fun onSessionStarted(context: Context, userIds: UserIdsApiModel)
    fun onLoggedOut(context: Context, logoutCause: LogoutCause)
}
