/*
 * Holds four macronutrient percentages and makes them Parcelable: writeToParcel writes fat,
 * carbohydrate, protein and alcohol in that order, and CREATOR reads them back in the same order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Hold macronutrient share values as percentages.
 */
@Keep
data class MacronutrientsShare(
    val fatPercent: Float,
    val carbohydratePercent: Float,
    val proteinPercent: Float,
    val alcoholPercent: Float
): Parcelable {
    companion object {
        /**
         * All four shares are zero, so the result reports isEmpty() as true.
         */
        fun newInstance() =
            MacronutrientsShare(
                fatPercent = 0f, carbohydratePercent = 0f, proteinPercent = 0f, alcoholPercent = 0f
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<MacronutrientsShare> {
            override fun createFromParcel(parcel: Parcel) =
                MacronutrientsShare(
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat()
                )

            override fun newArray(size: Int) = arrayOfNulls<MacronutrientsShare>(size)
        }
    }

    /**
     * Tests the sum, not each field, so 10 fat with -10 protein sums to 0 and counts as empty.
     */
    fun isEmpty() = (fatPercent + carbohydratePercent + proteinPercent + alcoholPercent) <= 0f

    /**
     * Recomputed on every access; nothing forces the sum to 100.
     */
    val total get() = (fatPercent + carbohydratePercent + proteinPercent + alcoholPercent)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(fatPercent)
        out.writeFloat(carbohydratePercent)
        out.writeFloat(proteinPercent)
        out.writeFloat(alcoholPercent)
    }
}
