package se.ixdazo.viktklubb.features.logging.foodstuff

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

// Moves the item from its initial category and day to the target ones.
internal suspend inline fun recreateFoodItem(
    model: LogFoodstuffViewModel,
    item: FoodItem,
    targetCategory: SectionCategory,
    targetDay: Date,
): FoodItem? =
    model.diary.recreateFoodItem(
        item,
        model.initialCategory,
        targetCategory,
        model.initialDay,
        targetDay,
        model.origin,
    )
