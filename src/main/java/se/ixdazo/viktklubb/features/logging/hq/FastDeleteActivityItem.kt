/*
 * Deletes an activity from the day's diary after clearing the row's flag, then swaps that row in
 * the list for a rebuilt copy and shows a toast.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM
import se.ixdazo.viktklubb.model.Date

internal suspend fun LoggingHqViewModel.fastDeleteActivityItem(
    item: CompactActivityItemVHM,
    dayDate: Date
) {
    item.isFastLogged = false
    diary.deleteActivityItem(item.activityItem, dayDate)
    itemsData.value?.map {
        // Rows are matched by equality, and listeners are attached to the new copy. If itemsData
        // has no value, the list is left alone but the toast still shows.
        if (it == item) attachListeners(item.copy(activityItem = item.activityItem.copy(-1))) else it
    }?.let {
        updateItems(it)
    }
    res.showItemDeletedToast()
}
