/*
 * Carries a single ArticleItem, exposed read-only to any code that receives it.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.ArticleItem

class ArticleItemClicked(
    val article: ArticleItem
)
