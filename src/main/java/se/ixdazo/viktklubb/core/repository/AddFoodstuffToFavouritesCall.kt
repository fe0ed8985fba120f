package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * Holds only the id; the API instance is supplied per invocation.
 */
internal class AddFoodstuffToFavouritesCall(
    private val foodstuffId: Long,
) {
    suspend operator fun invoke(api: ShipApi) {
        api.addFoodstuffToFavorites(
            foodstuffId,
        )
    }
}
