/*
 * Pairs one weight value with its date string for a batch weight request.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class BatchWeightApiPostModel(
    val value: Float,
    val date: String
)
