/*
 * Carries every input needed to compute goal pace levels: plan type, start and desired weight,
 * height, gender, birthday, restricted days and the keep-weight delta. It is Parcelable so it can
 * be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Nested types write and read their own bytes through their own parcel
 * code.
 */
package se.ixdazo.viktklubb.features.goal.pace

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.WeightPlanType

@Keep
data class GoalPaceModel(
    val weightPlanType: WeightPlanType,
    val startWeightKg: Float,
    val desiredWeightKg: Int,
    val heightCm: Int,
    val gender: Gender,
    val birthday: Date,
    val numberOfKCalRestrictedDays: Int,
    val acceptableWeightDeltaForKeepWeight: Int = 0
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoalPaceModel> =
            object : Parcelable.Creator<GoalPaceModel> {
                override fun createFromParcel(parcel: Parcel): GoalPaceModel {
                    // Reads fields in exactly the order writeToParcel writes them. Reordering
                    // either side shifts every later read onto the wrong bytes.
                    return GoalPaceModel(
                        WeightPlanType.CREATOR.createFromParcel(parcel),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt(),
                        Gender.CREATOR.createFromParcel(parcel),
                        Date.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                // Only allocates the typed array that Parcel fills when it restores arrays of this
                // class.
                override fun newArray(size: Int): Array<GoalPaceModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        weightPlanType.writeToParcel(out, flags)
        out.writeFloat(startWeightKg)
        out.writeInt(desiredWeightKg)
        out.writeInt(heightCm)
        gender.writeToParcel(out, flags)
        birthday.writeToParcel(out, flags)
        out.writeInt(numberOfKCalRestrictedDays)
        // The delta is written even when it still holds its default of 0, so the reader can always
        // consume a final int.
        out.writeInt(acceptableWeightDeltaForKeepWeight)
    }
}
