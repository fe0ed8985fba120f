/*
 * Holds the bookkeeping for a batch sync as a parcelable value: which work it belongs to, when
 * syncing began, when the record and the last sync were updated, how many items the last run held
 * and how many runs have happened. freshInstance builds the starting state, and toString renders
 * the record as a readable multi-line summary.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.model.Date

@Keep
@Parcelize
data class GoogleFitSyncInfo(
    val workId: String,
    val startedOn: Date,
    val infoUpdatedOn: Date,
    val lastSyncedOn: Date,
    val lastSyncSize: Int,
    val timesSynced: Int
) : Parcelable {

    companion object {
        /**
         * Sets both startedOn and lastSyncedOn to midnight of the current day in the default zone,
         * so the first sync covers the whole day. Only infoUpdatedOn takes the exact current time,
         * and both counters start at zero.
         */
        fun freshInstance(workId: String): GoogleFitSyncInfo {
            val today = DateTime.now()
            val startDate = today.withMillisOfDay(0).toParcelableDate()
            return GoogleFitSyncInfo(workId, startDate, today.toParcelableDate(), startDate, 0, 0)
        }
    }

    override fun toString(): String {
        // A new formatter is built on each call. The day is printed without padding and the month
        // is padded to two digits, followed by a 24-hour time.
        val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("d-MM-yyyy, HH:mm")

        return "Sync started on: ${dateFormatter.print(this.startedOn.dateTime)}\n" +
                "Last sync: ${dateFormatter.print(this.lastSyncedOn.dateTime)}\n" +
                "Info updated on: ${dateFormatter.print(this.infoUpdatedOn.dateTime)}\n" +
                "Number of previously synced items: $lastSyncSize\n" +
                "Synced $timesSynced times\n" +
                "Worker id: $workId"
    }
}
