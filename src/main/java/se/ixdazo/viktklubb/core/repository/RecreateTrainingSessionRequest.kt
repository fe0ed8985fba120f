package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.utils.date.PathDate

// Removes the training session from the day it was originally logged on.
fun recreateTrainingSessionRequest(
    initialDay: Date,
    trainingSession: ManualTrainingSession
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    // Only the session's id is read; the path date comes from initialDay, not the session.
    api.deleteActivityItem(
        PathDate.from(initialDay),
        trainingSession.id
    )
}
