/*
 * Holds only the persistenceEnabled flag, unlike ChangeRecipeFiltersClicked, which also carries
 * Filters.
 */
package se.ixdazo.viktklubb.core

class SetRecipeFiltersClicked(val persistenceEnabled: Boolean)
