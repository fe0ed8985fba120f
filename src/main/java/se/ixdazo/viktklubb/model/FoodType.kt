/*
 * Names four kinds of food, and is parcelled as its constant name so it can be rebuilt with
 * valueOf.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

enum class FoodType : Parcelable {

    SYSTEM_RECIPE,
    USER_RECIPE,

    SYSTEM_FOODSTUFF,
    USER_FOODSTUFF;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FoodType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<FoodType?> { return arrayOfNulls(size) }
        }
        /**
         * Uppercases first, so "user_recipe" gives USER_RECIPE; an unknown name makes valueOf
         * throw.
         */
        fun fromString(string: String) = valueOf(string.uppercase())
    }
}
