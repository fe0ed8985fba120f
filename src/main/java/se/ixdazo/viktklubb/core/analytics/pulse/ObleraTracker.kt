/*
 * Sends app events through the Pulse tracker library and keeps the user's identity in step with
 * login state. A base tracker is built once with the app's environment and CommonTransform. Its
 * global tracker then enables tracking and starts the user as anonymous. Session start marks the
 * user as identified, and logout makes them anonymous again. Each tracked event adds an
 * EventTransform on top of the base tracker before sending.
 */
package se.ixdazo.viktklubb.core.analytics.pulse

import android.content.Context
import com.oblera.pulse.tracker.GlobalPulseTracker
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.PulseEnvironment
import se.ixdazo.viktklubb.core.analytics.Tracker
import se.ixdazo.viktklubb.core.analytics.TrackingEvent
import se.ixdazo.viktklubb.core.network.model.get.UserIdsApiModel
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.LogoutCause

internal class ObleraTracker(
    context: Context,
    appTrackingId: String,
) : Tracker {
    override val enabled: Boolean
        get() = true

    private val globalTracker: GlobalPulseTracker
    /**
     * The stage "pre" is used only for stage builds. Together with CommonTransform, this means
     * only stage builds add deployStage to events.
     */
    private val commonTracker: PulseTracker =
        PulseTrackerFactory.create(
            PulseEnvironment
                .Builder(context, "viktklubbse")
                .deployStage(if (BuildVariants.isStage) "pre" else "pro")
                .deployTag("viktklubbse")
                .build(),
        ).update(CommonTransform(appTrackingId))

    /**
     * This block must stay below commonTracker's declaration, because Kotlin runs initializers in
     * order and commonTracker must already be built here.
     */
    init {
        globalTracker =
            commonTracker.global().apply {
                enableTracking(newValue = true)
                setUserAnonymous()
            }
    }

    override fun onAppLaunched(context: Context) {}

    override fun onSessionStarted(
        context: Context,
        ids: UserIdsApiModel,
    ) {
        globalTracker.setUserIdentified(ids.globalUserId)
    }

    override fun onLoggedOut(
        context: Context,
        logoutCause: LogoutCause,
    ) {
        globalTracker.setUserAnonymous()
    }

    override fun trackEvent(event: TrackingEvent) {
        // The per-event transform is applied through update on the base tracker, which carries
        // CommonTransform, and the result is sent with track().
        commonTracker.update(EventTransform(event)).track()
    }

    override fun trackException(throwable: Throwable) {
        // not supported
    }
}
