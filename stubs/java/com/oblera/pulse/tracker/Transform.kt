// Stand-in for the tracker SDK's Transform: one step that adds fields to an event as it is built.
package com.oblera.pulse.tracker

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment

interface Transform {
    fun apply(jsonEvent: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject
}
