/*
 * Describes one image variant by its width and URL.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ImageVariantApiModel(
    val width: Int,
    val url: String,
)
