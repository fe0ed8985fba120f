/*
 * Logs an activity for the given day and updates the list and analytics.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackActivityLogged
import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LoggingHqViewModel.fastLogActivityItem(
    vhm: CompactActivityItemVHM,
    dayDate: Date,
    origin: EventOrigin,
) {
    // The flag is set before the diary call so the row looks logged at once; if the call throws,
    // the steps below never run.
    vhm.isFastLogged = true
    val activityItem = diary.logActivityItem(vhm.activityItem, dayDate)
    itemsData.value?.map {
        // The matching row is rebuilt with the activity returned by the diary, not the one passed
        // in.
        if (it == vhm) attachListeners(vhm.copy(activityItem = activityItem)) else it
    }?.let {
        updateItems(it)
    }
    // Tracking and the MOTION toast come only after a successful log and list update.
    tracking.trackActivityLogged(activityItem, origin)
    res.showItemLoggedToast(SectionCategory.MOTION)
}
