/*
 * Exposes the article URL publicly; the EventOrigin is private and unreadable elsewhere.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin

class ArticleRequested(
    val url: String,
    private val origin: EventOrigin
)
