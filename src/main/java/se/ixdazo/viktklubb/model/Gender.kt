/*
 * Two-value gender enum that parcels itself as its constant name and is rebuilt from that name
 * with valueOf.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

enum class Gender : Parcelable {
    FEMALE,
    MALE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gender> = object : Parcelable.Creator<Gender> {
            // valueOf throws if the stored name matches no constant, for example after a constant
            // is renamed.
            override fun createFromParcel(parcel: Parcel) = Gender.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Gender>(size)
        }
    }
}
