/*
 * Wraps the API service's search and list calls for foodstuffs, recipes and activities, adjusting
 * or filtering the returned items. Search results pass through with a default amount set on each
 * item. Activity results are split by their cardio or strength flag. Featured, user and favourite
 * recipe lists are turned into view holder models, with text built through the resources, units
 * and utils providers. The class holds no state beyond its injected dependencies.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ActivitySearchResult
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FavouriteFoodstuffSearchResult
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.utils.CategoriesLocal

class SearchRepository(
    private val api: ApiService,
    private val res: ContextResourcesProvider,
    private val units: UnitsProvider,
    private val utils: UtilsRepository,
) {
    /**
     * apply returns the same object, so each API result is changed in place to amount 100 and
     * returned, not copied.
     */
    suspend fun searchForFoodstuff(token: String): List<FoodSearchResult> = api
        .searchForFoodstuff(token)
        .map { it.apply { amount = 100f } }

    /**
     * Recipes default to an amount of 1, where foodstuffs default to 100.
     */
    suspend fun searchForRecipe(token: String): List<FoodSearchResult> = api
        .searchForRecipe(token)
        .map { it.apply { amount = 1f } }

    suspend fun searchForRecipe(token: String, filters: Filters): List<FoodSearchResult> = api
        .searchForRecipe(token, filters)
        .map { it.apply { amount = 1f } }

    /**
     * Keeps only items whose isCardio is true; an item with both flags set would appear in both
     * the cardio and the strength search.
     */
    suspend fun searchForCardioActivity(token: String): List<ActivitySearchResult> = api
        .searchForActivity(token)
        .filter { it.isCardio }

    suspend fun searchForStrengthActivity(token: String): List<ActivitySearchResult> = api
        .searchForActivity(token)
        .filter { it.isStrength }

    suspend fun getFeaturedRecipesVHM(): List<FeaturedRecipeViewHolderModel> = getFeaturedRecipes()
        .map {
            // This text is built for every item, though it does not depend on the item. The result
            // reads "1 <port string> ∙ <b>kcal</b>", with the formatted calories wrapped in HTML
            // bold.
            val servingPortSuffix = "1 ${res.getString(R.string.generic_port)}"
            val kcal = units.formatter.kcal(it.kcal)
            val description = "$servingPortSuffix ∙ <b>${kcal}</b>"

            return@map FeaturedRecipeViewHolderModel(
                recipeId = it.id,
                name = it.name,
                kcalHtmlText = description,
                averageRating = it.ratingAverage,
                cookingTimeInMinutes = it.cookingTime,
                image = it.image,
                unit = units.portionAmountUnit,
                dietTags = it.tags.filter { it.category == "DIET" },
            )
        }

    suspend fun getUserRecipesVHM(): List<RecipeSearchResultItemViewHolderModel> =
        getUserRecipes().map {
            // The category and day come from the clock when the list is mapped, not from the
            // recipe.
            RecipeSearchResultItemViewHolderModel.create(
                it,
                descriptionHtml = utils.getRecipeSearchResultItemDescriptionHtml(it),
                category = CategoriesLocal.withCurrentTimeOfDay(),
                day = Date.now(),
            )
        }

    suspend fun getFavouriteRecipesVHM(): List<RecipeSearchResultItemViewHolderModel> =
        getFavouriteRecipes().map {
            RecipeSearchResultItemViewHolderModel.create(
                it,
                descriptionHtml = utils.getRecipeSearchResultItemDescriptionHtml(it),
                category = CategoriesLocal.withCurrentTimeOfDay(),
                day = Date.now(),
            )
        }

    suspend fun getFavouriteRecipes(): List<RecipeSearchResult> = api.getFavouriteRecipes()

    suspend fun getFavouriteFoodstuffs(): List<FavouriteFoodstuffSearchResult> =
        api.getFavouriteFoodstuffs()

    /**
     * Unlike searchForFoodstuff, this sets no default amount on the converted results.
     */
    suspend fun getUserFoodstuffsAsFoodSearchResults(): List<FoodSearchResult> =
        api.getUserFoodstuffs().map { it.toFoodSearchResult() }

    suspend fun getUserRecipes(): List<RecipeSearchResult> = api.getUserRecipes()

    suspend fun getUserRecipesAsFoodSearchResults(): List<FoodSearchResult> =
        api.getUserRecipes().map { it.toFoodSearchResult() }

    /**
     * The API results are returned as they are, with no amount set.
     */
    suspend fun searchForRecipeIngredient(token: String): List<FoodSearchResult> =
        api.searchForRecipeIngredient(token)

    suspend fun getFeaturedRecipes(): List<FoodSearchResult> = api.getFeaturedRecipes()
}
