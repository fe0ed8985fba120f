// Stand-in for the tracker SDK's GlobalPulseTracker: the state all trackers share (tracking on or
// off, the user anonymous or identified) and the events kept on the device.
package com.oblera.pulse.tracker

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.internal.utils.SafeList

object GlobalPulseTracker {
    @Volatile
    var isTrackingEnabled = true
        private set

    /** The identified user's id; null while the user is anonymous. */
    @Volatile
    var userId: String? = null
        private set

    /** Every event tracked while tracking was on, oldest first. */
    val events = SafeList<JsonObject>()

    fun enableTracking(newValue: Boolean) {
        isTrackingEnabled = newValue
    }

    fun setUserAnonymous() {
        userId = null
    }

    fun setUserIdentified(id: String) {
        userId = id
    }
}
