/*
 * Deferred call that turns the day into its path form with toPathDate before it passes the item id
 * to deleteActivityItem.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date

internal fun deleteActivityItemRequest(
    dayDate: Date,
    itemId: Long,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.deleteActivityItem(
        dayDate.toPathDate(),
        itemId,
    )
}
