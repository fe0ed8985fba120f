/*
 * Carries a single Ingredient, read-only, as the whole payload; it has no other state.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Ingredient

class AddIngredientRequested(val ingredient: Ingredient)
