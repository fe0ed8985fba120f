/*
 * Carries the values the weight plan review screen needs and flattens them into an Android Parcel
 * so the model can be passed between components. writeToParcel writes the fields in one fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. The nested Gender,
 * Date, WeightPlanType, Weekday and PaceLevel values use their own parcel code. The nullable
 * restricted-day list and the nullable end date are each preceded by an int flag, 1 when present
 * and 0 when null.
 */
package se.ixdazo.viktklubb.features.startweightplan.planreview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType

/**
 * Keeps the class from being removed or renamed by code shrinking, because Android finds CREATOR
 * by name at runtime.
 */
@Keep
data class WeightPlanReviewModel(val gender: Gender,
                                 val birthday: Date,
                                 val weightPlanType: WeightPlanType,
                                 val desiredWeight: Float,
                                 val userWeightKg: Float,
                                 val desiredWeightKg: Int,
                                 val userHeightCm: Int,
                                 val userWaistCm: Int,
                                 val kcalRestrictedDays: List<Weekday>?,
                                 val selectedPace: PaceLevel,
                                 val recommendedKcalPerDay: Int,
                                 val acceptableWeightDelta: Int,
                                 val endDate: Date?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so this order must match createFromParcel field for field;
     * moving a write on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        gender.writeToParcel(out, flags)
        birthday.writeToParcel(out, flags)
        weightPlanType.writeToParcel(out, flags)
        out.writeFloat(desiredWeight)
        out.writeFloat(userWeightKg)
        out.writeInt(desiredWeightKg)
        out.writeInt(userHeightCm)
        out.writeInt(userWaistCm)
        // A null list and an empty list are kept apart. Null writes only 0, while an empty list
        // writes 1 then 0. A list of two weekdays writes 1, 2 and then the two Weekday entries.
        if (kcalRestrictedDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kcalRestrictedDays.size)
            kcalRestrictedDays.forEach { it.writeToParcel(out, flags) }
        }
        selectedPace.writeToParcel(out, flags)
        out.writeInt(recommendedKcalPerDay)
        out.writeInt(acceptableWeightDelta)
        // The same presence flag is used here, so the reader knows whether a Date follows.
        if (endDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endDate.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightPlanReviewModel> = object : Parcelable.Creator<WeightPlanReviewModel> {
            // Kotlin evaluates named arguments in the order they appear at the call site. Keeping
            // them in write order makes each parcel read consume the next value in sequence.
            override fun createFromParcel(parcel: Parcel): WeightPlanReviewModel = WeightPlanReviewModel(
                    gender = Gender.CREATOR.createFromParcel(parcel),
                    birthday = Date.CREATOR.createFromParcel(parcel),
                    weightPlanType = WeightPlanType.CREATOR.createFromParcel(parcel),
                    desiredWeight = parcel.readFloat(),
                    userWeightKg = parcel.readFloat(),
                    desiredWeightKg = parcel.readInt(),
                    userHeightCm = parcel.readInt(),
                    userWaistCm = parcel.readInt(),
                    kcalRestrictedDays = (parcel.readInt() != 0).let {
                        if (it) {
                            // The count is read before the items. List(count) then calls the
                            // lambda count times in index order, reading one Weekday per call.
                            val count = parcel.readInt()
                            List(count) { Weekday.CREATOR.createFromParcel(parcel) }
                        } else {
                            null
                        }
                    },
                    selectedPace = PaceLevel.CREATOR.createFromParcel(parcel),
                    recommendedKcalPerDay = parcel.readInt(),
                    acceptableWeightDelta = parcel.readInt(),
                    endDate = (parcel.readInt() != 0).let {
                        if (it) Date.CREATOR.createFromParcel(parcel) else null
                    })

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<WeightPlanReviewModel?> = arrayOfNulls(size)
        }
    }
}
