/*
 * Deletes a food item from the given day and meal category after clearing the row's flag, then
 * replaces that row with a rebuilt copy and shows a toast.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LoggingHqViewModel.fastDeleteFoodItem(
    item: CompactFoodItemVHM,
    dayDate: Date,
    category: SectionCategory,
) {
    item.isFastLogged = false
    diary.deleteFoodItem(item.foodItem, dayDate, category)
    itemsData.value?.map {
        // Only the row equal to item is replaced, and listeners are attached to the copy. A null
        // itemsData skips the update but not the toast.
        if (it == item) attachListeners(item.copy(foodItem = item.foodItem.copy(-1))) else it
    }?.let {
        updateItems(it)
    }
    res.showItemDeletedToast()
}
