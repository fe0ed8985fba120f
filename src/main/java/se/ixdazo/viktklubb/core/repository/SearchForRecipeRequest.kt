package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

/**
 * There is one parameter per search filter, so the count of parameters grows with the filters the
 * API takes. Every filter is forwarded unchanged: null maxKcal or minRating and empty lists are passed
 * through as they are. Results keep the API's order and count.
 */
@Suppress("LongParameterList")
internal fun searchForRecipeRequest(
    query: String,
    maxKcalFilterValue: Int?,
    dietFiltersValues: List<String>,
    mealFiltersValues: List<String>,
    mainIngredientFiltersValues: List<String>,
    themeFiltersValues: List<String>,
    typeOfDishFiltersValues: List<String>,
    minRatingFilterValue: Float?,
    service: ApiService
): suspend (ShipApi) -> List<FoodSearchResult> = { api: ShipApi ->
    api
        .getRecipesSearchResults(
            name = query,
            filters = ApiService.recipeSearchOptions(),
            maxKcal = maxKcalFilterValue,
            diet = dietFiltersValues,
            mealType = mealFiltersValues,
            mainIngredient = mainIngredientFiltersValues,
            theme = themeFiltersValues,
            typeOfDish = typeOfDishFiltersValues,
            minRating = minRatingFilterValue,
        ).map {
            service.modelConverter.translateApiModel(it)
        }
}
