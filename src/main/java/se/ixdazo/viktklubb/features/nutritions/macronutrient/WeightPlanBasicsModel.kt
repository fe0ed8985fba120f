/*
 * A Parcelable holder for a user profile, the latest weight and two integer margins that default
 * to -1 and 1. writeToParcel writes the margins and then the two parcelables. The private parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR is how
 * Android rebuilds an instance.
 */
package se.ixdazo.viktklubb.features.nutritions.macronutrient

import android.os.Parcel
import android.os.Parcelable
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight

class WeightPlanBasicsModel() : Parcelable {
    private var weightDiffMarginLow: Int = -1
    private var weightDiffMarginHeight: Int = 1

    /**
     * Both properties must be set before writeToParcel runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfile: UserProfile
    lateinit var latestWeight: Weight

    private constructor(parcel: Parcel) : this() {
        weightDiffMarginLow = parcel.readInt()
        weightDiffMarginHeight = parcel.readInt()
        // The !! operator turns a missing parcelable into a NullPointerException right away.
        userProfile = parcel.readParcelable(UserProfile::class.java.classLoader)!!
        latestWeight = parcel.readParcelable(Weight::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel writes nothing.
        parcel?.writeInt(weightDiffMarginLow)
        parcel?.writeInt(weightDiffMarginHeight)
        parcel?.writeParcelable(userProfile, flags)
        parcel?.writeParcelable(latestWeight, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeightPlanBasicsModel> {
            override fun createFromParcel(parcel: Parcel): WeightPlanBasicsModel {
                return WeightPlanBasicsModel(parcel)
            }

            override fun newArray(size: Int): Array<WeightPlanBasicsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the same two values as read-only properties, without the margins or any parceling.
     */
    class Data(val userProfile: UserProfile
                    ,val latestWeight: Weight)
}
