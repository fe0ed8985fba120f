/*
 * Builds a food item from the basic food data and logs it in the diary under the given day and
 * category, tagged with the model's origin. It returns the diary's item.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import se.ixdazo.viktklubb.features.logging.BasicFoodData
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LogFoodstuffViewModel.logFoodstuffItem(
    foodData: BasicFoodData,
    day: Date,
    category: SectionCategory
): FoodItem {
    return diary.logFoodItem(
        FoodItem.withFoodItemBasicData(foodData),
        day,
        category,
        origin
    )
}
