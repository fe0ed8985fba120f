/*
 * Holds one weight plan (start and target weight, plan type, dates, calorie restrictions and pace)
 * and derives convenience values from it, reading the last entry of kcalRestrictions as the
 * current restriction. It is parcelled by hand: writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Each nullable field is preceded by a 0/1 flag int.
 * The nested WeightPlanType, Date and KcalRestriction values write themselves inline into the same
 * parcel stream.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WeightPlan(
    val startWeightKg: Float,
    val startWaistCm: Int,
    val desiredWeightKg: Float,
    val keepWeightMaxDeltaKg: Int,
    val planType: WeightPlanType,
    val startDate: Date,
    val dateAchieved: Date?,
    val estimatedEndDate: Date,
    val expectedEndDate: Date,
    val kcalRestrictions: List<KcalRestriction>?,
    val kcalRestrictedPerDay: Float,
    val kcalPerDay: Float,
    val paceKgPerWeek: Float,
    val allowedToUpdateStartWeight: Boolean,
) : Parcelable {
    /**
     * Both flags are set once at construction from planType, and since WeightPlanType has only two
     * constants, exactly one of them is true.
     */
    val isKeepWeight = planType == WeightPlanType.KEEP_WEIGHT
    val isLoseWeight = planType == WeightPlanType.LOSE_WEIGHT

    val kcalRestrictedDaysPerWeek: Int
        get() {
            // Only the last restriction counts, so a null list, an empty list or null days all
            // give 0.
            val kcalRestriction = kcalRestrictions?.lastOrNull()
            return kcalRestriction?.days?.size ?: 0
        }

    /**
     * True only once the achievement date lies in the past, so a date set in the future still
     * reads as not achieved.
     */
    val isAchieved: Boolean
        get() = dateAchieved != null && dateAchieved.dateTime.isBeforeNow

    /**
     * For example, starting at 85.0 with a target of 78.5 gives 6.5. The result is negative when
     * the target is above the start weight.
     */
    val weightLossDelta: Float
        get() = startWeightKg - desiredWeightKg

    val kcalRestrictedDays: List<Weekday>?
        get() = kcalRestrictions?.lastOrNull()?.days

    /**
     * Returns false for a null list, an empty list, or a last restriction whose days are null or
     * empty.
     */
    fun isKcalRestrictedDietPlan(): Boolean {
        val kcalRestriction = kcalRestrictions?.lastOrNull()
        return !kcalRestriction?.days.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(startWeightKg)
        out.writeInt(startWaistCm)
        out.writeFloat(desiredWeightKg)
        out.writeInt(keepWeightMaxDeltaKg)
        planType.writeToParcel(out, flags)
        startDate.writeToParcel(out, flags)
        // The flag tells the reader whether a Date follows, because a null Date cannot be written
        // inline.
        if (dateAchieved == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dateAchieved.writeToParcel(out, flags)
        }
        estimatedEndDate.writeToParcel(out, flags)
        expectedEndDate.writeToParcel(out, flags)
        if (kcalRestrictions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the flag so the reader knows how many KcalRestriction records to
            // read.
            out.writeInt(kcalRestrictions.size)
            for (kcalRestriction in kcalRestrictions) {
                kcalRestriction.writeToParcel(out, flags)
            }
        }

        out.writeFloat(kcalRestrictedPerDay)
        out.writeFloat(kcalPerDay)
        out.writeFloat(paceKgPerWeek)
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (allowedToUpdateStartWeight) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightPlan> = object : Parcelable.Creator<WeightPlan> {
            override fun createFromParcel(source: Parcel): WeightPlan {
                // The named arguments are evaluated in the order written here, which is the parcel
                // order, so reordering them would read fields from the wrong positions.
                return WeightPlan(
                    startWeightKg = source.readFloat(),
                    startWaistCm = source.readInt(),
                    desiredWeightKg = source.readFloat(),
                    keepWeightMaxDeltaKg = source.readInt(),
                    planType = WeightPlanType.CREATOR.createFromParcel(source),
                    startDate = Date.CREATOR.createFromParcel(source),
                    dateAchieved = if (source.readInt() == 0) null else Date.CREATOR.createFromParcel(source),
                    estimatedEndDate = Date.CREATOR.createFromParcel(source),
                    expectedEndDate = Date.CREATOR.createFromParcel(source),
                    kcalRestrictions = if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        val items = ArrayList<KcalRestriction>(size)
                        for (i in 0 until size) {
                            items.add(KcalRestriction.CREATOR.createFromParcel(source))
                        }

                        items
                    },
                    kcalRestrictedPerDay = source.readFloat(),
                    kcalPerDay = source.readFloat(),
                    paceKgPerWeek = source.readFloat(),
                    allowedToUpdateStartWeight = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WeightPlan?> = arrayOfNulls(size)
        }
    }
}
