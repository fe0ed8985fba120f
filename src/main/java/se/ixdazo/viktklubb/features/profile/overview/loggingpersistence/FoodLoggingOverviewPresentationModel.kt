/*
 * Holds the user profile and partial goals for the food logging overview and carries them across a
 * Parcel. writeToParcel writes the two values in a fixed order, and the Parcel constructor reads
 * them back in that same order, so both must change together. CREATOR routes createFromParcel to
 * that constructor. Either value may be null.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import android.os.Parcel
import android.os.Parcelable
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class FoodLoggingOverviewPresentationModel() : Parcelable {

    var userProfile: UserProfile? = null
    /**
     * The property is internal, but any caller can set it through setPartialGoals.
     */
    internal var partialGoals: PartialGoals? = null

    constructor(parcel: Parcel) : this() {
        // Reads must stay in the same order as writeToParcel: profile first, then goals.
        userProfile = parcel.readParcelable(UserProfile::class.java.classLoader)
        partialGoals = parcel.readParcelable(PartialGoals::class.java.classLoader)
    }

    fun setPartialGoals(partialGoals: PartialGoals?) {
        this.partialGoals = partialGoals
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(userProfile, flags)
        parcel.writeParcelable(partialGoals, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodLoggingOverviewPresentationModel> {
        override fun createFromParcel(parcel: Parcel): FoodLoggingOverviewPresentationModel {
            return FoodLoggingOverviewPresentationModel(parcel)
        }

        override fun newArray(size: Int): Array<FoodLoggingOverviewPresentationModel?> {
            return arrayOfNulls(size)
        }
    }
}
