/*
 * An article target, made of a type string with its URI and expanded URI.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class ArticleTargetApiModel(
    val type: String,
    val uri: String,
    val expandedUri: String
)
