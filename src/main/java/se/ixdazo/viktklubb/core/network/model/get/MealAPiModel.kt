/*
 * Food items together with an updateUrl string, both required and non-null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MealAPiModel(
    val foodItems: List<FoodItemApiModel>,
    val updateUrl: String
)
