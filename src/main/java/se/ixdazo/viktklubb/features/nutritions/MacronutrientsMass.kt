/*
 * Immutable grams of fat, carbs, protein and alcohol for one food, passed between components as a
 * Parcelable and turned into bar fractions relative to the largest of the four.
 */
package se.ixdazo.viktklubb.features.nutritions

import android.os.Parcel
import android.os.Parcelable

class MacronutrientsMass(val fatGrams: Float,
                         val carbsGrams: Float,
                         val proteinGrams: Float,
                         val alcoholGrams: Float) : Parcelable {

    val isEmpty: Boolean
        get() {
            // Empty when the four grams sum to zero or less.
            return (fatGrams + carbsGrams + proteinGrams + alcoholGrams) <= 0
        }

    constructor(source: Parcel) : this(
        source.readFloat(),
        source.readFloat(),
        source.readFloat(),
        source.readFloat()
    )


    private fun max(): Float = arrayOf(fatGrams, carbsGrams, proteinGrams, alcoholGrams).maxOrNull() ?: 0f

    /**
     * Each progress divides by the largest value, so the largest macronutrient gets 1.0. For
     * example, fat 10, carbs 40, protein 20 and alcohol 0 give fat 0.25, carbs 1.0, protein 0.5
     * and alcohol 0. When no value is positive the result is 0, which avoids division by zero.
     */
    fun fatProgress(): Float = if (max() > 0) {
            fatGrams / max()
        } else {
            0f
        }

    fun carbsProgress(): Float = if (max() > 0) {
            carbsGrams / max()
        } else {
            0f
        }

    fun proteinProgress(): Float = if (max() > 0) {
            proteinGrams / max()
        } else {
            0f
        }

    fun alcoholProgress(): Float = if (max() > 0) {
            alcoholGrams / max()
        } else {
            0f
        }

    /**
     * The write order must match the read order of the Parcel constructor: fat, carbs, protein,
     * alcohol.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeFloat(fatGrams)
        dest?.writeFloat(carbsGrams)
        dest?.writeFloat(proteinGrams)
        dest?.writeFloat(alcoholGrams)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacronutrientsMass> = object : Parcelable.Creator<MacronutrientsMass> {
            override fun createFromParcel(source: Parcel): MacronutrientsMass = MacronutrientsMass(source)
            override fun newArray(size: Int): kotlin.Array<MacronutrientsMass?> = arrayOfNulls(size)
        }
    }
}
