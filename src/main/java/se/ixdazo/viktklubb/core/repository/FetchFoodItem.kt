package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodItem

/**
 * Unlike fetchActivityItem, the result is translated to a FoodItem by the converter.
 */
suspend fun ShipApi.fetchFoodItem(
    converter: ApiModelConverter,
    loggedItemId: Long
): FoodItem = getFoodItem(loggedItemId).run {
    converter.translateApiModel(this)
}
