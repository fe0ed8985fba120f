/*
 * Holds a date range and three weight series for one chart and carries them through an Android
 * Parcel. lengthInWeeks widens the range to whole weeks through DateUtils before counting.
 * writeToParcel and CREATOR must keep the same order: start date, end date, then weights, expected
 * weights and estimated weights, each list as a count followed by its items.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.math.ceil

import org.joda.time.Days

import se.ixdazo.viktklubb.utils.date.DateUtils

class PartialGoalChartData(
	val startDate: Date,
	val endDate: Date,
	val weights: List<Weight>,
	val expectedWeights: List<Weight>,
	val estimatedWeights: List<Weight>
) : Parcelable {

	/**
	 * Days.daysBetween counts the whole days between the widened dates, and dividing by 7 with
	 * rounding up counts a partial week as a full one: 13 days gives ceil(1.86) = 2, 14 days gives
	 * 2, and 0 days gives 0.
	 */
	val lengthInWeeks: Int
		get() {
			val startWeekDate =  DateUtils.getWeekStart(startDate.dateTime)
			val endWeekDate = DateUtils.getWeekEnd(endDate.dateTime)
			val daysBetween = Days.daysBetween(startWeekDate, endWeekDate).days
			return ceil(daysBetween.toFloat() / 7f).toInt()
		}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		startDate.writeToParcel(out, flags)
		endDate.writeToParcel(out, flags)

		// The count lets createFromParcel know how many Weight records follow, because the lists
		// are written back to back with no separator.
		out.writeInt(weights.size)
		for (weight in weights) {
			weight.writeToParcel(out, flags)
		}

		out.writeInt(expectedWeights.size)
		for (weight in expectedWeights) {
			weight.writeToParcel(out, flags)
		}

		out.writeInt(estimatedWeights.size)
		for (weight in estimatedWeights) {
			weight.writeToParcel(out, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PartialGoalChartData> = object : Parcelable.Creator<PartialGoalChartData> {
			override fun createFromParcel(`in`: Parcel): PartialGoalChartData {
				val startDateParcel = Date.CREATOR.createFromParcel(`in`)
				val endDateParcel = Date.CREATOR.createFromParcel(`in`)

				// Sizes and items are read in exactly the order they were written; reading one
				// list out of order would misalign every read after it.
				val sizeOfWeights = `in`.readInt()
				val weights: MutableList<Weight> = mutableListOf()
				for (i in 0 until sizeOfWeights) {
					weights.add(Weight.CREATOR.createFromParcel(`in`))
				}

				val sizeOfExpWeights = `in`.readInt()
				val expWeights: MutableList<Weight> = mutableListOf()
				for (i in 0 until sizeOfExpWeights) {
					expWeights.add(Weight.CREATOR.createFromParcel(`in`))
				}

				val sizeOfEstWeights = `in`.readInt()
				val estWeights: MutableList<Weight> = mutableListOf()
				for (i in 0 until sizeOfEstWeights) {
					estWeights.add(Weight.CREATOR.createFromParcel(`in`))
				}
				return PartialGoalChartData(startDateParcel, endDateParcel, weights, expWeights, estWeights)
			}

			override fun newArray(size: Int): Array<PartialGoalChartData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
