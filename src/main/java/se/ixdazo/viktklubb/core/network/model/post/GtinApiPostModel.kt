/*
 * Wraps a single GTIN string as a request body.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class GtinApiPostModel(
    val gtin: String,
)
