/*
 * An image URL with its width and height, as listed in ArticleApiModel.image.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ArticleImageApiModel(
    val url: String,
    val width: Int,
    val height: Int
)
