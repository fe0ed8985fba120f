/*
 * Kinds of search resource, parcelled by constant name and parsed from strings.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class SearchResourceType: Parcelable {
    RECIPE,
    FOODSTUFF,
    ACTIVITY;

    override fun describeContents(): Int = 0

    /**
     * Only the name is written; createFromParcel restores it with valueOf, so renaming a constant
     * breaks reading parcels that use the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResourceType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SearchResourceType?> = arrayOfNulls(size)
        }

        /**
         * Matching ignores case; any other string, including empty, becomes ACTIVITY.
         */
        fun fromString(type: String): SearchResourceType = when (type.uppercase(Locale.ROOT)) {
            "RECIPE" -> RECIPE
            "FOODSTUFF" -> FOODSTUFF
            else -> ACTIVITY
        }
    }
}
