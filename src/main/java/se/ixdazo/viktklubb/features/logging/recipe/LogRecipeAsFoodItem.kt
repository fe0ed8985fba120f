/*
 * Turns basic food data into a FoodItem and logs it in the diary under the given day and category
 * with the model's origin, returning the diary's result.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import se.ixdazo.viktklubb.features.logging.BasicFoodData
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

suspend fun logRecipeAsFoodItem(
    model: LogRecipeViewModel,
    foodData: BasicFoodData,
    day: Date,
    category: SectionCategory
): FoodItem {

    val item = FoodItem.withFoodItemBasicData(foodData)

    return model.diary.logFoodItem(
        item, day, category, model.origin
    )
}
