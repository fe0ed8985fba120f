package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Date

suspend fun ShipApi.getKcalTrends(fromDate: Date, toDate: Date): CalorieTrends {
    // Both ends of the range are formatted with toPathDate before the request.
    return getKcalTrends(fromDate.toPathDate(), toDate.toPathDate())
}
