/*
 * Holds the deleted Foodstuff in a private property, readable only inside the class.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Foodstuff

class FoodstuffDeleted(
    private val deletedFoodstuff: Foodstuff
)
