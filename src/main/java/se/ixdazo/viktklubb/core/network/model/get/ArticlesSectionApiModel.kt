/*
 * Describes an articles section by its id, statistics name and name, with a headline that may be
 * null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ArticlesSectionApiModel(
    val id: String,
    val statisticsName: String,
    val name: String,
    val headline: String?
)
