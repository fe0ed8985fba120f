/*
 * Logs a food item on a given day and section through the diary and returns the logged item, with
 * quick-log items taking the quick-kcal path.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LogbookViewModel.logFoodTask(
    foodItem: FoodItem,
    dayToLogOn: Date,
    categoryToLogIn: SectionCategory,
    logOrigin: EventOrigin
): FoodItem {
    // Quick-log items are converted to a QuickKcalItem and logged without the event origin; other
    // items keep it.
    return if (foodItem.quickLogItem) {
        val quickKcalItem = QuickKcalItem.withLoggedItem(foodItem)
        diary.logQuickKcalFoodItem(quickKcalItem, dayToLogOn, categoryToLogIn)
    } else {
        diary.logFoodItem(foodItem, dayToLogOn, categoryToLogIn, logOrigin)
    }
}
