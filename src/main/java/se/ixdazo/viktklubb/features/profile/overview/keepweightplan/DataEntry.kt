/*
 * Pairs a date with a weight and makes the pair Parcelable so that Android components can pass it
 * on. The date is written with Java serialization and the weight as a float. CREATOR reads the two
 * values back in the same order that writeToParcel writes them.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class DataEntry(val date: DateTime, val weight: Float) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataEntry> = object : Parcelable.Creator<DataEntry> {
            override fun createFromParcel(parcel: Parcel): DataEntry {
                return DataEntry(parcel.readSerializable() as DateTime, parcel.readFloat())
            }

            override fun newArray(size: Int): Array<DataEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(date)
            writeFloat(weight)
        }
    }

}
