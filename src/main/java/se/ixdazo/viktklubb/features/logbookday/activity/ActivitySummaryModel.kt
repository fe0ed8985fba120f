/*
 * Pairs a diary day with its movement data. It counts as empty when the day has no activities,
 * whatever movement holds.
 */
package se.ixdazo.viktklubb.features.logbookday.activity

import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel
import se.ixdazo.viktklubb.model.Day

data class ActivitySummaryModel(
    val diaryDay: Day,
    val movement: MovementModel
) {
    fun isEmpty() = diaryDay.activities.isEmpty()
}
