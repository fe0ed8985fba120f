/*
 * Builds the body for one logged food from its nested id and kind, amount, position, unit string
 * and optional event origin. The two factories differ only in where the unit comes from.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.FoodItem

@Keep
data class FoodItemApiPostModel(
    val food: FoodApiPostModel,
    val amount: Float,
    val position: Int,
    val unit: String,
    val origin: EventOrigin? = null
) {
    companion object {

        /**
         * The unit is taken from foodItem.unit.apiName.
         */
        fun withFoodItem(foodItem: FoodItem, origin: EventOrigin? = null) = FoodItemApiPostModel(
            FoodApiPostModel.withFoodItem(foodItem),
            foodItem.amount,
            foodItem.position,
            foodItem.unit.apiName,
            origin = origin
        )

        /**
         * Sends the caller's unit string in place of foodItem.unit.apiName, while amount is copied
         * as it is with no conversion.
         */
        fun withFoodItemAndApiUnit(
            foodItem: FoodItem,
            unit: String,
            origin: EventOrigin? = null
        ) = FoodItemApiPostModel(
            FoodApiPostModel.withFoodItem(foodItem),
            foodItem.amount,
            foodItem.position,
            unit,
            origin = origin
        )
    }
}
