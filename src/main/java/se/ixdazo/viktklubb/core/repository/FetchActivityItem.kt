package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.ManualTrainingSessionApiModel
import se.ixdazo.viktklubb.model.Date

/**
 * Returns the API model unconverted; the day goes into the request path.
 */
suspend fun ShipApi.fetchActivityItem(
    dayDate: Date,
    loggedItemId: Long
): ManualTrainingSessionApiModel =
    getActivityItem(dayDate.toPathDate(), loggedItemId)
