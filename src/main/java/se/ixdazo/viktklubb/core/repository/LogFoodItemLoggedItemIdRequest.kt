/*
 * Deferred call that builds the body with FoodItemApiPostModel.withFoodItem from the item and
 * origin, then logs it under the day's path date and category; it returns the Long from
 * logFoodItem.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodItemApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

fun logFoodItemLoggedItemIdRequest(
    dayDate: Date,
    category: SectionCategory,
    foodItem: FoodItem,
    origin: EventOrigin
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.logFoodItem(
        dayDate.toPathDate(),
        category,
        FoodItemApiPostModel.withFoodItem(foodItem, origin)
    )
}
