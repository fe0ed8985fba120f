/*
 * One request body bundling synced activities, deleted activity ids and weights, which default to
 * null.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class GoogleFitSyncPostModel(
    val activities: List<GoogleFitActivityItemPostModel>?,
    val deletedActivities: List<String>?,
    val weights: List<BatchWeightApiPostModel>? = null,
)
