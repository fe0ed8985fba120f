package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

internal class ApiServiceSearchForFoodstuff(
    private val query: String,
    private val service: ApiService
) {

    /**
     * The query goes out with the shared foodstuff search options. Results keep the API's order
     * and count, and an empty response gives an empty list.
     */
    internal suspend operator fun invoke(api: ShipApi): List<FoodSearchResult> {
        return api.getFoodSearchResults(
            query = query,
            options = ApiService.foodstuffSearchOptions()
        ).map {
            service.modelConverter.translateApiModel(it)
        }
    }
}
