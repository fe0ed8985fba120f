/*
 * Deferred call that forwards limit unchanged to getActivityDiaryHistory and returns the API model
 * without translating it.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.ActivityLogHistoryApiModel

internal fun getActivityDiaryHistoryRequest(
    limit: Int
): suspend (ShipApi) -> ActivityLogHistoryApiModel = { api: ShipApi ->
    api.getActivityDiaryHistory(limit)
}
