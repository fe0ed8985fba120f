/*
 * Holds the feature flags that Gson reads from the "features" key and answers whether a given
 * Feature is present.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class Features {

    @SerializedName("features")
    var availableFeatures: List<Feature> = arrayListOf()

    /**
     * This is a linear contains over the list, and with the default empty list every feature
     * reports as unavailable.
     */
    fun isAvailable(feature: Feature): Boolean {
        return availableFeatures.contains(feature)
    }

    enum class Feature : Parcelable {
        NONE_ATM;

        /**
         * The lowercased form is used only for display, because the parcel code uses the exact
         * constant name and from uppercases its input, so from(x.toString()) round-trips.
         */
        override fun toString(): String = super.toString().lowercase()

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Feature> = object : Parcelable.Creator<Feature> {
                override fun createFromParcel(parcel: Parcel): Feature = Feature.valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
            }

            // valueOf throws IllegalArgumentException when the uppercased name matches no
            // constant.
            fun from(name: String): Feature = valueOf(name.uppercase())
        }
    }

    companion object {
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd_HH:mm")
    }
}
