/*
 * One mood rating: an integer value for a given day.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class MoodRatingApiModel(
    val day: DateTime,
    val value: Int
)
