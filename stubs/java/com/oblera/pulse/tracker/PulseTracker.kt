// Stand-in for the tracker SDK's PulseTracker: builds each event through its chain of transforms
// and keeps it on the device (GlobalPulseTracker.events); nothing is sent anywhere.
package com.oblera.pulse.tracker

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment

class PulseTracker internal constructor(
    private val environment: PulseEnvironment,
    private val transforms: List<Transform>,
) {
    /** A tracker that runs [transform] after this tracker's transforms; this one is left as it is. */
    fun update(transform: Transform): PulseTracker = PulseTracker(environment, transforms + transform)

    fun global(): GlobalPulseTracker = GlobalPulseTracker

    fun track() {
        if (!GlobalPulseTracker.isTrackingEnabled) return
        GlobalPulseTracker.events.add(transforms.fold(JsonObject()) { event, transform -> transform.apply(event, environment) })
    }
}
