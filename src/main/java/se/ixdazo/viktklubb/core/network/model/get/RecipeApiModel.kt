/*
 * Holds one recipe as the network API returns it, with nested models for energy split,
 * ingredients, macronutrients, rating, tags, owner and images. Brand, dry weight, kcal per unit,
 * instructions, steps and images may be null, and dates, kind and visibility stay raw strings.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class RecipeApiModel(
    val id: Long,
    val name: String,
    val brandName: String?,
    val cookingTimeMinutes: Int,
    val createdDate: String,
    val dryWeightGramsPerPortion: Float?,
    val energyDistribution: EnergyDistributionApiModel,
    val foodType: String,
    val ingredients: List<IngredientApiModel>,
    val instructions: String?,
    val instructionSteps: List<RecipeInstructionsStepApiModel>?,
    val isFavourite: Boolean,
    val kcalPerUnit: Float?,
    val kind: String,
    val macronutrients: MacronutrientsPerUnitApiModel,
    val portions: Int,
    val rating: RecipeRatingApiModel,
    val tags: TagsApiModel,
    val unitName: String,
    val updatedDate: String,
    val userId: UserIdApiModel,
    val visibilityStatus: String,
    val images: List<ImageApiModel>?
)
