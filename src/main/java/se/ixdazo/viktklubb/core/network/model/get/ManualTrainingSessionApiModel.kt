/*
 * API shape of a manually logged training session. Apart from the ids, the activity and the
 * strength flag, every field is nullable, and times stay unparsed strings.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ManualTrainingSessionApiModel(
    val userExerciseActivityId: Long,
    val activity: Activity,
    val durationMinutes: Int?,
    val kcal: Float?,
    val kg: Float?,
    val reps: Int?,
    val sets: Int?,
    val externalId: String?,
    val startTime: String?,
    val endTime: String?,
    val distanceInMeters: Int?,
    val type: String?,
    val source: String?,
    val sourcePlatform: String?
) {
    /**
     * Nested activity whose MET value and name may be absent.
     */
    @Keep
    data class Activity(
        val activityId: Long,
        val metValue: Float?,
        val name: String?,
        val strength: Boolean
    )
}
