/*
 * Deferred call that fetches getLogbookDay for the day, formatted with toApiPathDate rather than
 * toPathDate.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.DayApiModel
import se.ixdazo.viktklubb.model.Date

fun getDayApiModelRequest(day: Date): suspend (ShipApi) -> DayApiModel = { api: ShipApi ->
    api.getLogbookDay(day.toApiPathDate())
}
