/*
 * Bundles a CreateFoodstuffModel with the EventOrigin recorded from the analytics package.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel

class FoodstuffCreatorRequested(val model: CreateFoodstuffModel, val origin: EventOrigin)
