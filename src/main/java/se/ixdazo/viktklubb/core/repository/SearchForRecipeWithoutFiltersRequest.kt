package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

/**
 * Uses the same endpoint and options as searchForRecipeRequest, but sends only the query.
 */
internal fun searchForRecipeWithoutFiltersRequest(
    query: String,
    service: ApiService
): suspend (ShipApi) -> List<FoodSearchResult> = { api: ShipApi ->
    // All filters are left at the API's default values
    api
        .getRecipesSearchResults(
            name = query,
            filters = ApiService.recipeSearchOptions(),
        ).map {
            service.modelConverter.translateApiModel(it)
        }
}
