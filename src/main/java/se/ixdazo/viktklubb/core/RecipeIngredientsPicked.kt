/*
 * Wraps a read-only ingredient list; an empty list is accepted unchanged.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Ingredient

class RecipeIngredientsPicked(val ingredients: List<Ingredient>)
