/*
 * Joda DateTime helpers for day comparison, conversion to app date types, and clamping to the
 * calendar bar's range.
 */
package se.ixdazo.viktklubb.core.extensions

import org.joda.time.DateTime

import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarFragment
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.utils.date.PathDate

fun DateTime.isToday(): Boolean {
    val today = DateTime.now().withMillisOfDay(0)
    // Both sides are cut to midnight, so any time on the current day matches.
    return this.withMillisOfDay(0) == today
}

fun DateTime.toParcelableDate(): Date = Date(this.millis)

fun DateTime.toPathDate(): PathDate = PathDate.from(this)

fun DateTime.calendarBarSafeDateTime(): DateTime {
    // The value is reduced to midnight before clamping, so an in-range date also loses its time of
    // day.
    var returnDate = this.withMillisOfDay(0)
    if (returnDate.isBefore(CalendarBarFragment.FAR_LEFT_DAY)) returnDate = CalendarBarFragment.FAR_LEFT_DAY
    if (returnDate.isAfter(CalendarBarFragment.FAR_RIGHT_DAY)) returnDate = CalendarBarFragment.FAR_RIGHT_DAY
    return returnDate
}

/**
 * This yields the last millisecond of the day, for example 23:59:59.999.
 */
fun DateTime.withTimeAtEndOfDay() = this.plusDays(1)
        .withTimeAtStartOfDay().minus(1L)
