package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.date.PathDate

// Removes the food item from the day and category it was originally logged under.
fun recreateFoodItemRequest(
    initialDay: Date,
    initialCategory: SectionCategory,
    foodItem: FoodItem
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    // The initial day and category locate the entry, not the item's current ones; only the item's
    // id is read.
    api.deleteFoodItem(
        PathDate.from(initialDay),
        initialCategory.copy(),
        foodItem.id
    )
}
