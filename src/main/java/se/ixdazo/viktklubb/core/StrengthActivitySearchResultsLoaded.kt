/*
 * Pairs an item count with a tab title, both fixed at construction.
 */
package se.ixdazo.viktklubb.core

class StrengthActivitySearchResultsLoaded(
    val itemsCount: Int,
    val tabTitle: String
)
