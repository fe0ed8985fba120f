/*
 * Converts between strings and dates for the API's compact yyyyMMdd form, training session
 * timestamps and display patterns, and computes Monday-to-Sunday week bounds. All formatters are
 * shared companion fields; the Joda ones are immutable, while the SimpleDateFormat one is guarded
 * by a lock.
 */
package se.ixdazo.viktklubb.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

class DateUtils {
    companion object {
        private val DEFAULT_DATE_FORMAT = SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault())
        private val CURRENT_YEAR_DATE_FORMAT = SimpleDateFormat("EEE dd MMM", Locale.getDefault())

        private val defaultDateTimeFormat = DateTimeFormat.forPattern("EEE d MMM yyyy")
        private val currentYearTimeFormat = DateTimeFormat.forPattern("EEE dd MMM")
        private val hourDateTimeFormat = DateTimeFormat.forPattern("HH:mm")
        val dateTimeApiFormat = DateTimeFormat.forPattern("yyyyMMdd")
        private val trackingDateTimeFormat = DateTimeFormat.forPattern("dd-MM-yyyy")
        val dateApiFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        /**
         * A null string yields the current time instead of failing; a malformed one makes
         * parseDateTime throw.
         */
        @JvmStatic
        fun parseApiDateTime(dateString: String?): DateTime = dateString?.let { dateTimeApiFormat.parseDateTime(it)!! }
                ?: run {
                    Timber.d("Can't parse null dateString. Returning current date.")
                    DateTime.now()
                }

        @JvmStatic
        fun formatApiDateTime(date: DateTime): String = dateTimeApiFormat.print(date)
        // The one SimpleDateFormat is shared by the IO threads that build requests at once, and it
        // is not thread-safe.
        fun formatApiDate(date: Date): String = synchronized(dateApiFormat) { dateApiFormat.format(date) }
        /**
         * Writes the same pattern that parseTrainingSessionTime reads, so the two must change
         * together.
         */
        fun formatTrainingSessionTime(time: se.ixdazo.viktklubb.model.Date) = time.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", false)
        fun parseTrainingSessionTime(timeString: String) = se.ixdazo.viktklubb.model.Date.parse(timeString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        /**
         * Returns Monday of the same ISO week at midnight in the input's zone, so a Sunday moves
         * back six days.
         */
        fun getWeekStart(dateInWeek: DateTime): DateTime = dateInWeek.withDayOfWeek(DateTimeConstants.MONDAY).withMillisOfDay(0)

        /**
         * Next Monday at midnight minus one millisecond gives Sunday 23:59:59.999, so the week
         * range can be inclusive at both ends.
         */
        fun getWeekEnd(dateInWeek: DateTime): DateTime = dateInWeek.plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY).withMillisOfDay(0).minusMillis(1)

        fun isDateWithinWeek(weekDate: DateTime, checkedDate: DateTime) = checkedDate.millis in getWeekStart(weekDate).millis..getWeekEnd(weekDate).millis
        fun isDateWithinCurrentWeek(date: DateTime) = DateTime.now().millis in getWeekStart(date).millis..getWeekEnd(date).millis
    }
}
