package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodItem

/**
 * Unlike logActivityItemRequest, the result is translated to a FoodItem by the converter.
 */
fun logFoodItemByIdRequest(
    converter: ApiModelConverter,
    loggedItemId: Long
): suspend (ShipApi) -> FoodItem = { api: ShipApi ->
    api.getFoodItem(loggedItemId).run {
        converter.translateApiModel(this)
    }
}
