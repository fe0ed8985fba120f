/*
 * Days of the week, Monday first, each with an id from 0 to 6, written to a parcel by name rather
 * than by id.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

enum class Weekday(val id: Int) : Parcelable {
    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Weekday> {
            // Reads back the name written by writeToParcel; valueOf throws when the name matches
            // no constant, and the non-null assertion throws when the parcel holds null.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Weekday?> = arrayOfNulls(size)
        }
    }
}
