/*
 * Describes one article, where only the id and link are required; the title, subtitle and image
 * list may be null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ArticleApiModel(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val link: String,
    val image: List<ArticleImageApiModel>?
)
