package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

internal class ApiServiceSearchForRecipeByQuery(
    private val query: String,
    private val service: ApiService
) {

    /**
     * Uses the same endpoint and options as ApiServiceSearchForRecipe, but sends only the query.
     */
    internal suspend operator fun invoke(api: ShipApi): List<FoodSearchResult> {
        // All filters are left at the API's default values
        return api
            .getRecipesSearchResults(
                query = query,
                options = ApiService.recipeSearchOptions(),
            ).map {
                service.modelConverter.translateApiModel(it)
            }
    }
}
