/*
 * Defines one shopping list entry and writes its Parcelable form by hand; withIngredient builds an
 * entry from an ingredient. writeToParcel and createFromParcel must handle the same fields in the
 * same order, and each nullable field is preceded by an int flag.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.FoodstuffUnit
import se.ixdazo.viktklubb.model.Ingredient

@Keep
data class ShoppingItem(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val amount: Float?,
    val amountUnit: AmountUnit?,
    val unit: FoodstuffUnit? = null,
    val tickedOff: Boolean = false,
) : Parcelable {

    override fun toString(): String = "$name tickedOff: $tickedOff"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(id)
        writeString(name)

        // Flag 0 means null and nothing follows; flag 1 is followed by the value. For example,
        // amount 2.5 with both units null and tickedOff true writes id, name, 1, 2.5, 0, 0, 1.
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(amount)
        }

        if (amountUnit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            amountUnit.writeToParcel(this, flags)
        }

        if (unit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            unit.writeToParcel(this, flags)
        }

        writeInt(if (tickedOff) 1 else 0)
    }

    companion object {
        fun withIngredient(
            ingredient: Ingredient
        ): ShoppingItem = ShoppingItem(
            name = ingredient.nameAndBrandPreferAlternative,
            amount = ingredient.amount,
            amountUnit = ingredient.unit.amountUnit
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingItem> {

            // This reads fields in write order. The unit flag test is worded the other way round
            // but means the same.
            override fun createFromParcel(
                parcel:
                Parcel
            ) = ShoppingItem(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                amount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                amountUnit = if (parcel.readInt() == 0) null else
                    AmountUnit.CREATOR.createFromParcel(parcel),
                unit = if (parcel.readInt() != 0)
                    FoodstuffUnit.CREATOR.createFromParcel(parcel) else null,
                tickedOff = parcel.readInt() != 0
            )

            override fun newArray(
                size: Int
            ): Array<ShoppingItem?> = arrayOfNulls(size)
        }
    }
}
