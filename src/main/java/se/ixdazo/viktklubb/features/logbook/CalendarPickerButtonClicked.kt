/*
 * Wraps one read-only Joda-Time DateTime, initialDay, set at construction.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime

class CalendarPickerButtonClicked(val initialDay: DateTime)
