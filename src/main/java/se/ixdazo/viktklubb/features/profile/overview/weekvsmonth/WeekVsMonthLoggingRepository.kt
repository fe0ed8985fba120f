/*
 * Computes the logging comparison from a CalorieTrends snapshot. It counts entries from the last
 * seven calendar days, averages the entries from the four weeks before the current week, and picks
 * a praise message when the recent count keeps up with that average. FOOD reads kcalintake and any
 * other type reads kcalburned. The work runs inside a Single on the io scheduler and results
 * arrive on the Android main thread, so the presenter can update the view directly. The clock is
 * read at subscription time, not when loadComparison is called.
 */
package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.ServiceFeedback
import se.ixdazo.viktklubb.utils.date.DateUtils

internal class WeekVsMonthLoggingRepository : WeekVsMonthLoggingMvp.Repository, KoinComponent {
    private val res: ContextResourcesProvider by inject()
    
    override fun loadComparison(data: CalorieTrends, dataType: DataType): Single<WeekVsMonthLoggingMvp.Comparison> {
        return Single.just(data)
                .flatMap {
                    val now = DateTime.now()

                    // Midnight seven days back. The strict isAfter below excludes that day, so the
                    // window covers the six previous days plus today: at 15:00 on day 10 it starts
                    // at day 3 midnight and counts days 4 through 10.
                    val weekAgo = now
                            .minusDays(7)
                            .withMillisOfDay(0)

                    // minus(1) takes one millisecond off the week-start midnight, so a
                    // midnight-normalised date on the start day fails isBefore and falls in the
                    // current week.
                    val weekStart = DateUtils
                            .getWeekStart(now)
                            .withMillisOfDay(0)
                            .minus(1) // exclude week start day

                    // Four weeks earlier, again one millisecond short of midnight, so the strict
                    // isAfter still admits that first day; together with weekStart this bounds
                    // exactly 28 days.
                    val previousWeekStart = weekStart.minusWeeks(4)

                    // Last 7 days of data rather than this week
                    val last7Days = when (dataType) {
                        DataType.FOOD -> data.kcalintake
                        else -> data.kcalburned
                    }.filter {
                                // Normalising to midnight makes the comparisons per day; entries
                                // are counted rather than distinct days, so two entries on one
                                // date count twice.
                                val date = it.dateTime.withMillisOfDay(0)
                                val filteredFoodData = when (dataType) {
                                    // Food entries of zero kcal are skipped, while for other types
                                    // every entry in range counts, zero or not.
                                    DataType.FOOD -> it.value.toInt() != 0
                                    else -> true
                                }
                                date.isAfter(weekAgo) && date.isBefore(now) && filteredFoodData
                            }
                            .size

                    // Here any nonzero value counts for both data types. The 28-day count is
                    // divided by its 4 weeks, so 24 entries give 6.0 and 10 give 2.5.
                    val previousWeeks = when (dataType) {
                        DataType.FOOD -> data.kcalintake
                        else -> data.kcalburned
                    }.filter {
                                val date = it.dateTime.withMillisOfDay(0)
                                date.isAfter(previousWeekStart) && date.isBefore(weekStart) && it.value != 0f
                            }
                            .size.toFloat() / 4f

                    val feedback: String?
                    val feedbackType: ServiceFeedback.Type?

                    when(dataType) {
                        DataType.FOOD -> {
                            // Float equality: the top message needs exactly 24 or 28 earlier
                            // entries, matching 6 or 7 this week.
                            if ((last7Days == 6 && previousWeeks == 6f) || (last7Days == 7 && previousWeeks == 7f)) {
                                feedback = res.getString(
                                        R.string.label_wek_vs_month_food_logging_statistics_super_positive_feedback)
                                feedbackType = ServiceFeedback.Type.POSITIVE
                            } else if (last7Days > 0 && last7Days >= previousWeeks) {
                                feedback = res.getString(
                                        R.string.label_wek_vs_month_food_logging_statistics_positive_feedback)
                                feedbackType = ServiceFeedback.Type.POSITIVE
                            } else {
                                // No feedback here, and the presenter then hides the message.
                                feedback = null
                                feedbackType = null
                            }
                        }

                        DataType.ACTIVITY -> {
                            // No activity logged in the recent window gives no feedback, even when
                            // the earlier average is also zero.
                            if (last7Days > 0) {
                                // An exact match is only possible when the earlier count is a
                                // multiple of 4.
                                if (last7Days.toFloat() == previousWeeks)  {
                                    // An equal count of 3 to 7 gets the top message and 1 or 2 the
                                    // equal-level message. Anything above 7, such as 8 against 32
                                    // earlier entries, gets the ordinary positive one.
                                    when (last7Days) {
                                        in 3..7 -> {
                                            feedback = res.getString(
                                                    R.string.label_wek_vs_month_activity_logging_statistics_super_positive_feedback)
                                            feedbackType = ServiceFeedback.Type.POSITIVE
                                        }

                                        in 1..2 -> {
                                            feedback = res.getString(
                                                    R.string.label_wek_vs_month_activity_logging_statistics_equal_positive_feedback)
                                            feedbackType = ServiceFeedback.Type.POSITIVE
                                        }

                                        else -> {
                                            feedback = res.getString(
                                                    R.string.label_wek_vs_month_activity_logging_statistics_positive_feedback)
                                            feedbackType = ServiceFeedback.Type.POSITIVE
                                        }
                                    }
                                } else if (last7Days >= previousWeeks) {
                                    feedback = res.getString(
                                            R.string.label_wek_vs_month_activity_logging_statistics_positive_feedback)
                                    feedbackType = ServiceFeedback.Type.POSITIVE
                                } else {
                                    feedback = null
                                    feedbackType = null
                                }
                            } else {
                                feedback = null
                                feedbackType = null
                            }
                        }
                    }

                    // Each branch above sets both values or clears both, so this yields null
                    // exactly when no message was chosen.
                    val serviceFeedback = if (feedback == null || feedbackType == null) null
                        else ServiceFeedback(type = feedbackType, message = feedback)

                    // flatMap returns an already-completed Single, so the whole computation runs
                    // synchronously on the io thread chosen below.
                    Single.just(WeekVsMonthLoggingMvp.Comparison(
                            last7DaysLogged = last7Days,
                            monthlyAverage = previousWeeks,
                            serviceFeedback = serviceFeedback))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
