/*
 * Bundles one logbook day with profile, trend, mood and movement data into a single immutable
 * value.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.LastLoggedMeal
import se.ixdazo.viktklubb.model.UserProfile

/**
 * As a data class it gets value equality and copy(); only previousBreakfast and moodGraphModel may
 * be null.
 */
data class LogbookModel (
    val logbookDay: Day,
    val previousBreakfast: LastLoggedMeal?,
    val userProfile: UserProfile,
    val calorieTrends: CalorieTrends,
    val moodGraphModel: WeeklyMoodGraphModel?,
    val movementModel: MovementModel
)
