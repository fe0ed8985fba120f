/*
 * Carries a favourite foodstuff's id, name, brand and kcal per 100 g, can be parcelled, and can be
 * turned into a general FoodSearchResult for the usual search result handling.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FavouriteFoodstuffSearchResult(
    val id: Long,
    val name: String,
    val brandName: String,
    val kcalPer100g: Float
) : Parcelable {

    /**
     * Builds a FOODSTUFF result in the given gram unit, with zeros for the other numeric slots,
     * null for the nullable slot, an empty list and 100f as the last argument.
     */
    fun toFoodSearchResult(gramUnit: AmountUnit): FoodSearchResult = FoodSearchResult(
        id,
        name,
        brandName,
        SearchResourceType.FOODSTUFF,
        kcalPer100g,
        0f,
        0,
        0f,
        null,
        gramUnit,
        emptyList(),
        100f
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order CREATOR reads them, so both must change together.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(brandName)
        out.writeFloat(kcalPer100g)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteFoodstuffSearchResult> {
        override fun createFromParcel(parcel: Parcel): FavouriteFoodstuffSearchResult =
            FavouriteFoodstuffSearchResult(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                brandName = parcel.readString()!!,
                kcalPer100g = parcel.readFloat()
            )

        override fun newArray(size: Int) = arrayOfNulls<FavouriteFoodstuffSearchResult>(size)
    }
}
