/*
 * Holds one Joda-Time DateTime, the day, fixed once constructed.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime

class CalendarBarRefreshRequested(
    val day: DateTime
)
