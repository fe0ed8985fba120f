/*
 * Syncs one day's data by delegating to the view model's googleFit member.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.model.Date

internal suspend fun syncGoogleFitForDay(model: LogbookViewModel, day: Date) =
    model.googleFit.syncGoogleFitForDay(day)
