/*
 * Lists five modes for the food details screen and makes them Parcelable by writing each
 * constant's name as a string, which CREATOR turns back into a constant with valueOf.
 */
package se.ixdazo.viktklubb.features.logging

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class FoodDetailsScreenMode : Parcelable {
    LOG, UPDATE_LOGGED_ITEM, SOFT_EDIT_COPY, SOFT_ADD_INGREDIENT, SOFT_EDIT_INGREDIENT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name means renaming a constant breaks reading it back.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodDetailsScreenMode> =
            object : Parcelable.Creator<FoodDetailsScreenMode> {
                override fun createFromParcel(source: Parcel): FoodDetailsScreenMode {
                    // valueOf throws IllegalArgumentException for an unknown name.
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<FoodDetailsScreenMode?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
