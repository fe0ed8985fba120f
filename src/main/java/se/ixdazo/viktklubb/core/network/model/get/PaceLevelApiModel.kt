/*
 * Describes one pace option: kcal, pace per week, number of weeks, target date and whether it is
 * the recommended initial pace.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class PaceLevelApiModel(
    val kcal: Int,
    val pacePerWeek: Float,
    val recommendedInitialPace: Boolean,
    val targetDate: DateTime,
    val weeks: Int
)
