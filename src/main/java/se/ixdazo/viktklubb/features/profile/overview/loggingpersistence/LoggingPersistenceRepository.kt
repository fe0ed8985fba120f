/*
 * Builds the day cells of a four-week logging calendar from calorie trend data. loadCalendar seeds
 * one entry per recommended-kcal day and merges intake and burned values into it by date. It then
 * sorts the days, keeps those in the window set by startDate and endDate, and maps each to a view
 * model on an IO thread, delivering the list on the main thread. The companion functions decide
 * each day's icon, percent text and text style, and they call one another, so their conditions
 * must stay consistent.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import se.ixdazo.viktklubb.core.extensions.isToday
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.CaloriesData
import kotlin.math.abs
import kotlin.math.roundToInt

class LoggingPersistenceRepository : LoggingPersistenceMvp.Repository {

    /**
     * Joda weeks start on Monday, so withDayOfWeek(SUNDAY) is the Sunday ending the current week,
     * and one day later at midnight is the window's exclusive end. Both bounds are fixed when the
     * instance is created.
     */
    private val endDate: DateTime = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY).plusDays(1).withMillisOfDay(0)
    /**
     * Going back 28 days lands on the Monday four weeks earlier at midnight. Subtracting one
     * millisecond lets the strict isAfter check keep that Monday, so the window is the current
     * week plus the three before it.
     */
    private val startDate: DateTime = endDate.minusDays(28).withMillisOfDay(0).minus(1)

    override fun loadCalendar(
            data: CalorieTrends,
            dataType: DataType
    ): Single<List<LoggingPersistenceDayViewHolderModel>> {
        return Single.just(data)
                .flatMapObservable { data ->

                    val kcalDataFillTheCalendar = data.kcalrecommended.map {
                        CaloriesData(day = it.dateTime,
                                recommendedKcal = it.value
                        )
                    }.toMutableList()

                    // A date missing from the recommended list gets a new entry carrying only the
                    // merged value.
                    fillKcalIntakeData(data.kcalintake, kcalDataFillTheCalendar)
                    fillKcalBurnedData(data.kcalburned, kcalDataFillTheCalendar)

                    Observable.fromIterable(kcalDataFillTheCalendar)
                }
                .sorted { first, second -> first.day.compareTo(second.day) }
                .filter {
                    it.day.isAfter(startDate) && it.day.isBefore(endDate)
                }
                .map { kcalDayData ->
                    val showCheckMarkIcon = shouldShowCheckMarkIcon(dataType, kcalDayData)
                    val showEmptyPastDayIcon = shouldShowEmptyPastDayIcon(dataType, kcalDayData)
                    val showOngoingIcon = shouldShowOngoingIcon(dataType, kcalDayData)
                    val percentText = if (dataType == DataType.FOOD) getPercentText(kcalDayData) else ""

                    val percentTextResId = when {
                        shouldUseBoldFont(kcalDayData) -> R.style.Label2
                        else -> R.style.Body2
                    }

                    LoggingPersistenceDayViewHolderModel(
                            kcalDayData.day,
                            showOngoingIcon,
                            showEmptyPastDayIcon,
                            showCheckMarkIcon,
                            percentText,
                            percentTextResId)
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Matching uses DateTime equality, so entries merge only when instant and zone agree.
     * Unmatched dates are appended, so a repeated date updates the entry added for its first
     * occurrence, and the last value wins.
     */
    private fun fillKcalIntakeData(kcalIntake: List<CalorieTrends.CalorieTrend>,
                                   kcalDataFillTheCalendar: MutableList<CaloriesData>) {
        kcalIntake.forEach {
            kcalDataFillTheCalendar.find { kcalDayData ->
                kcalDayData.day == it.dateTime
            }?.also { kcalDayDataFound ->
                kcalDayDataFound.intakeKcal = it.value
            } ?: run {
                kcalDataFillTheCalendar.add(CaloriesData(it.dateTime, intakeKcal = it.value))
            }
        }
    }

    /**
     * Runs after the intake merge, so it also finds days that the intake merge appended.
     */
    private fun fillKcalBurnedData(kcalBurned: List<CalorieTrends.CalorieTrend>,
                                   kcalDataFillTheCalendar: MutableList<CaloriesData>) {
        kcalBurned.forEach {
            kcalDataFillTheCalendar.find { kcalDayData ->
                kcalDayData.day == it.dateTime
            }?.also { kcalDayDataFound ->
                kcalDayDataFound.burnedKcal = it.value
            } ?: run {
                kcalDataFillTheCalendar.add(CaloriesData(it.dateTime, burnedKcal = it.value))
            }
        }
    }

    companion object {

        fun shouldUseBoldFont(kcalDayData: CaloriesData): Boolean {
            return kcalDayData.isAboveRecommendedLimit()
        }

        fun getRecommendedPercent(kcalDayData: CaloriesData): Int {
            // Without a recommendation there is nothing to compare the intake against.
            if (kcalDayData.recommendedKcal == 0f) return 0
            // Gives the share of the recommendation left unused: 1500 of 2000 kcal gives 100 - 75
            // = 25, and 2400 of 2000 gives 100 - 120 = -20.
            return 100 - ((kcalDayData.intakeKcal / kcalDayData.recommendedKcal) * 100f).roundToInt()
        }


        fun getPercentText(kcalDayData: CaloriesData): String? {
            // Always judged as food, whichever type loadCalendar received.
            val dataType = DataType.FOOD

            val showOngoingIcon = shouldShowOngoingIcon(dataType, kcalDayData)
            val showCheckMarkIcon = shouldShowCheckMarkIcon(dataType, kcalDayData)
            val showEmptyPastDayIcon = shouldShowEmptyPastDayIcon(dataType, kcalDayData)
            val dateIsInFuture = isDateInFuture(kcalDayData.day)

            val recommendedPercent = getRecommendedPercent(kcalDayData)
            return when {
                // Text appears only on past or current days that show no icon.
                !showOngoingIcon && !showCheckMarkIcon && !showEmptyPastDayIcon && !dateIsInFuture -> {
                    // A positive value means under the recommendation and is shown as -25%. Zero
                    // or over gets a plus sign, so -20 becomes +20% and 0 becomes +0%.
                    if (recommendedPercent > 0) {
                        "-$recommendedPercent%"
                    } else {
                        val absolutePercent = abs(recommendedPercent)
                        "+$absolutePercent%"
                    }
                }
                else -> null
            }
        }

        fun shouldShowCheckMarkIcon(dataType: DataType, kcalDayData: CaloriesData): Boolean {
            return if (dataType == DataType.FOOD) {
                kcalDayData.isWithinRecommendedLimits()
            } else {
                // For non-food types, any burned calories mark the day as done.
                kcalDayData.burnedKcal > 0
            }
        }

        fun shouldShowEmptyPastDayIcon(dataType: DataType, kcalDayData: CaloriesData): Boolean {
            val timeNow = DateTime.now()
            // Moving both times to the same millisecond of their day makes this a calendar-day
            // comparison, so earlier today is not past.
            val kcalDayDataIsInPast = kcalDayData.day.withMillisOfDay(1)
                    .isBefore(timeNow.withMillisOfDay(1))

            return if (dataType == DataType.FOOD) {
                kcalDayDataIsInPast && kcalDayData.intakeKcal == 0f
            } else {
                kcalDayDataIsInPast && kcalDayData.burnedKcal == 0f
            }
        }

        fun shouldShowOngoingIcon(dataType: DataType, kcalDayData: CaloriesData): Boolean {
            val showCheckMarkIcon = shouldShowCheckMarkIcon(dataType, kcalDayData)
            val showEmptyPastDayIcon = shouldShowEmptyPastDayIcon(dataType, kcalDayData)

            val aboveRecommendedLimit = kcalDayData.isAboveRecommendedLimit()

            // Past days never qualify, since a past day would need the empty icon or a result from
            // the checks above.
            return kcalDayData.day.isToday() &&
                    !showCheckMarkIcon &&
                    !showEmptyPastDayIcon &&
                    !aboveRecommendedLimit
        }

        fun isDateInFuture(dateInQuestion: DateTime): Boolean {
            val timeNow = DateTime.now()
            // Uses the same day-level comparison, so today is not in the future.
            return dateInQuestion.withMillisOfDay(1)
                    .isAfter(timeNow.withMillisOfDay(1))
        }
    }
}
