/*
 * Hands an edited food item to the view model's diary for the given day and category, returning
 * the diary's result.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Unlike recreateFoodItem, it passes no initial day, category or origin, and a null from the diary
 * is returned as is.
 */
internal suspend inline fun updateFoodItem(
    model: LogFoodstuffViewModel,
    targetDay: Date,
    targetCategory: SectionCategory,
    item: FoodItem,
): FoodItem? = model.diary.updateFoodItem(targetDay, targetCategory, item)
