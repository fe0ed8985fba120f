/*
 * Drives a weekly food-and-activity chart and a feedback line for a view. processData stores the
 * profile and asks the repository for daily trends. When they arrive it replaces model.days, then
 * either draws the chart and computes feedback when food is logged, or shows an empty state.
 * createChart scales bars against a calorie range from getCaloriesMinValue and
 * getCaloriesMaxValue, and compares the current week with the four weeks before it. It therefore
 * relies on model.days being in date order with the current week last.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingcalories

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.date.DateUtils
import timber.log.Timber

class LoggingCaloriesAndActivitiesPresenter(
    val view: LoggingCaloriesAndActivitiesMvp.View,
    private val repository: LoggingCaloriesAndActivitiesMvp.Repository,
    val model: LoggingCaloriesAndActivitiesModel
) :
    AbstractPresenter(),
    LoggingCaloriesAndActivitiesMvp.Presenter,
    KoinComponent {

    /**
     * Resolved lazily from Koin on first use rather than passed in the constructor.
     */
    private val res: ContextResourcesProvider by inject()
    private val exceptions: ExceptionsProvider by inject()

    override fun setupView() {
        view.setupSwitcher()
        view.setupHeader(R.string.label_food_logging_persistence_section_header)
        view.setupShowMoreButton()
        view.showProgress()
        view.setupDayLabels()
        view.setupRecommendedKcalLines()
        view.setupCaloriesBarViews()
        view.setupActivitiesTickViews()
    }

    override fun processData(data: CalorieTrends, userProfile: UserProfile) {
        model.userProfile = userProfile
        // The subscription is handed to the base presenter's registerNetworkCallSubscription
        // instead of being kept here.
        val subscription = repository.loadChart(data)
            .subscribe(
                { result ->
                    model.days.clear()
                    model.days.addAll(result)
                    if (model.isFoodLogged) {
                        createChart()
                        view.showContent()
                        updateFeedback()
                    } else {
                        view.showEmptyView()
                        view.setFeedbackVisibility(false)
                    }
                },
                { error ->
                    error.printStackTrace()
                    view.showErrorView(exceptions.getLocalizedException(error))
                }
            )
        registerNetworkCallSubscription(subscription)
    }

    /**
     * Picks one of two messages by weekday. On Monday (Joda day 1) it shows a four-week average
     * intake. On other days it shows positive feedback only when at least half the counted days
     * hit the target; with no message the feedback area is hidden.
     */
    private fun updateFeedback() {
        val now = DateTime.now()
        val dayOfWeek = now.dayOfWeek
        var feedbackIconRes: Int? = null
        var feedbackMessage: String? = null
        if (dayOfWeek == 1) {
            // The window begins four weeks before the week start that DateUtils returns for today,
            // so on Monday it spans the four weeks before the current one.
            val endDate = DateUtils.getWeekStart(DateTime.now()).minusWeeks(4)
            var summaryKcal = 0f
            var totalDays = 0
            for (week in 0..3) {
                // Shifting the bounds by one millisecond lets the strict isAfter and isBefore
                // checks include days lying exactly on a week's first and last instants.
                val startWeekDay = endDate.plusWeeks(week).minus(1)
                val endWeekDay = DateUtils.getWeekEnd(endDate.plusWeeks(week)).plus(1)
                val weekDays = model.days.filter { it.dateTime.isAfter(startWeekDay) && it.dateTime.isBefore(endWeekDay) }
                summaryKcal += weekDays.sumByDouble { it.intakeCalories.toDouble() }.toFloat()
                // Only days with positive intake count toward the divisor, so unlogged days do not
                // pull the average down; 8400 kcal over 4 logged days gives 2100.
                totalDays += weekDays.filter { it.intakeCalories > 0f }.size
            }
            val caloriesAverage = Math.round(summaryKcal / totalDays).toString()
            feedbackIconRes = R.drawable.feedback_logging_info
            feedbackMessage = res.getString(R.string.label_food_and_activity_logging_statistics_info, caloriesAverage)
        } else {
            val startDate = DateUtils.getWeekStart(now)
            // endDate is the midnight after the week's last day and bounds the target-day count;
            // the logged-day count is bounded by startDate plus one week instead.
            val endDate = DateUtils.getWeekEnd(startDate).withMillisOfDay(0).plusDays(1)
            val currentWeekDays = model.days.filter { it.dateTime.isAfter(startDate.minus(1)) && it.dateTime.isBefore(startDate.plusWeeks(1)) }
            val currentWeekLoggedDays = currentWeekDays.filter { it.intakeCalories > 0f }
            val totalDays = currentWeekLoggedDays.size

            val daysInCurrentPeriod = model.days.filter { it.dateTime.isAfter(startDate.minus(1)) && it.dateTime.isBefore(endDate) }
            // A day is on target when food was logged and intake is within 100 kcal of its
            // recommendation, for example 1900 to 2100 for 2000. Days after today carry no
            // recommendation (the trends end today) and count as not on target.
            val targetDays = daysInCurrentPeriod.filter { it.intakeCalories > 0f && (it.recommendCalories - 100) <= it.intakeCalories && it.intakeCalories <= (it.recommendCalories + 100) }
            val targetDaysCount = targetDays.size

            // The divisor is at least the weekday number. On Thursday (4) with two logged days,
            // the ratio is still taken out of 4.
            val daysCount = dayOfWeek.coerceAtLeast(totalDays)

            // Example: 2 target days out of 4 gives 0.5 and shows positive feedback; 1 out of 4
            // leaves both values null, which hides the feedback.
            if (targetDaysCount.toFloat() / daysCount >= 0.5f) {
                feedbackIconRes = R.drawable.feedback_logging_positive
                feedbackMessage = res.getString(
                    R.string.label_food_and_activity_logging_statistics_positive_feedback,
                    targetDaysCount.toString(), daysCount.toString())
            }
        }

        if (feedbackIconRes != null && feedbackMessage != null) {
            view.setFeedbackVisibility(true)
            view.updateFeedbackMessage(feedbackMessage)
            view.updateFeedbackFace(feedbackIconRes)
        } else {
            view.setFeedbackVisibility(false)
        }
    }

    /**
     * Builds the scale and draws one column per weekday of the current week. With weekDays of 7
     * and 35 days, the current week is indices 28 to 34.
     */
    private fun createChart() {
        val maxFixedCalories = model.fixedKcalRecommendation.toFloat()
        val minCaloriesValue = getCaloriesMinValue(maxFixedCalories)
        val maxCaloriesValue = getCaloriesMaxValue(maxFixedCalories)
        // Example: a range of 1500 to 2500 gives padding 100, an axis of 1400 to 2600 and a legend
        // midpoint of 2000.
        val linePadding = ((maxCaloriesValue - minCaloriesValue) / 10).toFloat()

        // Adjust the legend start and max; start should be too low and max too high.
        val adjustedMinCalories: Float
        // The lower bound is clamped so the axis never starts below zero.
        adjustedMinCalories = if (minCaloriesValue - linePadding < 0) {
            0f
        } else {
            (minCaloriesValue - linePadding).toFloat()
        }

        val adjustedMaxCalories = maxCaloriesValue + linePadding

        val maxFixedCaloriesRounded = (adjustedMaxCalories - adjustedMinCalories).toFloat()

        val maxLegendValue = adjustedMinCalories + maxFixedCaloriesRounded / 2

        val total = model.days.size

        for (i in 0..6) {
            // Average intake of the same weekday over the four preceding weeks, counting logged days only
            var loggedDaysCount = 0
            var previousWeeksIntake = 0f
            var averageIntakeFromLastWeeks = 0f
            for (week in 1..4) {
                // With 35 days and weekDays of 7, week 1 reads index 21 + i and week 4 reads index
                // i, i.e. the same weekday one to four weeks back.
                val previousDay = model.days[total - (model.weekDays * (week + 1) - i)]
                if (previousDay.intakeCalories > 0f) {
                    loggedDaysCount++
                }
                previousWeeksIntake += previousDay.intakeCalories
                // Unlogged days add 0 to the sum but nothing to the divisor; if none of the four
                // weeks was logged the average stays 0.
                if (loggedDaysCount > 0) {
                    averageIntakeFromLastWeeks = previousWeeksIntake / loggedDaysCount
                }
            }
            val dayIndex = total - (model.weekDays - i)
            // Since dayIndex is total - weekDays + i, this trips only when weekDays is below 7;
            // the remaining columns are then left undrawn.
            if (dayIndex >= total) {
                Timber.e(IndexOutOfBoundsException("Exceeded size of days array. Days: $total. Index: $dayIndex"))
                break
            }
            model.days[dayIndex].intakeCalories
            val caloriesConsumed = model.days[dayIndex].intakeCalories
            val recommendedCalories = model.days[dayIndex].recommendCalories
            // The base bar is capped at the recommendation and any excess gets its own height.
            // Example: 2300 eaten against 2000 recommended on a 2600 axis gives 0.77 for the base
            // and 0.88 for the excess; at or under the recommendation the excess is 0.
            val calorieValue = if (caloriesConsumed < recommendedCalories) {
                caloriesConsumed / adjustedMaxCalories
            } else {
                recommendedCalories / adjustedMaxCalories
            }
            val foodBarHeightNormer = if (caloriesConsumed > recommendedCalories) {
                caloriesConsumed / adjustedMaxCalories
            } else {
                0f
            }
            val valueInDisplayRange = averageIntakeFromLastWeeks / adjustedMaxCalories
            view.drawLoggedCalories(i, calorieValue, valueInDisplayRange, foodBarHeightNormer)

            val today = DateTime.now()
            // A column is marked as today when its date string equals today's date in the same API
            // format.
            val currentDate = if (DateUtils.formatApiDateTime(today) == model.days[dayIndex].date) {
                true
            } else {
                false
            }
            view.drawDayLabels(i, model.weekDayShortNames[i], currentDate)

            // Activity on the same weekday one week earlier, which needs dayIndex to be at least
            // weekDays.
            val previousActivityLogged = model.days[dayIndex - model.weekDays].activityLogged
            val activityLoggedAtDay = model.days[dayIndex].activityLogged
            view.drawLoggedActivities(i, previousActivityLogged, activityLoggedAtDay)
        }
        view.drawRecommendedCaloriesLine(adjustedMinCalories, adjustedMaxCalories, maxFixedCalories, model.recommendedKcalPerWeekDay)
        view.drawLegend(adjustedMinCalories, adjustedMaxCalories, maxLegendValue, linePadding, true)
    }

    /**
     * Takes the lowest positive intake across all loaded days, starting from the fixed
     * recommendation so it never exceeds it, then floors it to nearestScope. Zero intakes are
     * skipped as unlogged.
     */
    fun getCaloriesMinValue (fixedKcalRecommendation: Float): Float {
        var minCaloriesValue = fixedKcalRecommendation
        for (day in model.days) {
            if (day.intakeCalories < minCaloriesValue && day.intakeCalories > 0f) {
                minCaloriesValue = day.intakeCalories
            }
            if (fixedKcalRecommendation < minCaloriesValue && fixedKcalRecommendation > 0f) {
                minCaloriesValue = fixedKcalRecommendation
            }
        }
        return nearestMin(minCaloriesValue)
    }

    /**
     * Takes the highest intake among current-week days only, never below the fixed recommendation,
     * then raises it to the next multiple of nearestScope.
     */
    fun getCaloriesMaxValue (fixedKcalRecommendation: Float): Float {
        var maxCaloriesValue = fixedKcalRecommendation
        for (day in model.days.filter { DateUtils.isDateWithinCurrentWeek(it.dateTime) }) {
            if (day.intakeCalories > maxCaloriesValue && day.intakeCalories > 0f) {
                maxCaloriesValue = day.intakeCalories
            }
            if (fixedKcalRecommendation > maxCaloriesValue && fixedKcalRecommendation > 0f) {
                maxCaloriesValue = fixedKcalRecommendation
            }
        }
        return nearestMax(maxCaloriesValue)
    }

    fun nearestMax(value: Float) : Float {
        // Rounds the magnitude up to a multiple of nearestScope; with a scope of 500, 2340 becomes
        // 2500 and 2500 stays 2500.
        return model.nearestScope * ceil(abs(value.toDouble() / model.nearestScope)).toFloat()
    }

    fun nearestMin(value: Float) : Float {
        // Rounds the magnitude down to a multiple of nearestScope; with a scope of 500, 1730
        // becomes 1500.
        return model.nearestScope * floor(abs(value.toDouble() / model.nearestScope)).toFloat()
    }


    override fun requestDescriptionPopup() {
        view.showDescriptionPopup(
            R.string.popup_title_food_and_activity_logging_statistics_info,
            R.string.popup_message_food_and_activity_logging_statistics_info
        )
    }

    /**
     * Shows the same localized error view that a failed load in processData produces.
     */
    override fun requestErrorView(error: Throwable) {
        view.showErrorView(exceptions.getLocalizedException(error))
    }
}
