/*
 * Carries the plan inputs that the first goal step needs, and is parcelled by hand so it can
 * travel in a fragment's arguments. A Parcel is read in sequence with no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. The
 * nested types write and read themselves through their own writeToParcel and CREATOR.
 */
package se.ixdazo.viktklubb.features.startweightplan.firstgoal

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.WeightPlanType

@Keep
data class FirstGoalOverviewModel(
    val weightPlanType: WeightPlanType,
    val startWeightKg: Float,
    val desiredWeightKg: Int,
    val userHeightCm: Int,
    val paceLevel: PaceLevel,
    val heightCm: Int,
    val gender: Gender,
    val birthday: Date,
    val numberOfKCalRestrictedDays: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the contract with createFromParcel: weightPlanType, startWeightKg,
     * desiredWeightKg, userHeightCm, paceLevel, heightCm, gender, birthday, then
     * numberOfKCalRestrictedDays. Swapping two Int writes, such as desiredWeightKg and
     * userHeightCm, would not fail, but it would silently exchange their values when the model is
     * read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        weightPlanType.writeToParcel(out, flags)
        out.writeFloat(startWeightKg)
        out.writeInt(desiredWeightKg)
        out.writeInt(userHeightCm)
        paceLevel.writeToParcel(out, flags)
        out.writeInt(heightCm)
        gender.writeToParcel(out, flags)
        birthday.writeToParcel(out, flags)
        out.writeInt(numberOfKCalRestrictedDays)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstGoalOverviewModel> =
            object : Parcelable.Creator<FirstGoalOverviewModel> {
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // run from top to bottom and match the order in writeToParcel.
                override fun createFromParcel(parcel: Parcel): FirstGoalOverviewModel {
                    return FirstGoalOverviewModel(
                        weightPlanType = WeightPlanType.CREATOR.createFromParcel(parcel),
                        startWeightKg =parcel.readFloat(),
                        desiredWeightKg =parcel.readInt(),
                        userHeightCm = parcel.readInt(),
                        paceLevel = PaceLevel.CREATOR.createFromParcel(parcel),
                        heightCm = parcel.readInt(),
                        gender = Gender.CREATOR.createFromParcel(parcel),
                        birthday = Date.CREATOR.createFromParcel(parcel),
                        numberOfKCalRestrictedDays = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<FirstGoalOverviewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
