/*
 * Carries a list of weights through a Parcel. The list is written as a count followed by each
 * Weight in order. CREATOR reads the count back and then builds exactly that many Weight objects
 * from the same parcel.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class WeightHistory(
    val weights: List<Weight>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        writeInt(weights.size)
        for (weight: Weight in weights) {
            weight.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeightHistory> {
            override fun createFromParcel(parcel: Parcel) = with (parcel) {
                // A count of 0 skips the loop and gives an empty history.
                val size = readInt()
                val weights = ArrayList<Weight>(size)

                for (i in 0 until size) {
                    weights.add(Weight.CREATOR.createFromParcel(this))
                }

                WeightHistory(weights)
            }

            override fun newArray(size: Int): Array<WeightHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
