package se.ixdazo.viktklubb.weight

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.view.WeightPicker
import se.ixdazo.viktklubb.features.achievements.AchievementFlowActivity
import se.ixdazo.viktklubb.features.logging.waist.LogWaistActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageFragment
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.profile.day
import se.ixdazo.viktklubb.profile.openProfile

/** Turns a picker to [value] the way a swipe does: the change listener hears it. */
fun pick(picker: NumberPicker, value: Int) {
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(picker, value, true)
}

fun pick(picker: WeightPicker, kg: Float) {
    pick(picker.kgPickerAtWeightPicker, kg.toInt())
    pick(picker.hgPickerAtWeightPicker, Math.round(kg * 10) % 10)
}

/** The shown texts of the activity's current screen. */
fun AppTest.shown(activity: Activity) = texts(activity.window.decorView)

class WeightTest : AppTest() {

    /** Profile ▸ register weight: the screen shows the latest weight; the picked one is stored and the screen closes. */
    private fun logWeight(kg: Float, signedIn: Boolean = false, start: Float = 80f, before: (LogWeightActivity) -> Unit = {}): LogWeightActivity {
        val profile = openProfile(if (signedIn) signInAs(user, NavigationActivity::class.java) else signIn())
        waitFor { texts(profile).contains("Registered today") }
        profile.findViewById<View>(R.id.logWeightButtonAtWeightPlanBasicsView).performClick()
        val log = started(LogWeightActivity::class.java)
        val picker = find<WeightPicker>(log.window.decorView)
        waitFor { picker.weight == start }
        settle(1000) // the screen loads twice (create and resume): the second load must not undo the pick
        pick(picker, kg)
        before(log)
        log.findViewById<View>(R.id.registerButtonAtLogWeightActivity).performClick()
        return log
    }

    private fun loggedToday(kind: String) = call("GET", "log/${day(0)}/$kind?findLatest=false")

    @Test
    fun logWeightStoresThePickedWeightAndCloses() {
        val log = logWeight(78.5f) {
            // a plan started within two weeks offers to change its start weight instead
            clickText(it, app.getString(R.string.button_title_change_start_weight).uppercase())
            started(StartWeightChangeActivity::class.java)
        }
        waitFor { log.isFinishing }
        assertTrue(loggedToday("weight").contains("\"value\":78.5"))
    }

    @Test
    fun logWaistFromTheStatisticsStoresThePickedWaistAndCloses() {
        val profile = openProfile(signIn())
        call("POST", "log/${day(0)}/waist", "{\"waistMeasurement\":85.7}")
        profile.findViewById<View>(R.id.weightAndWaistStatsButtonAtProfileFragment).performClick()
        val stats = started(StatisticsActivity::class.java)
        fun page() = stats.supportFragmentManager.fragments.firstOrNull { it is StatisticsPageFragment }?.view
        // the buttons work once the charts are loaded
        waitFor { page()?.findViewById<LineChart>(R.id.waistChartAtStatisticsPageFragment)?.data != null }
        page()!!.findViewById<View>(R.id.logWaistButtonAtStatisticsPageFragment).performClick()
        val log = started(LogWaistActivity::class.java)
        val cm = log.findViewById<NumberPicker>(R.id.cmPickerAtLogWaistActivity)
        val dm = log.findViewById<NumberPicker>(R.id.dmPickerAtLogWaistActivity)
        waitFor { cm.value == 85 }
        assertEquals(7, dm.value)
        assertTrue(shown(log).contains(app.getString(R.string.label_waist_override_warning)))
        pick(cm, 87)
        pick(dm, 5)
        log.findViewById<View>(R.id.registerButtonAtLogWaistActivity).performClick()
        waitFor { log.isFinishing }
        assertTrue(loggedToday("waist").contains("\"value\":87.5"))
    }

    private fun AchievementFlowActivity.next(title: Int) {
        waitFor { shown(this).contains(app.getString(title)) }
        all<View>(window.decorView).last { it.isShown && it is android.widget.Button && it.text == app.getString(R.string.action_continue) }.performClick()
        settle()
    }

    @Test
    fun reachingAPartialGoalShowsItThenThePepTalkAndTheNextGoal() {
        val log = logWeight(75.5f)
        val flow = started(AchievementFlowActivity::class.java)
        assertTrue(log.isFinishing)
        waitFor { shown(flow).contains("You have lost 4 kg!") }
        // a goal more than 3 kg from the start is not told as small progress
        assertTrue(shown(flow).contains("You are down to 76 kg. Another milestone reached!"))
        flow.next(R.string.label_congratulations)
        flow.next(R.string.label_stay_strong_title)
        waitFor { shown(flow).contains("Next milestone: 72 kg") }
        flow.next(R.string.label_upcoming_goal_title)
        waitFor { flow.isFinishing }
        assertTrue(call("GET", "partialgoal").contains("\"id\":1,\"achieved\":true"))
    }

    /** A first goal of at most 3 kg is told as the first milestone (a bigger one, above, is not). */
    @Test
    fun aSmallFirstGoalIsToldAsTheFirstMilestone() {
        member(plan = "{\"keepWeight\":false,\"male\":false,\"height\":160,\"startWeight\":50,\"startWaist\":70," +
            "\"birthdate\":\"19900101\",\"desiredWeight\":45}")
        logWeight(47.5f, signedIn = true, start = 50f)
        val flow = started(AchievementFlowActivity::class.java)
        waitFor { shown(flow).contains("You are down to 47.5 kg. Your first milestone is reached!") }
    }

    /** A membership that ends before the weight is registered: the screen says so, and nothing is stored. */
    @Test
    fun loggingAfterTheMembershipEndedShowsItsMessage() {
        val log = logWeight(79f) { server.revokeSubscription(user) }
        waitFor { shown(log).contains(app.getString(R.string.error_message_no_subscription)) }
        assertFalse(log.isFinishing)
        server.grantSubscription(user)
        assertTrue(loggedToday("weight").contains("\"value\":80.0"))
    }

    @Test
    fun reachingTheFinalGoalAsksWhatNowAndOffersANewPlan() {
        logWeight(69.5f)
        val flow = started(AchievementFlowActivity::class.java)
        // every goal down to 70 kg is reached at once: one screen each, the final one last
        repeat(3) { flow.next(R.string.label_congratulations) }
        waitFor { shown(flow).contains(app.getString(R.string.label_what_now_title)) }
        flow.findViewById<View>(R.id.keepWeightButtonAtPlanFinishedWhatNowFragment).performClick()
        started(StartWeightPlanActivity::class.java)
        assertTrue(flow.isFinishing)
    }
}
