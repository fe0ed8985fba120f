/*
 * Lists the two plan kinds and parcels each constant by its name.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

enum class WeightPlanType : Parcelable {
    LOSE_WEIGHT, KEEP_WEIGHT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightPlanType> = object :
            Parcelable.Creator<WeightPlanType> {

            override fun createFromParcel(parcel: Parcel): WeightPlanType {
                // Reads the constant back by name. valueOf throws if the string does not match a
                // constant, and !! throws on a null string.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeightPlanType?> {
                return arrayOfNulls<WeightPlanType?>(size)
            }
        }
    }
}
