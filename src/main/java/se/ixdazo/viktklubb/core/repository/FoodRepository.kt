/*
 * Wraps the remote API for foodstuffs and recipes and keeps the user's chosen recipe filters on
 * the device. Most methods pass their arguments straight to the API. Create and update calls first
 * turn form values into POST models, using private helpers for ingredients and tags. Creating a
 * foodstuff can then link a barcode through connectFoodstuff, and uploading a recipe image fetches
 * the recipe again and caches its thumbnail. Filters are written as JSON by persistRecipeFilters
 * and read back by getPersistedRecipeFilters, and both use the same SharedPreferences key.
 */
package se.ixdazo.viktklubb.core.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.network.model.post.FoodstuffApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.IngredientApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.RecipeApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.RecipeInstructionsStepApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.TagApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.TagsApiPostModel
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorModel
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.model.Tags

import timber.log.Timber

class FoodRepository(
    private val api: ApiService,
    private val imagesManager: ImagesManager,
    private val sharedPreferences: SharedPreferences
) {
    suspend fun getFoodstuff(id: Long): Foodstuff = api.getFoodstuff(id)

    /**
     * The barcode is linked on the server first, and the method then returns a local copy with the
     * barcode added through addUserGtin, so the foodstuff is not fetched again. If the API call
     * throws, no copy is made and the exception reaches the caller.
     */
    suspend fun connectFoodstuff(foodstuff: Foodstuff, barcode: String): Foodstuff {
        api.connectBarcodeToFoodstuff(foodstuff.id, barcode)
        return foodstuff.copy(
            gtins = foodstuff.gtins.addUserGtin(barcode)
        )
    }

    suspend fun getRecipe(id: Long): Recipe = api.getRecipe(id)

    suspend fun addFoodstuffToFavourites(id: Long): Foodstuff = api.addFoodstuffToFavourites(id)

    suspend fun removeFoodstuffFromFavourites(id: Long): Foodstuff =
        api.removeFoodstuffFromFavourites(id)

    suspend fun disconnectBarcode(barcode: String, id: Long): Foodstuff =
        api.disconnectBarcodeFromFoodstuff(barcode, id)

    suspend fun createFoodstuff(
        name: String,
        brandName: String?,
        milliliter: Float?,
        gramsPerUnit: Float?,
        kcal: Int,
        unitName: String,
        macronutrientsGrams: MacronutrientsGrams,
        gtin: String?,
        connectionMode: ConnectionMode
    ): Foodstuff {
        // Each macronutrient value is cut toward zero by toInt before it is sent, so 12.9 becomes
        // 12 and 0.4 becomes 0.
        val body = FoodstuffApiPostModel(
            name = name,
            brandName = brandName,
            gramsPerMilliliter = milliliter,
            gramsPerUnit = gramsPerUnit,
            kcalPer100g = kcal,
            unitName = unitName,
            fatPercent = macronutrientsGrams.fat.toInt(),
            carbohydratePercent = macronutrientsGrams.carbohydrates.toInt(),
            proteinPercent = macronutrientsGrams.protein.toInt(),
            alcoholPercent = macronutrientsGrams.alcohol.toInt()
        )

        val createdFoodstuff = api.createFoodstuff(body)
        // A barcode is linked only when the mode is not WITHOUT_CONNECTION and a gtin was given;
        // in every other case the created foodstuff is returned as the server sent it. If linking
        // fails, the foodstuff already exists on the server but the exception still reaches the
        // caller.
        return if (connectionMode != ConnectionMode.WITHOUT_CONNECTION) {
            if (gtin != null) {
                connectFoodstuff(createdFoodstuff, gtin)
            } else {
                createdFoodstuff
            }
        } else {
            createdFoodstuff
        }
    }

    /**
     * Uses the same field mapping and truncation as createFoodstuff, but never links a barcode.
     */
    suspend fun updateFoodstuff(
        id: Long,
        name: String,
        brandName: String?,
        milliliter: Float?,
        gramsPerUnit: Float?,
        kcal: Int,
        unitName: String,
        macronutrientsGramsPer100g: MacronutrientsGrams
    ): Foodstuff =
        api.updateFoodstuff(
            id,
            FoodstuffApiPostModel(
                name = name,
                brandName = brandName,
                gramsPerMilliliter = milliliter,
                gramsPerUnit = gramsPerUnit,
                kcalPer100g = kcal,
                unitName = unitName,
                fatPercent = macronutrientsGramsPer100g.fat.toInt(),
                carbohydratePercent = macronutrientsGramsPer100g.carbohydrates.toInt(),
                proteinPercent = macronutrientsGramsPer100g.protein.toInt(),
                alcoholPercent = macronutrientsGramsPer100g.alcohol.toInt()
            )
        )

    /**
     * Makes the same API call as deleteRecipe further down.
     */
    suspend fun deleteUserRecipe(id: Long) {
        api.deleteRecipe(id)
    }

    /**
     * Both a null list and an empty list come out as null, so a category with no tags is sent as
     * null and not as an empty array. For example, emptyList() maps to an empty list, and ifEmpty
     * turns that into null.
     */
    private fun transformTagsToUploadModels(tags: List<Tag>?): List<TagApiPostModel>? =
        tags?.map {
            TagApiPostModel(
                id = it.id,
                name = it.name
            )
        }.orEmpty().ifEmpty { null }

    /**
     * A null Tags gives null for every category, because each getTagsInCategory call is skipped by
     * the safe call.
     */
    private fun getTagsUploadModel(tags: Tags?) =
        TagsApiPostModel(
            diet = transformTagsToUploadModels(tags?.getTagsInCategory("DIET")),
            mainIngredient = transformTagsToUploadModels(tags?.getTagsInCategory("MAIN_INGREDIENT")),
            mealType = transformTagsToUploadModels(tags?.getTagsInCategory("MEAL")),
            typeOfDish = transformTagsToUploadModels(tags?.getTagsInCategory("TYPE_OF_DISH")),
            theme = transformTagsToUploadModels(tags?.getTagsInCategory("THEME"))
        )

    /**
     * indexInRecipe is the ingredient's zero-based position in the list, so reordering the list changes
     * what is sent. A null list becomes an empty list.
     */
    private fun getIngredientsUploadModel(ingredients: List<Ingredient>?): List<IngredientApiPostModel> =
        ingredients?.mapIndexed { index, ingredient ->
            IngredientApiPostModel(
                alternativeName = null,
                amount = ingredient.amount,
                foodstuff = IngredientApiPostModel.FoodstuffApiPostModel(id = ingredient.foodstuff.id),
                indexInRecipe = index,
                unit = ingredient.unit.apiName
            )
        }.orEmpty()

    /**
     * Throws NullPointerException when the form has no name. Each instruction string is wrapped in
     * its own step model, in list order, and the cooking time is sent as its string form, so 30
     * becomes "30".
     */
    suspend fun createRecipe(recipeCreatorModel: RecipeCreatorModel): Recipe {
        return api.createRecipe(
            RecipeApiPostModel(
                name = recipeCreatorModel.name!!,
                instructionSteps = recipeCreatorModel.instructions.map(::RecipeInstructionsStepApiPostModel),
                cookingTimeMinutes = recipeCreatorModel.cookingTimeInMinutes.toString(),
                portions = recipeCreatorModel.portions,
                ingredients = getIngredientsUploadModel(recipeCreatorModel.ingredients),
                tags = getTagsUploadModel(recipeCreatorModel.tags)
            )
        )
    }

    /**
     * Needs both recipeId and name to be non-null, or the !! operators throw before any request is
     * made. The body is built exactly as in createRecipe.
     */
    suspend fun updateRecipe(recipeCreatorModel: RecipeCreatorModel): Recipe {
        return api.updateRecipe(
            recipeId = recipeCreatorModel.recipeId!!,
            recipe = RecipeApiPostModel(
                name = recipeCreatorModel.name!!,
                instructionSteps = recipeCreatorModel.instructions.map(::RecipeInstructionsStepApiPostModel),
                cookingTimeMinutes = recipeCreatorModel.cookingTimeInMinutes.toString(),
                portions = recipeCreatorModel.portions,
                ingredients = getIngredientsUploadModel(recipeCreatorModel.ingredients),
                tags = getTagsUploadModel(recipeCreatorModel.tags)
            )
        )
    }

    suspend fun getAvailableRecipeTags(query: String): List<Tag> =
        api.getAvailableRecipeTags(query)

    /**
     * The upload response is not used. The recipe is fetched again to get its current image URL,
     * and the thumbnail is cached only when both the image and its thumbnailUrl are present.
     */
    suspend fun uploadRecipeImage(uri: Uri, id: Long): Recipe {
        api.uploadRecipeImage(uri, id)
        return api.getRecipe(id).also { recipe ->
            recipe.image?.thumbnailUrl?.let { url ->
                imagesManager.cacheImage(url)
            }
        }
    }

    suspend fun deleteRecipeImage(id: Long) {
        api.deleteRecipeImage(id)
    }

    /**
     * The JSON is read and parsed on Dispatchers.Default. commit() writes synchronously, which is
     * what the lint suppression allows.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun getPersistedRecipeFilters(): Filters = withContext(Dispatchers.Default) {
        val gson: Gson = GsonBuilder().create()
        // A missing key gives null, and that returns a new Filters instead of parsing anything.
        val filterJson = sharedPreferences.getString("se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS", null)
        try {
            if (filterJson != null) gson.fromJson(filterJson, Filters::class.java) else Filters.newInstance()
        } catch (throwable: Throwable) {
            Timber.w("Error trying to while reading persisted filters. Structure might have changed. Clearing persisted filters to avoid further problems")
            sharedPreferences.edit().remove("se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS").commit()
            Filters.newInstance()
        }
    }

    /**
     * This method is not suspending, so commit() blocks the calling thread until the JSON is
     * written. It overwrites whatever was stored under the key that getPersistedRecipeFilters
     * reads.
     */
    @SuppressLint("ApplySharedPref")
    fun persistRecipeFilters(selectedFilters: List<Filter>) {
        val gson: Gson = GsonBuilder().create()
        val json = gson.toJson(Filters(selectedFilters))
        sharedPreferences.edit().putString(
            "se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS",
            json
        ).commit()
    }

    suspend fun deleteUserFoodstuff(id: Long) {
        api.deleteFoodstuff(id)
    }

    suspend fun addRecipeToFavourites(id: Long): Recipe = api.addRecipeToFavourites(id)

    suspend fun removeRecipeFromFavourites(id: Long): Recipe = api.removeRecipeFromFavourites(id)

    suspend fun updateRecipeRating(id: Long, rating: Int): Recipe =
        api.updateRecipeRating(id, rating)

    suspend fun removeRecipeRating(id: Long): Recipe =
        api.removeRecipeRating(id)

    suspend fun deleteRecipe(id: Long) {
        api.deleteRecipe(id)
    }

    /**
     * Looks up a foodstuff by its barcode through the API.
     */
    suspend fun getFoodStuffByGtin(gtin: String): Foodstuff = api.findFoodstuffWithGtinSingle(gtin)
}
