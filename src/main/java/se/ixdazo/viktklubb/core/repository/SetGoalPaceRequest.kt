/*
 * Builds a deferred call that copies a PaceLevel field by field into a post model, sends it, and
 * then yields a result.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.PaceLevelPostApiModel
import se.ixdazo.viktklubb.model.PaceLevel

/**
 * The result is the PaceLevel passed in, not anything the server returns.
 */
internal fun setGoalPaceRequest(paceLevel: PaceLevel): suspend (ShipApi) -> PaceLevel = { api: ShipApi ->
    val model = PaceLevelPostApiModel(
        kcal = paceLevel.kcal,
        pacePerWeek = paceLevel.pacePerWeek,
        recommendedInitialPace = paceLevel.recommendedInitialPace,
        targetDate = paceLevel.targetDate.dateTime,
        weeks = paceLevel.weeks
    )

    api.setGoalPace(model)

    paceLevel
}
