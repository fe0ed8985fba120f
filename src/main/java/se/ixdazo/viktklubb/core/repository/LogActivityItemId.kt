package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ActivityItemApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

/**
 * The session is sent as a post model under the day's path date; returns the Long from
 * logActivityItem.
 */
suspend fun ShipApi.logActivityItemId(
    dayDate: Date,
    activityItem: ManualTrainingSession
): Long = logActivityItem(
    dayDate.toPathDate(),
    ActivityItemApiPostModel.withActivityItem(activityItem)
)
