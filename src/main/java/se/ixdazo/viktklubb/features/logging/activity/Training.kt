/*
 * Parcelable description of a training type, holding its energy burn per 30 minutes and a MET
 * value, and able to scale that burn to any duration.
 */
package se.ixdazo.viktklubb.features.logging.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Training(
        val id: Long = 0L,
        val name: String = "",
        val kcalBurnedIn30Minutes: Float = 0F,
        val strengthOrStretch: Boolean = false,
        val met: Float = 0F
) : Parcelable {

    /**
     * Scales linearly from the 30-minute figure: 45 minutes at 150 kcal per 30 minutes gives 45 ×
     * 150 / 30 = 225 kcal.
     */
    fun getKcalBurned(durationInMinutes: Int) = durationInMinutes * kcalBurnedIn30Minutes / 30f

    /**
     * Field order here must match the read order in CREATOR exactly; the Boolean is stored as an
     * int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeFloat(kcalBurnedIn30Minutes)
        parcel.writeInt(if (strengthOrStretch) 1 else 0)
        parcel.writeFloat(met)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Training> {
            // Any nonzero int reads back as true; name is asserted non-null, matching the non-null
            // string that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = Training(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readFloat()
            )
            override fun newArray(size: Int) = arrayOfNulls<Training>(size)
        }
    }
}
