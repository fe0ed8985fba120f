package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MoodHistoryApiModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.utils.date.PathDate

suspend fun ShipApi.getMoodHistorySingle(dateFrom: Date, dateTo: Date): MoodHistoryApiModel {
    // Same endpoint as getMoodHistory, but the bounds are built with PathDate.from.
    return getMoodHistory(PathDate.from(dateFrom), PathDate.from(dateTo))
}
