/*
 * Carries a list of waist measurements through a Parcel. The list is written as a count followed
 * by each Waist in order. CREATOR reads the count and then builds that many Waist objects from the
 * same parcel.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class WaistHistory(
    val waists: List<Waist>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        writeInt(waists.size)
        for (waist: Waist in waists) {
            waist.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaistHistory> {
            override fun createFromParcel(parcel: Parcel) = with (parcel) {
                // A count of 0 skips the loop and gives an empty history.
                val size = readInt()
                val waists = ArrayList<Waist>(size)

                for (i in 0 until size) {
                    waists.add(Waist.CREATOR.createFromParcel(this))
                }

                WaistHistory(waists)
            }

            override fun newArray(size: Int): Array<WaistHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
