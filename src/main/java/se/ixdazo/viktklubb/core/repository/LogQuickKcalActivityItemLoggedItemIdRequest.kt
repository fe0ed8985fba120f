/*
 * Deferred call that wraps the quick kcal item with QuickKcalIntakeApiPostModel.withQuickKcalItem
 * and sends it, with the day's path date, to logQuickKCalActivityItem; it returns that call's
 * Long.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.QuickKcalIntakeApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.QuickKcalItem

fun logQuickKcalActivityItemLoggedItemIdRequest(
    dayDate: Date,
    quickKcalItem: QuickKcalItem
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.logQuickKCalActivityItem(
        dayDate.toPathDate(),
        QuickKcalIntakeApiPostModel.withQuickKcalItem(quickKcalItem)
    )
}
