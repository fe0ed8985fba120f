/*
 * API shape with a nullable dayDate string and a foodItems list that defaults to empty.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class LastLoggedMealApiModel(
    val dayDate: String?,
    val foodItems: List<FoodItemApiModel> = emptyList()
)
