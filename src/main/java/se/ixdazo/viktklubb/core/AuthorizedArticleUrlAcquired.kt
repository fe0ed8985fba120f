/*
 * Carries one URL string as given; nothing here parses or validates it.
 */
package se.ixdazo.viktklubb.core

class AuthorizedArticleUrlAcquired(val url: String)
