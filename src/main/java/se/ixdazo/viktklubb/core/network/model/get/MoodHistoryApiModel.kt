/*
 * Wraps the list of mood ratings that make up a mood history.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MoodHistoryApiModel(
    val mood: List<MoodRatingApiModel>
)
