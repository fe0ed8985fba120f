/*
 * Carries the updated Foodstuff; as a plain class it compares by reference.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Foodstuff

class FoodstuffUpdated(val updatedFoodstuff: Foodstuff)
