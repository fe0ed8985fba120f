package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.FoodSearchResult

/**
 * There is one constructor field per search filter, so the count of parameters grows with the
 * filters the API takes.
 */
@Suppress("LongParameterList")
internal class ApiServiceSearchForRecipe(
    private val query: String,
    private val maxKcalFilterValue: Int?,
    private val dietFiltersValues: List<String>,
    private val mealFiltersValues: List<String>,
    private val mainIngredientFiltersValues: List<String>,
    private val themeFiltersValues: List<String>,
    private val typeOfDishFiltersValues: List<String>,
    private val minRatingFilterValue: Float?,
    private val service: ApiService
) {

    /**
     * Every filter is forwarded unchanged: null maxKcal or minRating and empty lists are passed
     * through as they are. Results keep the API's order and count.
     */
    internal suspend operator fun invoke(api: ShipApi): List<FoodSearchResult> {
        return api
            .getRecipesSearchResults(
                query = query,
                options = ApiService.recipeSearchOptions(),
                maxKcal = maxKcalFilterValue,
                diet = dietFiltersValues,
                meal = mealFiltersValues,
                mainIngredient = mainIngredientFiltersValues,
                theme = themeFiltersValues,
                typeOfDish = typeOfDishFiltersValues,
                minRating = minRatingFilterValue,
            ).map {
                service.modelConverter.translateApiModel(it)
            }
    }
}
