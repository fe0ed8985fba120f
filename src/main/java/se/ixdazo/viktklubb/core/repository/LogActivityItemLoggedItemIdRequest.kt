/*
 * Deferred call that builds the post body with ActivityItemApiPostModel.withActivityItem and logs
 * it under the day's path date; the lambda returns the Long that logActivityItem yields.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ActivityItemApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

fun logActivityItemLoggedItemIdRequest(
    dayDate: Date,
    activityItem: ManualTrainingSession
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.logActivityItem(
        dayDate.toPathDate(),
        ActivityItemApiPostModel.withActivityItem(activityItem)
    )
}
