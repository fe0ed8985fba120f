/*
 * Copies a ManualTrainingSession's training id, kcal, met value, name and strength flag into an
 * immutable activity body.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.ManualTrainingSession

@Keep
data class ActivityApiPostModel(
    val activityId: Long,
    val kcal: Float?,
    val metValue: Float?,
    val name: String?,
    val strength: Boolean
) {
    companion object {
        fun withActivityItem(activityItem: ManualTrainingSession) = ActivityApiPostModel(
            activityItem.trainingId,
            activityItem.kcal,
            activityItem.met,
            activityItem.name,
            activityItem.strengthOrStretch
        )
    }
}
