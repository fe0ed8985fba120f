/*
 * Holds the current ingredient list and a portion count, which is not range-checked.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Ingredient

class RequestRecipeIngredientsPicker(val currentIngredients: List<Ingredient>, val portions: Int)
