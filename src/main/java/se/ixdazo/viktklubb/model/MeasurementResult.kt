/*
 * Parcelable pair of a notification type and its achievement data, with final-goal and
 * percent-goal flags read from that data on each access.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One goal reached by a logged measurement.
 */
@Parcelize
data class MeasurementResult(
    val notificationType: String,
    val data: AchievementData
) : Parcelable {

    val finalGoal: Boolean
        get() = data.isFinalGoal

    /**
     * True only when the partial goal type equals this exact string; any other value, null
     * included, gives false.
     */
    val isPercentAchievement: Boolean
        get() = data.partialGoalType == "weight_loss_in_percent"
}
