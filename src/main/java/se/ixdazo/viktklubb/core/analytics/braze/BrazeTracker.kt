/*
 * Ties the Braze SDK to the user session rather than to single events. onSessionStarted fetches
 * the SDK instance, enables it, switches it to the user's global id and registers the session
 * listener, while subscribeToInAppMessages registers a second listener when called. onLoggedOut
 * removes both listeners, disables the SDK and drops the instance. Events and exceptions are
 * ignored.
 */
package se.ixdazo.viktklubb.core.analytics.braze

import android.content.Context

import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener

import se.ixdazo.viktklubb.core.analytics.Tracker
import se.ixdazo.viktklubb.core.analytics.TrackingEvent
import se.ixdazo.viktklubb.core.extensions.app
import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.model.LogoutCause

import timber.log.Timber

class BrazeTracker : Tracker {

  private var appBoy: Appboy? = null
  /**
   * True only between onSessionStarted and onLoggedOut, since that is when appBoy is set.
   */
  override val enabled get() = appBoy != null
  /**
   * Two listener instances with swapped flags, kept separate so each can be registered and
   * unregistered on its own.
   */
  private val sessionLifecycleCallbacks = AppboyLifecycleCallbackListener(true, false)
  private val iamLifecycleCallbacks = AppboyLifecycleCallbackListener(false, true)

  override fun onSessionStarted(context: Context, ids: UserIdsApiModel) {
    Timber.d("Braze: Enabling Braze")
    appBoy = Appboy.getInstance(context)
    Appboy.enableSdk(context)
    appBoy?.changeUser(ids.globalUserId)
    context.app.registerActivityLifecycleCallbacks(sessionLifecycleCallbacks)
  }

  fun subscribeToInAppMessages(context: Context) {
    Timber.d("Subscribing to Braze IAMs")
    context.app.registerActivityLifecycleCallbacks(iamLifecycleCallbacks)
  }

  override fun onAppLaunched(context: Context) = Unit
  override fun trackEvent(event: TrackingEvent) = Unit

  override fun trackException(throwable: Throwable) {
    // do nothing
  }

  override fun onLoggedOut(context: Context, logoutCause: LogoutCause) {
    Timber.d("Braze: Disabling Braze")
    context.app.unregisterActivityLifecycleCallbacks(sessionLifecycleCallbacks)
    context.app.unregisterActivityLifecycleCallbacks(iamLifecycleCallbacks)
    Appboy.disableSdk(context)
    appBoy = null
  }
}
