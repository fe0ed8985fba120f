/*
 * Wraps one ArticlesSection read-only; it is a plain class, so equality is by identity.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.ArticlesSection

class ArticlesSectionRequested(val section: ArticlesSection)
