/*
 * Wraps shopping items and makes them Parcelable by writing the item count, then each item in
 * order.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingList(
    val items: List<ShoppingItem> = listOf()
) : Parcelable {
    fun isEmpty(): Boolean = items.isEmpty()

    override fun toString(): String {
        return "Shopping list containing ${items.size} items"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeInt(items.size)

        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingList> {
            // This reads the count first, then builds that many items one after another from the
            // parcel. An empty list writes and reads only a count of 0.
            override fun createFromParcel(
                parcel: Parcel
            ) = ShoppingList(
                items = MutableList(parcel.readInt()) {
                    ShoppingItem.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(
                size: Int
            ): Array<ShoppingList?> = arrayOfNulls(size)
        }
    }
}
