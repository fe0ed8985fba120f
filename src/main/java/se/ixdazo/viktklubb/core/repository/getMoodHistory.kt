package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MoodHistoryApiModel
import se.ixdazo.viktklubb.model.Date

suspend fun ShipApi.getMoodHistory(dateFrom: Date, dateTo: Date): MoodHistoryApiModel {
    // Both bounds go through toPathDate before reaching the API call.
    return getMoodHistory(dateFrom.toPathDate(), dateTo.toPathDate())
}
