/*
 * Forwards an updated food item to the view model's diary and returns whatever item the diary
 * gives back.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LogRecipeViewModel.updateFoodItemInDiary(
    date: Date,
    category: SectionCategory,
    item: FoodItem
): FoodItem = diary.updateFoodItem(date, category, item)
