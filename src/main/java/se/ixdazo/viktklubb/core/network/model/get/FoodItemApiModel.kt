/*
 * Holds one logged food entry from the network, pairing a nested FoodApiModel with its amount,
 * list position and optional per-entry nutrient grams.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class FoodItemApiModel(
    val amount: Float,
    val food: FoodApiModel,
    val foodItemId: Long,
    val kcal: Float?,
    val position: Int,
    val rating: Float?,
    val ratingAverage: Float?,
    val unit: String?,
    val fatGrams: Float?,
    val carbsGrams: Float?,
    val proteinGrams: Float?,
    val alcoholGrams: Float?
)
