package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel

internal class CreateFoodstuffIdCall(
    private val model: FoodstuffApiPostModel,
) {
    /**
     * Passes through the Long from createFoodStuff without checking or converting it.
     */
    suspend operator fun invoke(api: ShipApi): Long {
        return api.createFoodStuff(
            model,
        )
    }
}
