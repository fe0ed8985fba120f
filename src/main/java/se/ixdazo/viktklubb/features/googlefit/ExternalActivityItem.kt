/*
 * Holds one workout session imported from an outside source, with its times, energy, distance,
 * type and origin, and carries it between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order, so the two must
 * change together. withActivityItem builds an item from a ManualTrainingSession and fills in
 * defaults for a missing type or platform.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.math.roundToInt
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

@Keep
data class ExternalActivityItem(
    val externalId: String,
    val name: String,
    val startTime: Date,
    val endTime: Date,
    val kcal: Int,
    val distanceInMeters: Int,
    val activityType: String,
    val source: String,
    val sourceAppName: String? = null,
    val sourcePlatform: String
) : Parcelable {
    /**
     * Counts whole minutes between start and end with Joda Minutes, dropping any partial minute:
     * 10:00 to 10:45:50 gives 45, and an end before the start gives a negative number.
     */
    fun getDurationInMinutes(): Int {
        val interval = org.joda.time.Minutes.minutesBetween(
            startTime.dateTime,
            endTime.dateTime
        )
        return interval.minutes
    }

    override fun toString(): String {
        return "\nexternalId: $externalId " +
                "\nname: $name " +
                "\nstart time: $startTime " +
                "\nend time: $endTime " +
                "\nkcal: $kcal " +
                "\ndistance: $distanceInMeters m" +
                "\nactivity type: $activityType " +
                "\nsource: $source"
    }

    /**
     * Matches only the exact string "google-fit"; withActivityItem uses this same value when a
     * session has no platform.
     */
    fun isGoogleFitActivity(): Boolean {
        return sourcePlatform == "google-fit"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Date is written by its own writeToParcel and read back through Date.CREATOR, so its
     * layout sits between name and kcal in the stream.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(name)
        startTime.writeToParcel(dest, flags)
        endTime.writeToParcel(dest, flags)
        dest.writeInt(kcal)
        dest.writeInt(distanceInMeters)
        dest.writeString(activityType)
        dest.writeString(source)
        dest.writeString(sourceAppName)
        dest.writeString(sourcePlatform)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalActivityItem> =
            object : Parcelable.Creator<ExternalActivityItem> {
                // Every string except sourceAppName is asserted non-null with !!, so a parcel
                // holding null in any of those positions throws a NullPointerException.
                override fun createFromParcel(source: Parcel): ExternalActivityItem {
                    return ExternalActivityItem(
                        source.readString()!!,
                        source.readString()!!,
                        Date.CREATOR.createFromParcel(source),
                        Date.CREATOR.createFromParcel(source),
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ExternalActivityItem?> {
                    return kotlin.arrayOfNulls(size)
                }
            }

        /**
         * The session's externalId, startTime and endTime must be non-null or !! throws; kcal is
         * rounded to the nearest whole number, so 120.4 becomes 120 and 120.6 becomes 121; a null
         * type becomes an empty string.
         */
        fun withActivityItem(
            activityItem: ManualTrainingSession,
            sourceAppName: String?
        ): ExternalActivityItem {
            return ExternalActivityItem(
                externalId = activityItem.externalId!!,
                name = activityItem.name,
                startTime = activityItem.startTime!!,
                endTime = activityItem.endTime!!,
                kcal = activityItem.kcal.roundToInt(),
                distanceInMeters = activityItem.distanceInMeters,
                activityType = activityItem.type ?: "",
                source = activityItem.externalActivitySource,
                sourceAppName = sourceAppName,
                sourcePlatform = activityItem.sourcePlatform ?: "google-fit"
            )
        }
    }
}
