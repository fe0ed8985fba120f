/*
 * Parcelable access tiers for event objects.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EventObjectAccessLevel : Parcelable {
    Free,
    Paid,
    Meter,
    ;

    /**
     * Maps each tier to a lowercase string, e.g. Meter to "meter".
     */
    val accessLevelName: String
        get() = when (this) {
            Free -> "free"
            Paid -> "paid"
            Meter -> "meter"
        }
}
