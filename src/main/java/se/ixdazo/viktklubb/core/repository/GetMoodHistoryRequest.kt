/*
 * Deferred call that converts both ends of the range with toPathDate and returns getMoodHistory's
 * MoodHistoryApiModel untranslated.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.MoodHistoryApiModel
import se.ixdazo.viktklubb.model.Date

fun getMoodHistoryRequest(dateFrom: Date, dateTo: Date): suspend (ShipApi) -> MoodHistoryApiModel = { api: ShipApi ->
    api.getMoodHistory(dateFrom.toPathDate(), dateTo.toPathDate())
}
