/*
 * Activity search hit that can travel in a Parcel; its kind comes only from isStrength, so every
 * non-strength activity counts as cardio.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class ActivitySearchResult(
    val id: Long,
    val name: String,
    val met: Float,
    val isStrength: Boolean,
    val kcalBurnedIn30Minutes: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them; changing one side alone
     * misaligns every following value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeFloat(met)
        // The boolean is stored as an int, and any nonzero int reads back as true.
        out.writeInt(if (isStrength) 1 else 0)
        out.writeFloat(kcalBurnedIn30Minutes)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ActivitySearchResult?> {
        override fun createFromParcel(parcel: Parcel): ActivitySearchResult {
            return ActivitySearchResult(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                met = parcel.readFloat(),
                isStrength = parcel.readInt() != 0,
                kcalBurnedIn30Minutes = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ActivitySearchResult?> {
            return arrayOfNulls(size)
        }
    }

    val isCardio: Boolean
        get() = !isStrength

    val kind get() = when {
        isStrength -> ActivityKind.STRENGTH
        else -> ActivityKind.CARDIO
    }
}
