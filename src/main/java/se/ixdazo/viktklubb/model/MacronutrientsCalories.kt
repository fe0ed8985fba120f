/*
 * Holds calories from fat, carbohydrates, protein and alcohol, adds them with +, and derives each
 * one's share of the total. A Parcel is written and read in the fixed order fat, carbohydrates,
 * protein, alcohol, and both sides must keep that order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class MacronutrientsCalories(
    val fat: Float,
    val carbohydrates: Float,
    val protein: Float,
    val alcohol: Float
) : Parcelable {

    /**
     * Adds the two values field by field. newInstance() gives the zero value to start a running
     * sum, for example when folding over many items.
     */
    operator fun plus(macronutrientsCalories: MacronutrientsCalories): MacronutrientsCalories {
        return copy(
            fat = fat + macronutrientsCalories.fat,
            carbohydrates = carbohydrates + macronutrientsCalories.carbohydrates,
            protein = protein + macronutrientsCalories.protein,
            alcohol = alcohol + macronutrientsCalories.alcohol
        )
    }

    val total: Float
        get() = fat + carbohydrates + protein + alcohol

    /**
     * Returns fractions from 0 to 1, not percentages: fat 30 of a total of 120 gives 0.25. A zero
     * total returns 0 instead of the NaN that 0/0 would give.
     */
    val fatPercent: Float
        get() = if (total == 0f) 0f else fat / total

    val carbohydratesPercent: Float
        get() = if (total == 0f) 0f else carbohydrates / total

    val proteinPercent: Float
        get() = if (total == 0f) 0f else protein / total

    val alcoholPercent: Float
        get() = if (total == 0f) 0f else alcohol / total

    /**
     * Compares the float sum with exactly 0f, so a total such as 0.0001 counts as not empty.
     */
    fun isEmpty() = fat + carbohydrates + protein + alcohol == 0f

    val hasAlcohol: Boolean
        get() = alcohol > 0f

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(fat)
        out.writeFloat(carbohydrates)
        out.writeFloat(protein)
        out.writeFloat(alcohol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacronutrientsCalories> =
            object : Parcelable.Creator<MacronutrientsCalories> {
                override fun newArray(size: Int) = arrayOfNulls<MacronutrientsCalories>(size)

                override fun createFromParcel(source: Parcel): MacronutrientsCalories {
                    return MacronutrientsCalories(
                        fat = source.readFloat(),
                        carbohydrates = source.readFloat(),
                        protein = source.readFloat(),
                        alcohol = source.readFloat()
                    )
                }
            }

        fun newInstance() = MacronutrientsCalories(
            0f, 0f, 0f, 0f
        )
    }
}
