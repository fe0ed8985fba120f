/*
 * Represents a foodstuff from the user's own items, with its unit and its kcal and macronutrients
 * per unit. It converts into the general FoodSearchResult, and the parcel round trip uses a fixed
 * field order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserFoodstuffSearchResult(
    val id: Long,
    val name: String,
    val brandName: String,
    val unit: AmountUnit,
    val kcalPerUnit: Float,
    val macronutrientsPerUnit: MacronutrientsPerUnit
) : Parcelable {

    /**
     * Passes id, name, brand, the FOODSTUFF type, kcalPerUnit and unit through. All other
     * arguments get fixed literals (0f, 0, 0f, null, an empty list, 1f), and macronutrientsPerUnit
     * is not carried over.
     */
    fun toFoodSearchResult(): FoodSearchResult = FoodSearchResult(
        id, name, brandName, SearchResourceType.FOODSTUFF,
        kcalPerUnit, 0f, 0, 0f, null,
        unit,
        listOf(),
        1f
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFoodstuffSearchResult> =
            object : Parcelable.Creator<UserFoodstuffSearchResult> {
                // The read order must mirror writeToParcel: id, name, brandName, unit,
                // kcalPerUnit, macronutrients.
                override fun createFromParcel(source: Parcel): UserFoodstuffSearchResult {
                    return UserFoodstuffSearchResult(
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        AmountUnit.CREATOR.createFromParcel(source),
                        source.readFloat(),
                        MacronutrientsPerUnit.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<out UserFoodstuffSearchResult?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(brandName)
        unit.writeToParcel(dest, flags)
        writeFloat(kcalPerUnit)
        macronutrientsPerUnit.writeToParcel(dest, flags)
    }
}
