/*
 * Builds a deferred call that sends a mood rating for a day, given as its path date.
 */
package se.ixdazo.viktklubb.core.repository

import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.extensions.toPathDate
import se.ixdazo.viktklubb.core.network.ShipApi

internal fun updateMoodRatingRequest(day: DateTime, rating: Int): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.updateMoodRating(day.toPathDate(), rating)
}
