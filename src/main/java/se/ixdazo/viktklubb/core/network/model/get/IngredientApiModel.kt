/*
 * Holds one recipe ingredient: its foodstuff, an optional amount with its unit, and its position
 * in the recipe. displayAmount defaults to true when it is not passed.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class IngredientApiModel(
    val alternativeName: String?,
    val amount: Float?,
    val comment: String?,
    val foodstuff: FoodstuffApiModel,
    val foodstuffId: Long,
    val indexInRecipe: Int,
    val ingredientId: Long,
    val unit: String,
    val displayAmount: Boolean = true,
)
