/*
 * Holds a chart window from startDate to endDate together with weight entries. It measures the
 * window in whole weeks, with a minimum of 2, and looks up the weight recorded in a given week.
 * Week boundaries come from DateUtils. The parcel layout is start date, end date, weight count,
 * then each Weight, and createFromParcel reads it back in that same order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.math.ceil

import org.joda.time.DateTime
import org.joda.time.Days

import se.ixdazo.viktklubb.utils.date.DateUtils

data class WeightPlanChartData(val startDate: Date, val endDate: Date, val weights: List<Weight>) : Parcelable {

    /**
     * Starts from the current time, so the result is the earliest weight day but never later than
     * now, and it is now when there are no weights.
     */
    private fun calculateStartDate(): DateTime {
        var startDate = DateTime.now()
        for (weight in weights) {
            if (weight.dayDateTime.isBefore(startDate)) {
                startDate = weight.dayDateTime
            }
        }

        return startDate
    }

    /**
     * The mirror of calculateStartDate: it returns the latest weight day, or now if that is later
     * or if there are no weights.
     */
    private fun calculateEndDate(): DateTime {
        var endDate = DateTime.now()
        for (weight in weights) {
            if (weight.dayDateTime.isAfter(endDate)) {
                endDate = weight.dayDateTime
            }
        }

        return endDate
    }

    /**
     * Dates are widened to their week start and week end before dividing by 7. A span of 13 days
     * gives ceil(1.86) = 2, and a single week of 6 days gives ceil(0.86) = 1, which the minimum
     * then raises to 2.
     */
    val lengthInWeeks: Int get() {
        // Generate daysBetween in whole weeks, not just to the day. (Math.ceil((0-2)/7) = 0)
        val lengthInWeeks = ceil(
            Days.daysBetween(
                DateUtils.getWeekStart(startDate.dateTime),
                DateUtils.getWeekEnd(endDate.dateTime)
            ).days.toDouble() / 7f
        ).toInt()

        // Minimum length of 2 weeks
        return if (lengthInWeeks <= 1) 2 else lengthInWeeks
    }

    /**
     * Returns the first weight whose week start equals the week start of date. It returns 0 when
     * no entry falls in that week, so a 0 result cannot be told apart from a missing entry.
     */
    fun getWeight(date: DateTime): Float {
        val weekToCheck: DateTime = DateUtils.getWeekStart(date)
        for (weight in weights) {
            val weekToCompare: DateTime = DateUtils.getWeekStart(weight.dayDateTime)
            if (weekToCheck == weekToCompare) return weight.value
        }

        return 0F
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        startDate.writeToParcel(parcel, flags)
        endDate.writeToParcel(parcel, flags)
        // The count is written before the entries so the reader can presize its list and loop the
        // right number of times.
        parcel.writeInt(weights.size)
        for (weight in weights) {
            weight.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightPlanChartData> = object : Parcelable.Creator<WeightPlanChartData> {
            override fun createFromParcel(parcel: Parcel): WeightPlanChartData? {
                val startDate = Date.CREATOR.createFromParcel(parcel)
                val endDate = Date.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val weights = ArrayList<Weight>(size)

                for (x in 0 until size) {
                    weights.add(Weight.CREATOR.createFromParcel(parcel))
                }

                return WeightPlanChartData(startDate, endDate, weights)
            }

            override fun newArray(size: Int): Array<WeightPlanChartData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
