/*
 * Pairs the Filters in force with the persistenceEnabled flag, both read-only.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Filters

class ChangeRecipeFiltersClicked(val currentFilters: Filters, val persistenceEnabled: Boolean)
