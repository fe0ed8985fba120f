/*
 * Pairs a tag's numeric id with its name for request bodies.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class TagApiPostModel(
    val id: Long,
    val name: String,
)
