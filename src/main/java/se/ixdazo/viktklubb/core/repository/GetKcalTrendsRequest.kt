/*
 * Deferred call that sends both dates, converted with toPathDate, to getKcalTrends and returns its
 * result as CalorieTrends.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Date

fun getKcalTrendsRequest(fromDate: Date, toDate: Date): suspend (ShipApi) -> CalorieTrends = { api: ShipApi ->
    api.getKcalTrends(fromDate.toPathDate(), toDate.toPathDate())
}
