/*
 * Makes the same getMoodHistory call as getMoodHistoryRequest, but both dates are converted with
 * PathDate.from instead of toPathDate.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MoodHistoryApiModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.utils.date.PathDate

fun getMoodHistorySingleRequest(dateFrom: Date, dateTo: Date): suspend (ShipApi) -> MoodHistoryApiModel = { api: ShipApi ->
    api.getMoodHistory(PathDate.from(dateFrom), PathDate.from(dateTo))
}
