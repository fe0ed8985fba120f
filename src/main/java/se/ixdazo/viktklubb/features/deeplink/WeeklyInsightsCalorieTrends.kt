/*
 * Loads calorie trends from the stats repository, ending with the current week.
 */
package se.ixdazo.viktklubb.features.deeplink

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.CalorieTrends

internal suspend fun loadCalorieTrends(model: WelcomeViewModel): CalorieTrends {
    // Joda weeks end on Sunday, so the next midnight minus 1 ms is this Sunday at 23:59:59.999.
    val todayEnd = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY).plusDays(1).withMillisOfDay(0).minus(1L)
    // The start is that Sunday minus six weeks, at midnight.
    val from = todayEnd.minusWeeks(6).withMillisOfDay(0)
    return model.statsRepo.getKcalTrends(from.toParcelableDate(), todayEnd.toParcelableDate())
}
