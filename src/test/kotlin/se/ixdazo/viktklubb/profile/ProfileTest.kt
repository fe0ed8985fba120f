/*
 * Checks the Profile tab, and the screens reached from it, against what the test server holds: the
 * goal and keep-weight charts, the BMI labels, the buttons leading on, and the message shown once
 * a membership is revoked. The top-level helpers here open the Profile tab and read labels and
 * chart series, and StatisticsTest in the same package reuses them. Each test seeds the server
 * through call() or member() before opening the tab, so the fragment's first load already sees the
 * data.
 */
package se.ixdazo.viktklubb.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.view.BottomNavigationTabs
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.weightplan.WeightPlanActivity
import se.ixdazo.viktklubb.loggbok.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Returns the date a given number of days back in the yyyyMMdd form used in the server paths;
 * day(0) is today.
 */
fun day(ago: Long): String = LocalDate.now().minusDays(ago).format(DateTimeFormatter.BASIC_ISO_DATE)

/** Taps the Profile tab of the main screen; returns the tab's view. */
fun AppTest.openProfile(nav: NavigationActivity): View {
    // Child 2 of the bottom tabs is Profile. The fragment is looked up only after settle(), and
    // the `!!` fails the test if no PROFILE fragment was added.
    find<BottomNavigationTabs>(nav.window.decorView).getChildAt(2).performClick()
    settle()
    return nav.supportFragmentManager.findFragmentByTag("PROFILE")!!.requireView()
}

/**
 * Reads a TextView's text by id; the call throws if no view with that id is under root.
 */
fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

/** The y values of the chart's data set with this label. */
fun LineChart.series(label: String): List<Float> =
    data.dataSets.first { it.label == label }.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }

class ProfileTest : AppTest() {

    @Test
    fun profileTabShowsThePlanWithBmiAndTheOngoingGoalChartTheServerComputed() {
        val nav = signIn()
        // The weight is posted before the tab opens, so the tab's first load shows 77.5 kg
        // registered today.
        call("POST", "log/${day(0)}/weight", "{\"weightMeasurement\":77.5}")
        val profile = openProfile(nav)
        val chart = find<LineChart>(profile.findViewById(R.id.ongoingGoalViewAtProfileFragment))
        waitFor { chart.data != null }
        // BMI is kilograms over metres squared, here at 1.70 m: 80 / 2.89 ≈ 27.7, 77.5 / 2.89 ≈
        // 26.8 and 70 / 2.89 ≈ 24.2. The 1.5 kg left is 77.5 minus the 76 kg partial goal.
        val texts = texts(profile)
        // 80 kg at the start, 77.5 kg now, 70 kg the goal, for 170 cm; the first partial goal is 76 kg
        assertTrue(texts.toString(), texts.containsAll(listOf("77.5", "BMI 27.7", "BMI 26.8", "BMI 24.2",
            "Registered today", "From 80 kg to 76 kg (-4 kg)", "1.5 kg left")))
        // The server's own partial-goal trend must already hold the logged 77.5, so the chart
        // values below can be checked against the server's computation.
        assertTrue(call("GET", "trends/partialgoal").contains("\"weight\":[{\"value\":77.5"))
        assertEquals(listOf(77.5f), chart.series("Weights"))
        assertEquals(listOf(80f, 76f), chart.series("Expected weight loss"))
        assertEquals(77.5f, chart.highlighted.y)

        // the ways on: my plan, all goals, register weight, settings
        for ((button, screen) in listOf(R.id.myProgramButtonAtProfileFragment to WeightPlanActivity::class.java,
                R.id.allGoalsButtonAtProfilePartialGoalView to PartialGoalsActivity::class.java,
                R.id.logWeightButtonAtWeightPlanBasicsView to LogWeightActivity::class.java)) {
            profile.findViewById<View>(button).performClick()
            settle(100)
            // nextStartedActivity takes the oldest queued intent, so each click is matched to the
            // screen it started.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
        }
        find<Toolbar>(profile).menu.performIdentifierAction(R.id.action_settings, 0)
        started(SettingsActivity::class.java)
    }

    @Test
    fun keepWeightPlanShowsTheWarningLineAtStartWeightPlusTheAllowedGainAndNoPaceChange() {
        // The plan is kept at 180 cm, starting at 75 kg with 3 kg of allowed gain. The warning
        // weight is 75 + 3 = 78.0, the logged 76.5 shows as + 1.5 kg, and BMI 24.1 is 78 / 1.8² ≈
        // 24.07.
        member(plan = "{\"keepWeight\":true,\"male\":true,\"height\":180,\"startWeight\":75,\"startWaist\":85," +
            "\"birthdate\":\"19800101\",\"desiredKeepWeightWarningKg\":3}")
        call("POST", "log/${day(0)}/weight", "{\"weightMeasurement\":76.5}")
        val nav = signInAs(user, NavigationActivity::class.java)
        val profile = openProfile(nav)
        val chart = find<LineChart>(profile.findViewById(R.id.keepWeightPlanViewAtProfileFragment))
        waitFor { chart.data != null }
        assertFalse(profile.findViewById<View>(R.id.ongoingGoalViewAtProfileFragment).isShown)
        assertTrue(texts(profile).containsAll(listOf("Keep weight", "76.5", "+ 1.5 kg", "Warning weight", "78.0", "BMI 24.1")))
        assertEquals(listOf(76.5f), chart.series("Weights"))
        assertEquals(listOf(78f, 78f), chart.series("Warning line"))
        // The left axis reaches above 78, so the flat warning line at 78, 78 lies inside the
        // plotted range.
        assertTrue(chart.axisLeft.axisMaximum > 78f)

        profile.findViewById<View>(R.id.foodLoggingStatsButtonAtProfileFragment).performClick()
        val food = started(FoodLoggingOverviewActivity::class.java)
        // No food is logged, so the overview shows its no-data text, and the pace section stays
        // hidden for this keep-weight plan.
        waitFor { texts(food.window.decorView).contains(app.getString(R.string.error_general_no_chart_data)) }
        assertFalse(food.findViewById<View>(R.id.editPaceSectionAtFoodLoggingOverviewActivity).isShown)
    }

    @Test
    fun lapsedMembershipShowsItsMessageWithLogOutOnTheProfile() {
        val nav = signIn()
        // The membership is revoked before the tab opens, so the tab's first load already meets
        // the lapsed membership.
        server.revokeSubscription(user)
        val profile = openProfile(nav)
        waitFor { texts(profile).contains(app.getString(R.string.error_message_no_subscription)) }
        assertTrue(texts(profile).contains(app.getString(R.string.action_logout)))
        assertFalse(profile.findViewById<View>(R.id.weightAndWaistStatsButtonAtProfileFragment).isShown)
    }

    @Test
    fun lapsedMembershipShowsItsMessageWithLogOutOnTheStatisticsScreens() {
        val nav = signIn()
        val profile = openProfile(nav)
        waitFor { texts(profile).contains("Registered today") }
        // The membership is revoked only after the profile has loaded, so it is the statistics
        // screens that meet the lapsed membership, not the profile.
        server.revokeSubscription(user)
        val message = app.getString(R.string.error_message_no_subscription)
        profile.findViewById<View>(R.id.weightAndWaistStatsButtonAtProfileFragment).performClick()
        val stats = started(StatisticsActivity::class.java)
        waitFor(20000) { texts(stats.window.decorView).contains(message) }
        assertTrue(texts(stats.window.decorView).contains(app.getString(R.string.action_logout)))

        profile.findViewById<View>(R.id.foodLoggingStatsButtonAtProfileFragment).performClick()
        val food = started(FoodLoggingOverviewActivity::class.java)
        // each of the three sections says so
        waitFor { texts(food.window.decorView).count { it == message } == 3 }
    }
}
