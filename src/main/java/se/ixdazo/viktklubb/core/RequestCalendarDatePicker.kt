/*
 * Holds the Date passed as initialDay, read-only, with no further logic.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date

class RequestCalendarDatePicker(val initialDay: Date)
