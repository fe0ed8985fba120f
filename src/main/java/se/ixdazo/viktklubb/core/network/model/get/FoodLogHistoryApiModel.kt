/*
 * Wraps the food entries returned for food log history; the list starts empty, not null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
class FoodLogHistoryApiModel {
    val foodItems: List<FoodItemApiModel> = emptyList()
}
