/*
 * Loads one day's logbook model through the view model's repository.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.model.Date

internal suspend fun loadLogbookData(
    model: LogbookViewModel,
    day: Date,
): LogbookModel {
    return model.repository.loadData(day)
}
