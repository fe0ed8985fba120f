/*
 * Holds grams of fat, carbohydrates, protein and alcohol and adds them field by field through +,
 * with newInstance() as the zero start for sums. The four floats go through a Parcel in the order
 * fat, carbohydrates, protein, alcohol, and createFromParcel must read them back in the same
 * order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class MacronutrientsGrams(
    val fat: Float,
    val carbohydrates: Float,
    val protein: Float,
    val alcohol: Float
) : Parcelable {

    operator fun plus(macronutrientsGrams: MacronutrientsGrams): MacronutrientsGrams {
        return copy(
            fat = fat + macronutrientsGrams.fat,
            carbohydrates = carbohydrates + macronutrientsGrams.carbohydrates,
            protein = protein + macronutrientsGrams.protein,
            alcohol = alcohol + macronutrientsGrams.alcohol
        )
    }

    /**
     * Returns the plain sum of the four masses: 10 + 20 + 5 + 0 gives 35 grams.
     */
    fun getTotal(): Float {
        return fat + carbohydrates + protein + alcohol
    }

    /**
     * Tests the same sum as getTotal() against exactly 0f. Negative values that cancel out, such
     * as 2 and -2, also count as empty.
     */
    fun isEmpty() = fat + carbohydrates + protein + alcohol == 0f

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(fat)
        out.writeFloat(carbohydrates)
        out.writeFloat(protein)
        out.writeFloat(alcohol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacronutrientsGrams> =
            object : Parcelable.Creator<MacronutrientsGrams> {
                override fun newArray(size: Int) = arrayOfNulls<MacronutrientsGrams>(size)

                override fun createFromParcel(source: Parcel): MacronutrientsGrams {
                    return MacronutrientsGrams(
                        fat = source.readFloat(),
                        carbohydrates = source.readFloat(),
                        protein = source.readFloat(),
                        alcohol = source.readFloat()
                    )
                }
            }

        fun newInstance() = MacronutrientsGrams(
            0f, 0f, 0f, 0f
        )
    }
}
