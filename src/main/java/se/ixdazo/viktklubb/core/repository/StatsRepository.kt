/*
 * Supplies calorie trends and a week of daily mood ratings, both fetched through ApiService.
 * getKcalTrends passes its date range straight to the API. getWeeklyMoodGraphData builds a range
 * from six days ago up to today, fetches mood history for it, and then makes one map entry per
 * day, so that days without a rating still appear with a null value.
 */
package se.ixdazo.viktklubb.core.repository

import org.joda.time.DateTime
import org.joda.time.Days
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel
import se.ixdazo.viktklubb.features.mood.MoodHistory
import se.ixdazo.viktklubb.features.mood.MoodRating
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.Date

class StatsRepository(
    private val api: ApiService
) {
    suspend fun getKcalTrends(startDate: Date, endDate: Date): CalorieTrends {
        return api.getKcalTrends(startDate, endDate)
    }

    suspend fun getWeeklyMoodGraphData(): WeeklyMoodGraphModel {
        // Going back six days means the range holds seven calendar days once today is counted.
        val startDate: Date = DateTime.now().minusDays(6).toParcelableDate()
        val endDate: Date = DateTime.now().toParcelableDate()
        val moodHistory: MoodHistory = api.getMoodHistory(startDate, endDate)
        // Whole days between the two dates; the loop below runs for i = 0 through daysBetween
        // inclusive, giving daysBetween + 1 entries.
        val daysBetween: Int = Days.daysBetween(startDate.dateTime, endDate.dateTime).getDays()
        val ratingMap: MutableMap<Date, SmileyRating?> = mutableMapOf<Date, SmileyRating?>()
        if (daysBetween >= 0) {
            var i: Int = 0
            while (true) {
                val date: Date = startDate.dateTime.plusDays(i).toParcelableDate()
                // Days are compared as formatted strings, so only the calendar date counts and the
                // time of day is ignored.
                val dateFormatted: String = date.format(DATE_FORMAT, false)
                // find keeps the first rating whose day matches, so later ratings for the same day
                // are dropped; it yields null when nothing matches.
                val moodRating: MoodRating? = moodHistory.ratings
                    .find { moodRating: MoodRating ->
                        moodRating.day.format(
                            DATE_FORMAT,
                            false
                        ) == dateFormatted
                    }
                ratingMap.put(date, moodRating?.rating)
                i++
                if (i > daysBetween) {
                    break
                }
            }
        }
        return WeeklyMoodGraphModel(ratingMap)
    }

    companion object {
        /**
         * Used only to build the comparison key for matching days.
         */
        private const val DATE_FORMAT: String = "dd-MM-yyyy"
    }
}
