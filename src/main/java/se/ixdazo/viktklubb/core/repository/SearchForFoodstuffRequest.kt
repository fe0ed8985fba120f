/*
 * Deferred call that searches foodstuffs by name with ApiService.foodstuffSearchOptions as filters
 * and translates each hit into a FoodSearchResult, keeping the order.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

internal fun searchForFoodstuffRequest(
    query: String,
    service: ApiService
): suspend (ShipApi) -> List<FoodSearchResult> = { api: ShipApi ->
    api.getFoodSearchResults(
        name = query,
        filters = ApiService.foodstuffSearchOptions()
    ).map {
        service.modelConverter.translateApiModel(it)
    }
}
