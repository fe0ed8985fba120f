/*
 * Calls getActivityItem, not a logging call, with the day's path date and the logged item id, and
 * returns the ManualTrainingSessionApiModel untranslated.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.ManualTrainingSessionApiModel
import se.ixdazo.viktklubb.model.Date

fun logActivityItemRequest(
    dayDate: Date,
    loggedItemId: Long
): suspend (ShipApi) -> ManualTrainingSessionApiModel = { api: ShipApi ->
    api.getActivityItem(dayDate.toPathDate(), loggedItemId)
}
