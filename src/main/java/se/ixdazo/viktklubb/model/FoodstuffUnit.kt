/*
 * Describes one measuring unit of a foodstuff: an AmountUnit, its weight in grams, its energy per
 * unit and a description. It travels between Android components as a Parcelable. Equality and
 * hashing look only at the AmountUnit id. CREATOR must read the parcel in the same order
 * writeToParcel writes it.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class FoodstuffUnit(val amountUnit: AmountUnit,
                         val gramsPerUnit: Float,
                         val kcalPerUnit: Float,
                         val description: String) : Parcelable {

    val name: String
        get() = amountUnit.apiName


    val apiName: String
        get() = amountUnit.apiName

    val localName: String
        get() = amountUnit.localName

    /**
     * Two units with the same AmountUnit id are equal even when grams, kcal or description differ,
     * so sets and maps keep only one of them.
     */
    override fun equals(other: Any?): Boolean {
        val foodstuffUnit = other as? FoodstuffUnit ?: return false

        return this.amountUnit.id == foodstuffUnit.amountUnit.id
    }

    override fun hashCode(): Int {
        return amountUnit.id.hashCode()
    }

    override fun describeContents(): Int = 0

    /**
     * Order is AmountUnit, grams, kcal, description, and createFromParcel reads the fields in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        amountUnit.writeToParcel(out, flags)
        out.writeFloat(gramsPerUnit)
        out.writeFloat(kcalPerUnit)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodstuffUnit> = object : Parcelable.Creator<FoodstuffUnit> {
            override fun createFromParcel(parcel: Parcel) = FoodstuffUnit(
                    amountUnit = AmountUnit.CREATOR.createFromParcel(parcel),
                    gramsPerUnit = parcel.readFloat(),
                    kcalPerUnit = parcel.readFloat(),
                    description = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FoodstuffUnit>(size)
        }
    }
}
