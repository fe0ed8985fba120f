/*
 * Deferred call; the date is converted with toPathDate inside the lambda, so the conversion
 * happens when the call runs, not when it is created.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

internal fun deleteFoodItemRequest(
    dayDate: Date,
    category: SectionCategory,
    foodItemId: Long
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    val date = dayDate.toPathDate()
    api.deleteFoodItem(date, category, foodItemId)
}
