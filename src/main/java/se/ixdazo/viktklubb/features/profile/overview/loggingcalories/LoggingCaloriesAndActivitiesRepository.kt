/*
 * Turns raw calorie trends into one entry per day for the five weeks ending on the Sunday of the
 * current Joda week, 35 entries in all. Each entry takes the last matching intake, burned and
 * recommended value for its date, with 0 where none exists, plus a flag for whether any burned
 * value exists. The mapping runs on the io scheduler and the result is delivered on the Android
 * main thread.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingcalories

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.utils.date.DateUtils

class LoggingCaloriesAndActivitiesRepository : LoggingCaloriesAndActivitiesMvp.Repository {

    override fun loadChart(data: CalorieTrends): Single<List<LoggingCaloriesAndActivitiesMvp.DailyCalorieTrends>> {
        val dateInterval : MutableList<String> = arrayListOf()
        // Joda weeks start on Monday, so this is the Sunday closing the current week, which can
        // fall after today.
        val dateTime = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY) // sunday
        // 35 dates make five whole weeks counted back from that Sunday.
        for (day in 0..34) {
            val date = dateTime.minusDays(day)
            val dateString = DateUtils.formatApiDateTime(date)
            dateInterval.add(dateString)
        }
        // Dates are generated newest first and then sorted by their text, which puts them oldest
        // first when the API format sorts chronologically.
        dateInterval.sortBy { it }
        return Single.just(data)
            .flatMap {
                val result =
                    dateInterval.map { day ->
                        val kcalIntakeDay = it.kcalintake.lastOrNull { it.day == day }?.value ?: 0f
                        val kcalBurnedDay = it.kcalburned.lastOrNull { it.day == day }?.value
                        // Kept separately because a burned value of 0 cannot tell a missing entry
                        // from a logged zero.
                        val kcalBurnedExists = it.kcalburned.any { it.day == day }

                        val kcalRecommendedDay = it.kcalrecommended.lastOrNull { it.day == day }?.value ?: 0f
                        LoggingCaloriesAndActivitiesMvp.DailyCalorieTrends(
                                day,
                                kcalIntakeDay,
                                kcalBurnedDay ?: 0f,
                                kcalRecommendedDay,
                                kcalBurnedExists
                            )

                    }

                Single.just(result)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
