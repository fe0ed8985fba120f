package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Foodstuff

internal class AddFoodstuffToFavouritesFetch(
    private val service: ApiService,
    private val foodstuffId: Long,
) {
    /**
     * Reads the foodstuff by id and converts the API model through service.modelConverter.
     */
    suspend operator fun invoke(api: ShipApi): Foodstuff {
        return service.modelConverter.translateApiModel(
            api.getFoodstuff(
                foodstuffId,
            ),
        )
    }
}
