/*
 * Holds the query text as given; an empty string is accepted unchanged.
 */
package se.ixdazo.viktklubb.core

class BrowseAllFoodstuffsClicked(val query: String)
