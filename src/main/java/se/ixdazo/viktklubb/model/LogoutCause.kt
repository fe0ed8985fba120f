/*
 * Lists the reasons a logout can have and passes them through a Parcel by constant name.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

enum class LogoutCause : Parcelable {
    MANUAL,
    ERROR_401,
    ERROR_403,
    ERROR_410,
    MANUAL_STARTING_INITIAL_PLAN_ABORTED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name is written instead of the ordinal, so reordering constants keeps reads working.
        // valueOf in createFromParcel throws IllegalArgumentException for a name that no constant
        // has.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoutCause> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<LogoutCause>(size)
        }
    }
}
