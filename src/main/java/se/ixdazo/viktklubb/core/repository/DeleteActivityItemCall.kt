package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date

internal class DeleteActivityItemCall(
    private val dayDate: Date,
    private val itemId: Long,
) {
    suspend operator fun invoke(api: ShipApi) {
        // The date goes through toPathDate; the item id is sent as is.
        api.deleteActivityItem(
            dayDate.toPathDate(),
            itemId,
        )
    }
}
