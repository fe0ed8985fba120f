/*
 * Pairs a result count with the title of the tab it belongs to.
 */
package se.ixdazo.viktklubb.core

class CardioActivitySearchResultsLoaded(
    val itemsCount: Int,
    val tabTitle: String
)
