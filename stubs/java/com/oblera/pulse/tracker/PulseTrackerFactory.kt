// Stand-in for the tracker SDK's PulseTrackerFactory: makes a tracker for an environment.
package com.oblera.pulse.tracker

import com.oblera.pulse.tracker.environment.PulseEnvironment

object PulseTrackerFactory {
    fun create(environment: PulseEnvironment): PulseTracker = PulseTracker(environment, emptyList())
}
