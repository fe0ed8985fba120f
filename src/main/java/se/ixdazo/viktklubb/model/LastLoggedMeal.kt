/*
 * Holds a day and the food items logged for it, and carries them across an Android Parcel.
 * writeToParcel writes the day, then the item count, then each item. The CREATOR reads them back
 * in exactly that order, so both sides must be changed together.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class LastLoggedMeal(
    val day: Date,
    val foodItems: List<FoodItem>
) : Parcelable {

    fun isYesterday() = day.isYesterday
    fun isNotEmpty() = foodItems.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        day.writeToParcel(out, flags)
        // The count tells createFromParcel how many items follow. An empty list writes 0 and reads
        // back as an empty list.
        out.writeInt(foodItems.size)
        foodItems.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastLoggedMeal> =
            object : Parcelable.Creator<LastLoggedMeal> {
                override fun createFromParcel(source: Parcel): LastLoggedMeal {
                    val day = Date.CREATOR.createFromParcel(source)!!
                    val size = source.readInt()
                    val items = ArrayList<FoodItem>(size)
                    repeat(size) {
                        items.add(FoodItem.CREATOR.createFromParcel(source)!!)
                    }
                    return LastLoggedMeal(day, items)
                }

                override fun newArray(size: Int): Array<LastLoggedMeal?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Stamps the meal with the current moment from Date.now() and gives it no items, so
         * isNotEmpty() returns false.
         */
        fun empty() = LastLoggedMeal(Date.now(), emptyList())
    }
}
