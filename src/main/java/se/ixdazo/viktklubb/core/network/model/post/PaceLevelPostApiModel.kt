/*
 * One pace option with kcal, weekly pace, week count and a Joda-Time target date, flagged when
 * recommended.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class PaceLevelPostApiModel(
    val kcal: Int,
    val pacePerWeek: Float,
    val recommendedInitialPace: Boolean,
    val targetDate: DateTime,
    val weeks: Int
)
