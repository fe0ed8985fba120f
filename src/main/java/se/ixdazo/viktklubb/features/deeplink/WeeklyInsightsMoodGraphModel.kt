/*
 * Loads the weekly mood graph model straight from the view model's stats repository.
 */
package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel

internal suspend fun loadMoodGraphModel(model: WelcomeViewModel): WeeklyMoodGraphModel = model.statsRepo.getWeeklyMoodGraphData()
