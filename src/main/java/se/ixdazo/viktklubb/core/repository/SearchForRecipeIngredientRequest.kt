/*
 * Fetches foodstuffs with the ingredient search options, translates each one, then copies it with
 * amount 100f, replacing whatever amount the translation set.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

internal fun searchForRecipeIngredientRequest(
    query: String,
    service: ApiService
): suspend (ShipApi) -> List<FoodSearchResult> = { api: ShipApi ->
    api.getFoodstuffs(query, ApiService.ingredientsSearchOptions())
        .map(service.modelConverter::translateApiModel)
        .map { it.copy(amount = 100f) }
}
