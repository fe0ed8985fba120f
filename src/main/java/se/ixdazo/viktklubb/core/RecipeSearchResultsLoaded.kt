/*
 * Pairs an item count with a tab title string; neither is validated here.
 */
package se.ixdazo.viktklubb.core

class RecipeSearchResultsLoaded(val itemsCount: Int, val tabTitle: String)
