/*
 * Holds a pace scale: a recommended weekly pace and the ordered list of levels it offers. Levels
 * are looked up either by exact weekly pace or by the recommended flag, and both lookups fall back
 * to the last level. The weekly pace is parcelled first, then the level count, then each level.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

/*
 * The structural view of a pace scale describing available scale levels. Composed of recommended pace per week
 * goal and a list of [PaceLevel] instances.
 */
data class PaceLevels(
    val recommendedInitialPacePerWeek: Float,
    val levels: List<PaceLevel>
) : Parcelable {

    /**
     * Compares floats for exact equality, so a pace that differs slightly from every stored value
     * falls back to the last level. An empty list makes last() throw NoSuchElementException.
     */
    fun getByPacePerWeek(pacePerWeek: Float): PaceLevel {
        return levels.firstOrNull { it.pacePerWeek == pacePerWeek } ?: levels.last()
    }

    /**
     * Returns the first level flagged as recommended. If none is flagged it returns the last
     * level, and an empty list throws.
     */
    val recommended: PaceLevel
    get() = levels.firstOrNull { it.recommendedInitialPace } ?: levels.last()

    /**
     * Reads the pace, then the count, then that many levels, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        mutableListOf<PaceLevel>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PaceLevel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(recommendedInitialPacePerWeek)
        parcel.writeInt(levels.size)
        for (level in levels) {
            level.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaceLevels> {
        override fun createFromParcel(parcel: Parcel): PaceLevels {
            return PaceLevels(parcel)
        }

        override fun newArray(size: Int): Array<PaceLevels?> {
            return arrayOfNulls(size)
        }
    }
}
