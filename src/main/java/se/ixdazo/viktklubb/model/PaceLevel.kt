/*
 * Describes one level of a pace scale: its weeks, kcal, whether it is the recommended starting
 * level, its weekly pace and its target date. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them. The boolean is stored as an int, and the date uses its own
 * parcel methods.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

/*
 * The structural view of a pace scale level describing the weight goal outcomes of the specific level.
 */
data class PaceLevel(
    val weeks: Int,
    val kcal: Int,
    val recommendedInitialPace: Boolean,
    val pacePerWeek: Float,
    val targetDate: Date
) : Parcelable {

    /**
     * Any nonzero int read for the third field means recommended. The date is read last because it
     * is written last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readFloat(),
        Date.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weeks)
        parcel.writeInt(kcal)
        parcel.writeInt(if (recommendedInitialPace) 1 else 0)
        parcel.writeFloat(pacePerWeek)
        targetDate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaceLevel> {
        override fun createFromParcel(parcel: Parcel): PaceLevel {
            return PaceLevel(parcel)
        }

        override fun newArray(size: Int): Array<PaceLevel?> {
            return arrayOfNulls(size)
        }
    }
}
