/*
 * Seeds the test server with weights, waists, food and activities on chosen days back, then checks
 * what the weight, food-logging, activity-logging and weekly-insight screens show: chart series,
 * calendar icons, week-versus-month averages and feedback texts. The food amounts come from the
 * server's own daily recommendation, so the on-target and half days are right whatever that value
 * is. Each test signs in only after seeding, then walks from the Profile tab or the logbook to the
 * screen under test and waits for its labels before asserting.
 */
package se.ixdazo.viktklubb.profile

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.profile.overview.activitylogging.ActivityLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageFragment
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsActivity
import se.ixdazo.viktklubb.loggbok.R
import java.time.DayOfWeek
import java.time.LocalDate

class StatisticsTest : AppTest() {

    /** The recommended kcal the server computed for the day. */
    private fun recommended(ago: Long): Double = Regex("\"kcalrecommended\":\\[\\{\"day\":\"\\d+\",\"value\":([\\d.]+)")
        .find(call("GET", "trends/netkcal?fromDate=${day(ago)}&toDate=${day(ago)}"))!!.groupValues[1].toDouble()

    /**
     * Logs a quick breakfast item of the given kcal on the day that many days back.
     */
    private fun eat(ago: Long, kcal: Double) =
        call("POST", "log/${day(ago)}/food/breakfast/item/quick", "{\"name\":\"Porridge\",\"kcal\":$kcal}")

    /**
     * Reads the plan's kcalPerDay and groups its thousands with the default locale, so 1800
     * becomes "1,800" under an English locale, matching the label it is compared with.
     */
    private fun kcalPerDay() = "%,d".format(Regex("\"kcalPerDay\":(\\d+)").find(call("GET", "weightplan"))!!.groupValues[1].toInt())

    /** Today under target, three earlier days (before this week, within the calendar's four weeks): one on target, two at half. */
    private fun logFood() {
        // Day 8 gets exactly the recommendation and days 10 and 17 get half of it, which the
        // calendar shows as -50%.
        eat(0, 300.0)
        eat(8, recommended(8))
        eat(10, recommended(10) / 2)
        eat(17, recommended(17) / 2)
    }

    /**
     * Counts only the shown ImageViews with this id inside the first RecyclerView under root, so
     * hidden icons of other days are not counted.
     */
    private fun shownIcons(root: View, id: Int) = all<ImageView>(find<RecyclerView>(root)).count { it.id == id && it.isShown }

    @Test
    fun weightAndWaistChartsShowTheLoggedMeasurementsOfEachPeriod() {
        member()
        // The waist is the weight plus 10, so 83, 81 and 79.5 kg go with 93, 91 and 89.5 cm.
        for ((ago, kg) in listOf(60L to 83.0, 20L to 81.0, 9L to 79.5)) {
            call("POST", "log/${day(ago)}/weight", "{\"weightMeasurement\":$kg}")
            call("POST", "log/${day(ago)}/waist", "{\"waistMeasurement\":${kg + 10}}")
        }
        val profile = openProfile(signInAs(user, NavigationActivity::class.java))
        profile.findViewById<View>(R.id.weightAndWaistStatsButtonAtProfileFragment).performClick()
        val stats = started(StatisticsActivity::class.java)
        find<TabLayout>(stats.window.decorView).getTabAt(1)!!.select()
        // Picks the page fragment whose months-count argument matches; first() throws if no such
        // page exists yet.
        fun page(months: Int) = stats.supportFragmentManager.fragments.filterIsInstance<StatisticsPageFragment>()
            .first { it.requireArguments().getInt("com.oblera.ship_months_count") == months }.requireView()
        fun chart(months: Int, id: Int) = page(months).findViewById<LineChart>(id)
        // Both the 1-month and the 3-month chart must have data before any series is read.
        waitFor { chart(1, R.id.waistChartAtStatisticsPageFragment).data != null && chart(3, R.id.weightChartAtStatisticsPageFragment).data != null }
        // the plan started today at 80 kg and 90 cm; 60 days ago is within 3 months, not within 1
        assertEquals(listOf(81f, 79.5f, 80f), chart(1, R.id.weightChartAtStatisticsPageFragment).series("Weights"))
        assertEquals(listOf(91f, 89.5f, 90f), chart(1, R.id.waistChartAtStatisticsPageFragment).series("Waists"))
        // The 3-month chart adds the 83 kg logged 60 days back in front of the same three points.
        assertEquals(listOf(83f, 81f, 79.5f, 80f), chart(3, R.id.weightChartAtStatisticsPageFragment).series("Weights"))

        page(3).findViewById<View>(R.id.logWeightButtonAtStatisticsPageFragment).performClick()
        started(LogWeightActivity::class.java)
    }

    @Test
    fun foodLoggingStatisticsShowTheCalendarTheKcalAgainstTheRecommendationAndWeekVsMonth() {
        member()
        logFood()
        val profile = openProfile(signInAs(user, NavigationActivity::class.java))
        profile.findViewById<View>(R.id.foodLoggingStatsButtonAtProfileFragment).performClick()
        val food = started(FoodLoggingOverviewActivity::class.java)
        val root = food.window.decorView
        waitFor { texts(root).contains("-50%") }
        val texts = texts(root)
        // the calendar: two days at half the recommendation, one on target, today under way
        assertEquals(2, texts.count { it == "-50%" })
        val calendar = food.findViewById<View>(R.id.loggingPersistenceView)
        // Day 8 is the single on-target day, and today is the single day still under way.
        assertEquals(1, shownIcons(calendar, R.id.checkMarkIconAtLoggingPersistenceCalendarDayView))
        assertEquals(1, shownIcons(calendar, R.id.ongoingIconAtLoggingPersistenceCalendarDayView))
        // the kcal chart's recommended line is the plan's daily kcal
        assertEquals(kcalPerDay(), text(root, R.id.recommendedKcalLabelAtKcalAndActivitiesView))
        if (LocalDate.now().dayOfWeek != DayOfWeek.MONDAY) {
            // no day of this week was on target (days still to come are not)
            val onTarget = app.getString(R.string.label_food_and_activity_logging_statistics_positive_feedback, "", "").take(12)
            assertTrue(texts.toString(), texts.none { it.startsWith(onTarget) })
        }
        // week vs month: one day in the last 7, three in the four weeks before this one
        assertEquals("1", text(root, R.id.weeklyAverageLabel))
        // Three logged days over the four weeks before this one give 3 / 4 = 0.75 days a week.
        assertEquals("0.75", text(root, R.id.monthlyAverageLabel))
        assertTrue(texts.contains(app.getString(R.string.label_wek_vs_month_food_logging_statistics_positive_feedback)))

        food.findViewById<View>(R.id.editKcalPaceButton).performClick()
        assertEquals(ChangeGoalPaceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Food logged every day of the last five weeks: 7 days a week, both in the last 7 days and in the last 30. */
    @Test
    fun foodLoggedEveryDayIsSevenDaysAWeekInTheLast30Days() {
        member()
        // Days 0 to 34 cover 35 days, so every 7-day window holds 7 logged days and both averages
        // come to 7.
        for (ago in 0L..34L) eat(ago, 500.0)
        val profile = openProfile(signInAs(user, NavigationActivity::class.java))
        profile.findViewById<View>(R.id.foodLoggingStatsButtonAtProfileFragment).performClick()
        val root = started(FoodLoggingOverviewActivity::class.java).window.decorView
        waitFor { text(root, R.id.weeklyAverageLabel) == "7" }
        assertEquals("7", text(root, R.id.monthlyAverageLabel))
    }

    @Test
    fun activityLoggingStatisticsShowTheDaysWithActivitiesAndWeekVsMonth() {
        member()
        // Today is the only day in the last 7. Days 8, 9, 10 and 17 make 4 over four weeks, which
        // is 1 a week, so week and month are equal.
        for (ago in listOf(0L, 8L, 9L, 10L, 17L)) call("POST", "log/${day(ago)}/exercise/quick", "{\"name\":\"Run\",\"kcal\":250}")
        val profile = openProfile(signInAs(user, NavigationActivity::class.java))
        profile.findViewById<View>(R.id.activityLoggingStatsButtonAtProfileFragment).performClick()
        val act = started(ActivityLoggingOverviewActivity::class.java)
        val root = act.window.decorView
        waitFor { text(root, R.id.weeklyAverageLabel) == "1" }
        assertEquals("1", text(root, R.id.monthlyAverageLabel))
        // the calendar loads apart from the week-vs-month labels
        waitFor { shownIcons(root, R.id.checkMarkIconAtLoggingPersistenceCalendarDayView) > 0 }
        // All five activity days show a check mark, today's included.
        assertEquals(5, shownIcons(root, R.id.checkMarkIconAtLoggingPersistenceCalendarDayView))
        assertTrue(texts(root).contains(app.getString(R.string.label_wek_vs_month_activity_logging_statistics_equal_positive_feedback)))
    }

    @Test
    fun weeklyInsightsFromTheLogbookShowTheKcalTrendWeekVsMonthAndTheMoodOfTheWeek() {
        member()
        logFood()
        call("POST", "log/${day(0)}/exercise/quick", "{\"name\":\"Run\",\"kcal\":250}")
        // SmileyRating.toRating turns each smiley into the value carried in the rating path: GOOD
        // one day back and BAD three days back.
        call("PUT", "log/${day(1)}/rating/${SmileyRating.toRating(SmileyRating.GOOD)}")
        call("PUT", "log/${day(3)}/rating/${SmileyRating.toRating(SmileyRating.BAD)}")
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { texts(nav.window.decorView).contains(app.getString(R.string.label_breakfast)) }
        nav.findViewById<View>(R.id.showWeeklyInsightsButtonAtLogbookFragment).performClick()
        val insights = started(WeeklyInsightsActivity::class.java)
        val root = insights.window.decorView
        waitFor { text(root, R.id.weeklyAverageLabel) == "1" }
        assertEquals(kcalPerDay(), text(root, R.id.recommendedKcalLabelAtKcalAndActivitiesView))
        // week vs month of activities: one today, none in the four weeks before this one
        assertEquals("0", text(root, R.id.monthlyAverageLabel))
        assertTrue(texts(root).contains(app.getString(R.string.label_wek_vs_month_activity_logging_statistics_positive_feedback)))
        // the mood graph: the last seven days, oldest first, with the smileys the server holds
        val icons = all<ImageView>(root).filter { it.id == R.id.iconAtMoodDayView }.map { it.drawable?.let { d -> shadowOf(d).createdFromResId } }
        // The seven slots run oldest first, so six days back is index 0 and today is index 6.
        // Three days back therefore lands at 3 and one day back at 5.
        assertEquals(listOf(null, null, null, SmileyRating.BAD.ratingIconResId, null, SmileyRating.GOOD.ratingIconResId, null), icons)

        insights.findViewById<View>(R.id.foodLoggingStatisticsButton).performClick()
        started(FoodLoggingOverviewActivity::class.java)
        insights.findViewById<View>(R.id.activityLoggingStatisticsButton).performClick()
        started(ActivityLoggingOverviewActivity::class.java)
    }
}
