/*
 * Carries a result count and tab title for loaded foodstuff search results.
 */
package se.ixdazo.viktklubb.core

class FoodstuffSearchResultsLoaded(
    val itemsCount: Int,
    val tabTitle: String
)
