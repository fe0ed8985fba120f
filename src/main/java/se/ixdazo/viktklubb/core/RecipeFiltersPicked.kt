/*
 * Wraps a single Filters value with no further state or logic.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Filters

class RecipeFiltersPicked(val filters: Filters)
