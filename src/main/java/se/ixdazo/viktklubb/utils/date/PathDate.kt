/*
 * Wraps a point in time from either the model Date or a Joda DateTime, and renders it as the
 * yyyyMMdd API string through DateUtils.
 */
package se.ixdazo.viktklubb.utils.date

import androidx.annotation.Keep

import java.util.Date

import org.joda.time.DateTime

@Keep
class PathDate private constructor(val date: Date) {

    companion object {
        fun from(date: se.ixdazo.viktklubb.model.Date): PathDate {
            return PathDate(date.javaDate())
        }

        fun from(dateTime: DateTime): PathDate {
            return PathDate(dateTime.toDate())
        }
    }

    override fun toString(): String {
        return DateUtils.formatApiDate(date)
    }
}
