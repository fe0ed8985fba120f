/*
 * Builds the data for a logbook day screen and formats its texts. loadData starts the day, user
 * profile, six-week calorie trends, seven-day mood history, movement and last breakfast requests
 * in parallel, then turns the mood history into one graph entry per calendar day. updateMoodRating
 * saves a rating and then reloads the same seven-day mood window with RxJava. The remaining
 * methods turn meals, activities, dates and kcal values into display strings, or decide whether
 * weight and waist reminders apply to a selected day.
 */
package se.ixdazo.viktklubb.features.logbook

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import se.ixdazo.viktklubb.core.Optional
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel
import se.ixdazo.viktklubb.features.logbook.note.Note
import se.ixdazo.viktklubb.features.mood.MoodHistory
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.LastLoggedMeal
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.Meal
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.date.DateUtils
import timber.log.Timber

/**
 * Reads data from the api and googleFit, takes number formatting from units and localized strings
 * from res.
 */
class LogbookRepository(
    private val api: ApiService,
    private val googleFit: GoogleFitRepository,
    private val units: UnitsProvider,
    private val res: ContextResourcesProvider
) {
    /**
     * The mood window runs from six days ago through now, which is seven calendar days counting
     * both ends.
     */
    private fun getMoodHistoryFromDate(): Date {
        return DateTime.now().minusDays(6).toParcelableDate()
    }

    private fun getMoodHistoryToDate(): Date {
        return DateTime.now().toParcelableDate()
    }

    suspend fun getLogbookDay(date: Date) = api.getDay(date)

    suspend fun loadData(date: Date) = coroutineScope {

        // Moving to Sunday, adding a day and taking start of day gives the next Monday at
        // midnight; subtracting one millisecond gives the last moment of this week's Sunday. If
        // now is a Wednesday, toDate is the coming Sunday at 23:59:59.999.
        val toDate =
            DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY).plusDays(1).withMillisOfDay(0)
                .minus(1)

        // Six weeks back from toDate, at midnight, is the Sunday six weeks earlier, so the trend
        // range covers six full weeks plus that Sunday.
        val fromDate = toDate.minusWeeks(6).withMillisOfDay(0)

        // Every async here starts at once. Inside coroutineScope, a failure in any one cancels the
        // rest and is thrown from loadData.
        val logbookDay = async { getLogbookDay(date) }
        val user = async { api.getUserProfile() }
        val kcalTrends = async {
            api.getKcalTrends(
                fromDate.toParcelableDate(),
                toDate.toParcelableDate()
            )
        }
        val moodHistory = async {
            api.getMoodHistory(
                getMoodHistoryFromDate(),
                getMoodHistoryToDate()
            )
        }
        val movement = async {
            getUserMovement(date)
        }
        val previousMeal = async { getPreviousMeal(SectionCategory.BREAKFAST) }

        // The mood graph is built here, after its history arrives, so a failure in
        // getMoodGraphData also fails loadData.
        return@coroutineScope LogbookModel(
            logbookDay = logbookDay.await(),
            userProfile = user.await(),
            calorieTrends = kcalTrends.await(),
            moodGraphModel = getMoodGraphData(moodHistory.await()),
            movementModel = movement.await(),
            previousBreakfast = previousMeal.await()
        )
    }

    private suspend fun getUserMovement(date: Date) = coroutineScope {
        // This call is not inside a try, so its failure propagates to loadData. Only the steps and
        // distance fetches are caught.
        val isConnected = googleFit.isConnectedToGoogleFit()

        // Steps and distance are fetched in parallel, and only when connected. A failed fetch is
        // logged and turns into null.
        val steps =
            if (isConnected) async {
                try {
                    googleFit.getDailySteps(date)
                } catch (e: Throwable) {
                    Timber.e(e)
                    null
                }
            } else null
        val distance =
            if (isConnected) async {
                try {
                    googleFit.getDailyDistanceInMeters(date).roundToInt()
                } catch (e: Throwable) {
                    Timber.e(e)
                    null
                }
            } else null

        // The data counts as loaded here, whatever isConnected is.
        MovementModel(
            googleFitConnected = isConnected,
            dataLoaded = true,
            steps = steps?.await() ?: 0,
            distanceInMeters = distance?.await() ?: 0,
        )
    }

    /**
     * The history reload is subscribed only after the rating update completes; its dates are
     * computed when this method is called. Work runs on the io scheduler and results arrive on the
     * main thread.
     */
    fun updateMoodRating(day: DateTime, rating: Int): Single<Optional<WeeklyMoodGraphModel>> =
        api.updateMoodRatingCompletable(day, rating)
            .andThen(
                api
                    .getMoodHistorySingle(
                        getMoodHistoryFromDate(),
                        getMoodHistoryToDate()
                    )
                    .map {
                        // An empty history gives an empty Optional, so the caller can tell it
                        // apart from a graph.
                        if (it.isEmpty) Optional.empty() else Optional.of(
                            getMoodGraphData(
                                it
                            )
                        )
                    }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getFoodItemsOverviewText(meal: Meal): String {
        var result = ""
        val formatter = units.formatter
        // Items are joined with ", "; an empty list gives "". Quick-log items show their rounded
        // kcal before the name, others show amount, unit and name.
        meal.foodItems.forEachIndexed { index, foodItem ->
            if (index > 0) result += ", "
            result += if (foodItem.quickLogItem)
                formatter.kcal(foodItem.kcal.roundToInt()) + " ${foodItem.name}"
            else
                "${formatter.formatNumber(foodItem.amount, 2)} ${foodItem.unit.localName} ${foodItem.name}"
        }

        return result
    }

    fun getActivityItemsOverviewText(activities: List<ManualTrainingSession>): String {
        var result = ""
        val formatter = units.formatter
        activities.forEachIndexed { index, training ->
            if (index > 0) result += ", "
            // Strength or stretch sessions show sets x reps x weight, for example "3 x 10 x" and
            // then formatter.kg of the weight. Other sessions show minutes only when above zero,
            // otherwise just the name with no leading space.
            val amount = if (training.strengthOrStretch)
                "${training.sets} x ${training.reps} x ${formatter.kg(training.kg)}"
            else
                if (training.durationMinutes > 0) formatter.min(training.durationMinutes) else ""

            if (amount.isNotEmpty()) {
                result += "$amount "
            }
            result += training.name
        }

        return result
    }

    fun getMealName(category: SectionCategory): String {
        return res.getCategoryLocalizedName(category)
    }

    fun getMealRecommendedKcalText(kcal: Int): String {
        return res.getString(R.string.label_recommended_kcal, kcal.toString())
    }

    fun getMealKcalHtmlText(mealKcal: Int, recommendedKcal: Int): String {
        val formatter = units.formatter
        // The meal kcal is wrapped in bold tags, followed by " / " and the recommended value
        // formatted by formatter.kcal.
        return "<b>${formatter.formatNumber(mealKcal, 0)}</b> / ${
            formatter.kcal(
                recommendedKcal
            )
        }"
    }

    /**
     * The recommended activity time is fixed at 30 and passed to the string as text.
     */
    @SuppressLint("StringFormatInvalid")
    fun getActivitiesRecommendedKcalText(): String {
        return res.getString(R.string.label_recommended_activity_time_minutes, "30")
    }

    fun getActivitiesKcalText(kcal: Float): String {
        return units.formatter.kcal(kcal)
    }

    fun getCalendarButtonTitle(day: DateTime): String {
        val dtfOutDateWithoutYear = DateTimeFormat.forPattern("EEEE, d MMMM")
        val dtfOutDate = DateTimeFormat.forPattern("EEEE, d MMMM yyyy")
        // The year is left out only when the day falls in the current year. Both patterns use the
        // formatter's default locale for day and month names.
        return if (day.year == DateTime.now().year)
            dtfOutDateWithoutYear.print(day)
        else
            dtfOutDate.print(day)
    }

    fun shouldShowWeightReminder(
        selectedDay: DateTime,
        userProfile: UserProfile
    ): Boolean {
        val nowDateTime = DateTime.now()
        val day = nowDateTime.plusDays(1).withMillisOfDay(0) // Tomorrow start of day
        val startOfWeek = DateUtils.getWeekStart(nowDateTime)
        val latestWeightLoggedDate = userProfile.userData.latestWeightKg.dayDateTime

        // Both week number and weekyear must match, because the same week number comes back every
        // year.
        return selectedDay.isBefore(day) // date to show is not after current day
                && selectedDay.weekOfWeekyear == nowDateTime.weekOfWeekyear // date to show is of current week
                && selectedDay.weekyear == nowDateTime.weekyear
                && latestWeightLoggedDate.isBefore(startOfWeek) // last weight is logged before the current week
    }

    fun shouldShowWaistReminder(
        selectedDay: DateTime,
        userProfile: UserProfile
    ): Boolean {
        val nowDateTime = DateTime.now()
        val day = nowDateTime.plusDays(1).withMillisOfDay(0) // Tomorrow start of day
        // The cutoff is the week start three weeks before now, so the waist reminder waits longer
        // than the weight reminder.
        val startOfWeek = DateUtils.getWeekStart(nowDateTime.minusWeeks(3))
        val latestWaistLoggedDate = userProfile.userData.latestWaistCm.dayDateTime

        return selectedDay.isBefore(day) // date to show is not after current day
                && selectedDay.weekOfWeekyear == nowDateTime.weekOfWeekyear // date to show is of current week
                && selectedDay.weekyear == nowDateTime.weekyear
                && latestWaistLoggedDate.isBefore(startOfWeek) // last waist is logged before the week three weeks ago
    }

    private fun getMoodGraphData(moodHistory: MoodHistory): WeeklyMoodGraphModel {
        val fromDate = moodHistory.dateFrom
        val toDate = moodHistory.dateTo
        // Days between the two ends. If dateTo is before dateFrom the result is negative and an
        // empty map is returned.
        val daysBetween = Days.daysBetween(fromDate.dateTime, toDate.dateTime).days
        val moodRatings = LinkedHashMap<Date, SmileyRating?>() // LinkedHashMap guarantees insertion order
        if (daysBetween < 0) {
            return WeeklyMoodGraphModel(moodRatings)
        }

        // The range includes both ends, so six days apart gives seven entries. Days with no rating
        // stay in the map with a null value.
        for (i in 0..daysBetween) {
            val date = fromDate.dateTime.plusDays(i).toParcelableDate()
            val formattedDate = date.format("dd-MM-yyyy", false)
            // Dates are matched as "dd-MM-yyyy" strings, so the time of day is ignored. If several
            // ratings share a day, the first one wins.
            val rating = moodHistory.ratings.firstOrNull { it.day.format("dd-MM-yyyy", false) == formattedDate }?.rating
            moodRatings[date] = rating
        }

        return WeeklyMoodGraphModel(moodRatings)
    }

    suspend fun saveNote(note: Note) = api.saveDailyNote(note)

    /**
     * loadData calls this only with BREAKFAST.
     */
    private suspend fun getPreviousMeal(category: SectionCategory): LastLoggedMeal = api.getLastLoggedMealInCategory(category)
}
