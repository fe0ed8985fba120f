/*
 * Combines a user's data and weight plan into one Parcelable value. The profile writes no fields
 * of its own. It has each part write itself into the parcel in turn, and CREATOR rebuilds the
 * parts from the same parcel in that order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserProfile(
    val userData: UserData,
    val weightPlan: WeightPlan
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The user data must be written before the weight plan, because createFromParcel reads
            // them back in that order from one shared parcel position.
            userData.writeToParcel(out, flags)
            weightPlan.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel) = with (parcel) {
                UserProfile(
                    userData = UserData.CREATOR.createFromParcel(this),
                    weightPlan = WeightPlan.CREATOR.createFromParcel(this))
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
