/*
 * Carries the edited Ingredient, with the same shape as the add and remove requests.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Ingredient

class UpdateIngredientRequested(val ingredient: Ingredient)
