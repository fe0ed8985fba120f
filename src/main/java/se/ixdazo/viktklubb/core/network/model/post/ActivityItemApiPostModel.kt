/*
 * Builds one activity item body from a ManualTrainingSession by nesting an ActivityApiPostModel
 * alongside the session's duration, kcal, weight, reps and sets.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.ManualTrainingSession

@Keep
data class ActivityItemApiPostModel(
    val userExerciseActivityId: Long?,
    val activity: ActivityApiPostModel,
    val durationMinutes: Int?,
    val kcal: Float?,
    val kg: Int?,
    val points: Float?,
    val reps: Int?,
    val sets: Int?
) {
    companion object {
        /**
         * trainingId fills both userExerciseActivityId here and activityId in the nested model,
         * and points is always 0f whatever the session holds.
         */
        fun withActivityItem(activityItem: ManualTrainingSession) = ActivityItemApiPostModel(
            activityItem.trainingId,
            ActivityApiPostModel.withActivityItem(activityItem),
            activityItem.durationMinutes,
            activityItem.kcal,
            activityItem.kg,
            0f,
            activityItem.reps,
            activityItem.sets
        )
    }
}
