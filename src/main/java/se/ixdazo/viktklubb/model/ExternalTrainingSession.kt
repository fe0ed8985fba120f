/*
 * Holds one training session imported from an external source and passes it between Android
 * components as a Parcelable. Its duration is derived from the start and end times rather than
 * stored, and writeToParcel and CREATOR must handle the same fields in the same order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.joda.time.Minutes

@Keep
data class ExternalTrainingSession (
    override val id: Long,
    override val name: String,
    override val kcal: Float,
    val externalId: String,
    val startTime: Date,
    val endTime: Date,
    val distanceInMeters: Int = 0,
    val type: String,
    val source: String
) : TrainingSession() {

    /**
     * Joda-Time counts whole minutes and truncates, so a start of 10:00:00 and an end of 10:01:59
     * give 1, and an end before the start gives a negative count.
     */
    override val durationMinutes: Int
        get() = Minutes.minutesBetween(startTime.dateTime, endTime.dateTime).minutes

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format, and createFromParcel reads the fields back in exactly
     * this order, so adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeFloat(kcal)
        out.writeString(externalId)
        startTime.writeToParcel(out, flags)
        endTime.writeToParcel(out, flags)
        out.writeInt(distanceInMeters)
        out.writeString(type)
        out.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<ExternalTrainingSession> {
        override fun createFromParcel(parcel: Parcel): ExternalTrainingSession = ExternalTrainingSession(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                kcal = parcel.readFloat(),
                externalId = parcel.readString()!!,
                startTime = Date.CREATOR.createFromParcel(parcel),
                endTime = Date.CREATOR.createFromParcel(parcel),
                distanceInMeters = parcel.readInt(),
                type = parcel.readString()!!,
                source = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ExternalTrainingSession>(size)
    }
}
