/*
 * Verbs naming what happened in an analytics event.
 */
package se.ixdazo.viktklubb.core.analytics

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EventType : Parcelable {
    VIEW,
    CLICKED,
    LOGGED,
    STARTED,
    SCANNED,
    SET,
    ADDED,
    REMOVED,
    COMPLETED,
    TRIGGERED,
    ACHIEVED,
    DEBUG,
    ;

    @SuppressLint("DefaultLocale")
    override fun toString(): String {
        return super.toString().toLowerCase().capitalize()
    }
}
