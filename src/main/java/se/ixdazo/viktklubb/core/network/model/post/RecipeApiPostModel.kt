/*
 * Describes a recipe as a request body, holding its instruction steps, ingredients and tags as
 * nested post models.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class RecipeApiPostModel(
    val name: String,
    val instructionSteps: List<RecipeInstructionsStepApiPostModel>,
    val cookingTimeMinutes: String,
    val portions: Int,
    val ingredients: List<IngredientApiPostModel>,
    val tags: TagsApiPostModel,
)
