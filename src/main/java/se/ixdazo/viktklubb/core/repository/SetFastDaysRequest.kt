/*
 * Builds a deferred call that sends the new fast days to the API, keyed by the start date's path
 * form.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date

internal fun setFastDaysRequest(startDate: Date, newFastDays: List<String>): suspend (ShipApi) -> Unit = { api: ShipApi ->
    val date = startDate.toPathDate()
    api.changeFastDays(date, newFastDays)
}
