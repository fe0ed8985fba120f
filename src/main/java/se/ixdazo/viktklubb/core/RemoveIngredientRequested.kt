/*
 * Carries the Ingredient to remove; same shape as the add and update requests.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Ingredient

class RemoveIngredientRequested(val ingredient: Ingredient)
