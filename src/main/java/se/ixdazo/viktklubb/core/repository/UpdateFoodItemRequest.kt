package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodItemApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.date.PathDate

/**
 * Updates a food item entry for a specific date, category, and id
 * @param day the date of the food item to update
 * @param foodItem the foodItem to update
 */
internal fun updateFoodItemRequest(
    day: Date,
    category: SectionCategory,
    foodItem: FoodItem
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    // The entry is identified by foodItem.id, so the item must already carry the id of an existing
    // entry.
    api.updateFoodItem(
        PathDate.from(day),
        category,
        foodItem.id,
        FoodItemApiPostModel.withFoodItem(foodItem)
    )
}
