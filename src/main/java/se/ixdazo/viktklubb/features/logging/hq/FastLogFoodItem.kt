/*
 * Logs a food item for the given day and category and updates the list and analytics.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LoggingHqViewModel.fastLogFoodItem(
    item: CompactFoodItemVHM,
    dayDate: Date,
    category: SectionCategory,
    origin: EventOrigin
) {
    // The flag is set before the diary call so the row looks logged at once, with no wait on
    // storage.
    item.isFastLogged = true
    // If this call throws, the list update, tracking and toast are all skipped.
    val loggedFoodItem = diary.logFoodItem(item.foodItem, dayDate, category, origin)
    itemsData.value?.map {
        if (it == item) attachListeners(item.copy(foodItem = loggedFoodItem)) else it
    }?.let {
        updateItems(it)
    }
    // The event name and intent come from the item the diary returned, so they reflect what was
    // actually stored.
    tracking.trackFoodLogged(
        category,
        loggedFoodItem.name,
        EventIntent.getFoodLoggedEventIntent(loggedFoodItem),
        origin
    )
    res.showItemLoggedToast(category)
}
