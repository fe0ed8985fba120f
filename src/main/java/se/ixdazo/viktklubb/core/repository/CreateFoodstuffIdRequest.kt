/*
 * Deferred call that posts the model through createFoodStuff; the lambda returns the Long that
 * call yields.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel

internal fun createFoodstuffIdRequest(
    model: FoodstuffApiPostModel,
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.createFoodStuff(
        model,
    )
}
