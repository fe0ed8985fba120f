/*
 * Describes one partial weight goal with achievement and confirmation flags, goal type, deltas and
 * target weight; only the id and the three dates may be null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class PartialGoalApiModel(
    val id: Long?,
    val achieved: Boolean,
    val confirmedByUser: Boolean,
    val finalGoal: Boolean,
    val goalDelta: Float,
    val partialGoalType: String,
    val targetDelta: Float,
    val targetUserWeight: Float,

    val estimatedEndDate: DateTime?,
    val expectedEndDate: DateTime?,
    val dateAchieved: DateTime?
)
