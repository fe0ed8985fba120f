package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel

/**
 * Updates the foodstuff entry with the specified data
 * @param foodstuffId is the id of foodstuff to update
 */
internal suspend fun ShipApi.updateFoodstuffBlock(
        foodstuffId: Long,
        model: FoodstuffApiPostModel
) {
    // Passes the model straight to the network call for this foodstuff id.
    updateFoodstuff(foodstuffId, model)
}
