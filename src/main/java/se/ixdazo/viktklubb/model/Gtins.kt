/*
 * Holds one optional system GTIN and a list of GTINs added by the user, and is parcelable for
 * passing between components. The add and remove methods never change the current instance. Each
 * copies the user list and returns a new Gtins with the same system value.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class Gtins(val system: String?, val user: List<String>) : Parcelable {

    fun addUserGtin(userGtin: String) : Gtins {
        // Duplicates are not checked, so adding a GTIN that is already present stores it twice.
        val newUser = user.toMutableList().apply { add(userGtin) }
        return Gtins(system, newUser)
    }

    fun removeUserGtin(userGtin: String) : Gtins {
        // Removes every copy of the value, not only the first.
        val newUser = user.toMutableList().apply { removeAll { it == userGtin } }
        return Gtins(system, newUser)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gtins> = object : Parcelable.Creator<Gtins> {
            override fun createFromParcel(parcel: Parcel) = Gtins(
                    system = parcel.readString(),
                    user = parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<Gtins>(size)
        }

        /**
         * Starts with no system GTIN and an empty user list.
         */
        fun newInstance(): Gtins {
            return Gtins(null, emptyList())
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(system)
        out.writeStringList(user)
    }
}
