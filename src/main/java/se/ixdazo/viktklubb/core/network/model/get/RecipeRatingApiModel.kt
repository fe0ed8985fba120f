/*
 * Carries a recipe's rating totals and the user's own rating, all nullable except recipeId.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class RecipeRatingApiModel(
    val ratingAverage: Float?,
    val ratingCount: Int?,
    val ratingSum: Int?,
    val recipeId: Long,
    val userRecipeRating: Int?
)
