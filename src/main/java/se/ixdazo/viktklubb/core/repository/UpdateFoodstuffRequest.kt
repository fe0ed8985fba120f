package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel

/**
 * Updates the foodstuff entry with the specified data
 * @param foodstuffId is the id of foodstuff to update
 */
internal fun updateFoodstuffRequest(
        foodstuffId: Long,
        model: FoodstuffApiPostModel
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    // Passes the model straight to the network call for this foodstuff id.
    api.updateFoodstuff(foodstuffId, model)
}
