/*
 * Builds a deferred call that updates one logged activity, addressed by its day's path date and
 * the session's own id. The body is built from that same session.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ActivityItemApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.utils.date.PathDate

internal fun updateActivityItemRequest(day: Date, activityItem: ManualTrainingSession): suspend (ShipApi) -> Unit = { api: ShipApi ->
    val date = PathDate.from(day)
    val id = activityItem.id
    val model = ActivityItemApiPostModel.withActivityItem(activityItem)

    api.updateActivityItem(date, id, model)
}
