/*
 * Holds one tag as a numeric id and a display name.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class TagApiModel(
    val id: Long,
    val name: String,
)
