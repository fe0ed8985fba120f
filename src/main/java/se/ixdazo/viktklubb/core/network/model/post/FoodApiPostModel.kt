/*
 * Identifies a food by id and kind, where kind is the food item's searchResourceType turned into
 * text with toString.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.FoodItem

@Keep
data class FoodApiPostModel(
    val id: Long,
    val kind: String
) {
    companion object {
        fun withFoodItem(foodItem: FoodItem) = FoodApiPostModel(
            foodItem.foodId,
            foodItem.searchResourceType.toString()
        )
    }
}
