/*
 * Parcelable goal details, so they can travel in an Intent or a Bundle.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementData(
    val partialGoalId: Long,
    val isFinalGoal: Boolean,
    val partialGoalType: String,
    val targetDelta: Float,
    val targetUserWeight: Float
) : Parcelable
