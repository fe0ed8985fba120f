package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date

internal suspend fun ShipApi.setFastDays(startDate: Date, newFastDays: List<String>) {
    // The network call takes the start date in its path-date form, not as a Date.
    val date = startDate.toPathDate()
    changeFastDays(date, newFastDays)
}
