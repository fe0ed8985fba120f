/*
 * Wraps an ordered list of weight goals and carries it through an Android Parcel, with nested Goal
 * and GoalType types. A parcel holds the goal count and then each goal. Within a goal, booleans
 * are written as 1 or 0, each nullable field is a 0/1 flag followed by its value only when the
 * flag is 1, and the type is written as its enum name. The query methods pick the ongoing goal,
 * keep only KILOS goals, or split the goals by achieved state.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PartialGoals(val goals: List<Goal>) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(goals.size)

		for (goal in goals) {
			goal.writeToParcel(out, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PartialGoals> = object : Parcelable.Creator<PartialGoals> {
			override fun createFromParcel(`in`: Parcel): PartialGoals {
				// This is the goal count written by writeToParcel, not a parcel.
				val goalsParcel = `in`.readInt()
				val goals: MutableList<Goal> = mutableListOf()
				for (i in 0 until goalsParcel) {
					goals.add(Goal.CREATOR.createFromParcel(`in`))
				}
				return PartialGoals(goals)
			}

			override fun newArray(size: Int): Array<PartialGoals?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Keep
	data class Goal(
		val id: Long? = null,
		val achieved: Boolean,
		val confirmedByUser: Boolean,
		val finalGoal: Boolean,
		val goalDelta: Float,
		val type: GoalType,
		val targetDelta: Float,
		val targetUserWeight: Float,
		val estimatedEndDate: Date?,
		val expectedEndDate: Date?,
		val dateAchieved: Date?
	) : Parcelable {

		/**
		 * The starting weight is the target plus the delta, so a target of 80 and a goalDelta of 5
		 * give 85.
		 */
		fun startingWeight(): Float {
			return targetUserWeight + goalDelta
		}

		override fun describeContents() = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			// The flag tells the reader whether a long follows; flag 0 means null and nothing else
			// is written for id.
			if (id == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeLong(id)
			}

			out.writeInt(if (achieved) 1 else 0)
			out.writeInt(if (confirmedByUser) 1 else 0)
			out.writeInt(if (finalGoal) 1 else 0)
			out.writeFloat(goalDelta)
			type.writeToParcel(out, flags)
			out.writeFloat(targetDelta)
			out.writeFloat(targetUserWeight)

			if (estimatedEndDate == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				estimatedEndDate.writeToParcel(out, flags)
			}

			if (expectedEndDate == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				expectedEndDate.writeToParcel(out, flags)
			}

			if (dateAchieved == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				dateAchieved.writeToParcel(out, flags)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
				// Kotlin evaluates constructor arguments left to right, so the reads happen in the
				// same order as the writes. The last date checks != 0 rather than == 0 but reads
				// the same flag meaning. Any nonzero boolean int reads back as true.
				override fun createFromParcel(`in`: Parcel) = Goal(
					if (`in`.readInt() == 0) null else `in`.readLong(),
					`in`.readInt() != 0,
					`in`.readInt() != 0,
					`in`.readInt() != 0,
					`in`.readFloat(),
					GoalType.CREATOR.createFromParcel(`in`),
					`in`.readFloat(),
					`in`.readFloat(),
					if (`in`.readInt() == 0) null else Date.CREATOR.createFromParcel(`in`),
					if (`in`.readInt() == 0) null else Date.CREATOR.createFromParcel(`in`),
					if (`in`.readInt() != 0) Date.CREATOR.createFromParcel(`in`) else null)

				override fun newArray(size: Int): Array<Goal?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	@Keep
	enum class GoalType : Parcelable {
		KILOS, PERCENT;

		override fun describeContents() = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			// The enum name is written. On read, valueOf throws if the name matches no constant,
			// and !! throws if the string is null.
			out.writeString(name)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<GoalType> = object : Parcelable.Creator<GoalType> {
				override fun createFromParcel(`in`: Parcel) =
					valueOf(`in`.readString()!!)

				override fun newArray(size: Int): Array<GoalType?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * The first goal in list order that is not achieved and has an estimated end date wins. If
	 * there is none, the first final goal is used, and the result is null when neither exists.
	 */
	fun getOngoingWeightGoal(): Goal? {
		return goals.firstOrNull { !it.achieved && it.estimatedEndDate != null }
			?: goals.firstOrNull { it.finalGoal }
	}

	/**
	 * Only KILOS goals are counted; PERCENT goals are left out.
	 */
	fun getWeightLossGoalsCount(): Int = getKiloWeightLossGoals().size

	fun getKiloWeightLossGoals(): List<Goal> {
		return goals.filter { it.type == GoalType.KILOS }
	}

	fun goals(achieved: Boolean): List<Goal> {
		return goals.filter { it.achieved == achieved }
	}
}
