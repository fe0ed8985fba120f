/*
 * Holds three image URL strings and writes them to a Parcel as three strings in field order, and
 * the CREATOR reads them back in that same order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class FoodImage(
        val thumbnailUrl: String,
        val highResUrl: String,
        val fullResUrl: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(thumbnailUrl)
        writeString(highResUrl)
        writeString(fullResUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodImage> = object : Parcelable.Creator<FoodImage> {
            override fun createFromParcel(parcel: Parcel): FoodImage = with(parcel) {
                // requireNotNull throws IllegalArgumentException if the parcel holds a null
                // string, so a rebuilt FoodImage never has null URLs.
                FoodImage(requireNotNull(readString()), requireNotNull(readString()), requireNotNull(readString()))
            }

            override fun newArray(size: Int): Array<FoodImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
