/*
 * Carries calorie trends, the user profile and an optional mood graph between screens as a
 * hand-written Parcelable. writeToParcel and createFromParcel must keep the same field order:
 * trends, then profile, then a presence flag followed by the mood graph.
 */
package se.ixdazo.viktklubb.features.weeklyinsights

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.UserProfile

data class WeeklyInsightsModel(
    val calorieTrends: CalorieTrends,
    val userProfile: UserProfile,
    val moodGraphModel: WeeklyMoodGraphModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            calorieTrends.writeToParcel(parcel, flags)
            userProfile.writeToParcel(parcel, flags)

            // A 0 flag marks an absent mood graph and 1 means its data follows; the reader checks
            // this int before reading anything more.
            if (moodGraphModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                moodGraphModel.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WeeklyInsightsModel> {
        override fun createFromParcel(parcel: Parcel): WeeklyInsightsModel {
            return WeeklyInsightsModel(
                CalorieTrends.CREATOR.createFromParcel(parcel),
                UserProfile.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<WeeklyMoodGraphModel>().createFromParcel(parcel)
            )
        }

        /**
         * newArray returns null-filled slots, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<WeeklyInsightsModel?> {
            return arrayOfNulls(size)
        }
    }
}
