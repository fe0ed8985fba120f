/*
 * Holds grams of fat, carbohydrates, protein and alcohol per unit and passes them through a
 * Parcel. writeToParcel and createFromParcel share the field order, so a change to one must be
 * made in both.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class MacronutrientsPerUnit(
    val fatGramsPerUnit: Float,
    val carbsGramsPerUnit: Float,
    val proteinGramsPerUnit: Float,
    val alcoholGramsPerUnit: Float
) : Parcelable {

    /**
     * Uses <= rather than ==, so any sum of zero or below counts as empty. For example, 1, -1, 0,
     * 0 sums to 0, and -0.5 alone is also empty. MacronutrientsCalories and MacronutrientsGrams
     * test only == 0f.
     */
    fun isEmpty(): Boolean {
        return fatGramsPerUnit + carbsGramsPerUnit + proteinGramsPerUnit + alcoholGramsPerUnit <= 0f
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(fatGramsPerUnit)
        out.writeFloat(carbsGramsPerUnit)
        out.writeFloat(proteinGramsPerUnit)
        out.writeFloat(alcoholGramsPerUnit)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacronutrientsPerUnit> =
            object : Parcelable.Creator<MacronutrientsPerUnit> {
                override fun createFromParcel(source: Parcel): MacronutrientsPerUnit {
                    return MacronutrientsPerUnit(
                        fatGramsPerUnit = source.readFloat(),
                        carbsGramsPerUnit = source.readFloat(),
                        proteinGramsPerUnit = source.readFloat(),
                        alcoholGramsPerUnit = source.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<MacronutrientsPerUnit?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Returns the all-zero value, for which isEmpty() is true.
         */
        fun newInstance(): MacronutrientsPerUnit {
            return MacronutrientsPerUnit(0f, 0f, 0f, 0f)
        }
    }
}
