/*
 * Pairs a start Date with the weekdays on which a kcal restriction applies, and parcels the pair
 * by hand. The day list is written as a count followed by each Weekday. Reading depends on that
 * count coming first.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class KcalRestriction(val startDate: Date, val days: List<Weekday>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        startDate.writeToParcel(out, flags)
        // The count tells createFromParcel how many Weekday entries follow. An empty list writes
        // just 0.
        out.writeInt(days.size)
        days.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KcalRestriction> = object : Parcelable.Creator<KcalRestriction> {
            override fun createFromParcel(parcel: Parcel): KcalRestriction {
                val startDate = Date.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                // Capacity is preallocated from the stored count, and the loop then reads exactly
                // that many days.
                val days = ArrayList<Weekday>(size)
                for (i in 0 until size) {
                    days += Weekday.CREATOR.createFromParcel(parcel)
                }
                return KcalRestriction(startDate, days)
            }

            override fun newArray(size: Int) = arrayOfNulls<KcalRestriction>(size)
        }
    }
}
