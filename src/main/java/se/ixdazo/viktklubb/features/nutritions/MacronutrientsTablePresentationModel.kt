/*
 * Parcelable state for the macronutrient table presenter, holding whether the table was last
 * reported inside the viewport.
 */
package se.ixdazo.viktklubb.features.nutritions

import android.os.Parcel
import android.os.Parcelable

data class MacronutrientsTablePresentationModel(
    var isInViewport: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero int as true.
        out.writeInt(if (isInViewport) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacronutrientsTablePresentationModel> = object : Parcelable.Creator<MacronutrientsTablePresentationModel> {
            override fun createFromParcel(source: Parcel): MacronutrientsTablePresentationModel {
                return MacronutrientsTablePresentationModel(
                    source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MacronutrientsTablePresentationModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
