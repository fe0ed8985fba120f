/*
 * One ingredient line, linking a Foodstuff to a chosen FoodstuffUnit, an amount, an optional
 * alternative name and a comment. Display names come from the foodstuff and the alternative name.
 * Energy is the amount times the unit's kcal per unit. Ingredients created on the device get
 * random negative ids, which isGeneratedId recognises. Equality and hashing use only the id, and
 * writeToParcel and CREATOR share one field order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import se.ixdazo.viktklubb.core.extensions.notZero

data class Ingredient(
        val id: Long,
        val alternativeName: String,
        val foodstuff: Foodstuff,
        val comment: String,
        val unit: FoodstuffUnit,
        var amount: Float = 0f,
        private val displayAmount: Boolean) : Parcelable {

    val name: String
        get() = foodstuff.name

    /**
     * A blank alternative name, including one made only of spaces, falls back to the foodstuff
     * name.
     */
    val namePreferAlternative: String
        get() = if (alternativeName.isBlank()) name else alternativeName

    /**
     * Example: name "Oats" with brand "B" gives "Oats (B)", while an empty brand gives just
     * "Oats".
     */
    val nameAndBrand: String
        get() = if (foodstuff.brandName.isNotEmpty()) "$name (${foodstuff.brandName})" else name

    val nameAndBrandPreferAlternative: String
        get() = if (foodstuff.brandName.isNotEmpty())
            "$namePreferAlternative (${foodstuff.brandName})"
        else
            namePreferAlternative

    /**
     * Example: amount 2 of a unit with 150 kcal per unit gives 300 kcal.
     */
    val kcal: Float
        get() = amount * unit.kcalPerUnit

    val unitName: String
        get() = unit.localName

    override fun equals(other: Any?): Boolean {
        return other is Ingredient && other.id == id
    }

    override fun hashCode(): Int {
        // toInt keeps only the low 32 bits of the Long id, so distinct ids can share a hash.
        // equals still compares the full id.
        return id.toInt()
    }

    /**
     * False when amount display is off or when notZero rejects the amount.
     */
    val hasAmount: Boolean
        get() = displayAmount && notZero(amount)

    // Locally generated ids lie in the negative range MIN_GENERATED_ID..MAX_GENERATED_ID
    fun isGeneratedId() = id in (MIN_GENERATED_ID..MAX_GENERATED_ID)

    companion object {
        private const val MIN_GENERATED_ID = -9_999_999_999L
        private const val MAX_GENERATED_ID = -1L

        fun generateId(): Long {
            // Math.random returns 0 up to just below 1, so the product truncates to
            // 0..9_999_999_997. Adding MIN_GENERATED_ID gives -9_999_999_999..-2, inside the
            // generated range.
            return (Math.random() * 9_999_999_998L).toLong() + MIN_GENERATED_ID
        }

        fun newInstance(foodstuff: Foodstuff, unitApiName: String, amount: Float) : Ingredient {
            val possibleUnit = foodstuff.possibleUnits.getUnit(unitApiName)
            // displayAmount is fixed from the starting amount. An ingredient created with amount 0
            // keeps hasAmount false even after amount is later set.
            return Ingredient(generateId(), "", foodstuff, "", possibleUnit, amount, notZero(amount))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = object : Parcelable.Creator<Ingredient> {
            override fun createFromParcel(parcel: Parcel) = Ingredient(
                    id = parcel.readLong(),
                    alternativeName = parcel.readString(),
                    foodstuff = Foodstuff.CREATOR.createFromParcel(parcel),
                    comment = parcel.readString(),
                    unit = FoodstuffUnit.CREATOR.createFromParcel(parcel),
                    amount = parcel.readFloat(),
                    displayAmount = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Ingredient>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(alternativeName)
        foodstuff.writeToParcel(out, flags)
        out.writeString(comment)
        unit.writeToParcel(out, flags)
        out.writeFloat(amount)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (displayAmount) 1 else 0)
    }

}
