/*
 * Drives exercise logging through the app's screens under Robolectric. It covers the activity
 * search, the training-session form and the summary and logbook screens that reopen a session to
 * edit, move or delete it. The form works out kcal from minutes, or takes sets, reps and kg
 * instead. Each test taps views found by id or by shown text, waits for the screens with waitFor
 * and settle, and reads the day's log back with call to check what was stored. openSearch must run
 * first in a test, because it signs in and stores the navigation screen that the logbook lookups
 * use.
 */
package se.ixdazo.viktklubb.logging

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarDayView
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchActivity
import se.ixdazo.viktklubb.loggbok.R

@Config(qualifiers = "w400dp-h2400dp")
class ActivitiesTest : AppTest() {
    private val today = LocalDate.now()
    /**
     * Set by openSearch, and read by logbook() and by the calendar-bar lookup, so using either
     * before openSearch throws UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavigationActivity

    @Test
    fun activitySearchShowsCardioAndStrengthTabsAndOpensAnActivity() {
        val search = openSearch()
        type(search, "ing")
        // Each tab title carries its result count, so this waits until the search for "ing"
        // settles on six cardio and two strength matches.
        waitFor { tabs(search) == listOf("Cardio (6)", "Strength (2)") }
        assertTrue(texts(list(search, R.id.recyclerViewAtCardioActivitySearchResultsFragment)).containsAll(listOf("Walking", "Cross-country skiing")))

        // only strength results: the strength tab is chosen
        type(search, "squ")
        waitFor { tabs(search) == listOf("Cardio (0)", "Strength (1)") }
        // With no cardio matches the pager moves to its second page, index 1, which is the
        // strength tab.
        assertEquals(1, find<ViewPager>(search.window.decorView).currentItem)
        tap(list(search, R.id.recyclerViewAtStrengthActivitySearchResultsFragment), "Squats")
        val log = started(LogTrainingSessionActivity::class.java)
        // A strength activity shows the sets, reps and kg section of the form.
        waitFor { find<View>(log.window.decorView) { it.id == R.id.strengthSectionAtLogTrainingSessionActivity }.isShown }
    }

    @Test
    fun trainingSessionIsLoggedEditedMovedToAnotherDayAndDeleted() {
        val search = openSearch()
        type(search, "walk")
        waitFor { tabs(search).first() == "Cardio (1)" }
        tap(list(search, R.id.recyclerViewAtCardioActivitySearchResultsFragment), "Walking")
        var log = started(LogTrainingSessionActivity::class.java)
        // Walking at 80 kg: 140 kcal in 30 minutes
        waitFor { texts(log.window.decorView).contains("140 kcal") }
        field(log, R.id.timeTextFieldAtLogTrainingSessionActivity).setText("45")
        settle()
        val shown = texts(log.window.decorView)
        // The kcal scale linearly with minutes: 140 kcal for 30 minutes gives 140 × 45 / 30 = 210
        // kcal for 45 minutes.
        assertTrue(shown.toString(), shown.containsAll(listOf("210 kcal", "Log 45 min to activity, today")))
        save(log)
        var summary = started(ActivitySummaryActivity::class.java)
        // The stored item keeps the typed minutes and the computed kcal, written as a decimal.
        assertTrue(call("GET", "log/${day(today)}").contains("\"durationMinutes\":45,\"kcal\":210.0"))

        // edited and moved to another day
        val summaryList = list(summary, R.id.recyclerViewAtActivitySummaryActivity)
        waitFor { texts(summaryList).contains("Walking") }
        tap(summaryList, "Walking")
        log = started(LogTrainingSessionActivity::class.java)
        waitFor { texts(log.window.decorView).contains(app.getString(R.string.label_edit_training_seesion_headline)) }
        field(log, R.id.timeTextFieldAtLogTrainingSessionActivity).setText("60")
        // another day of the calendar bar's week
        val other = if (today.dayOfWeek == 1) today.plusDays(1) else today.minusDays(1)
        find<View>(log.window.decorView) { it.id == R.id.changeDayButtonAtLogTrainingSessionActivity }.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0 while Joda counts them from 1, hence the minus
        // one.
        picker.updateDate(other.year, other.monthOfYear - 1, other.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The day warning shows once the chosen day is no longer today.
        assertTrue(find<View>(log.window.decorView) { it.id == R.id.dayWarningAtLogTrainingSessionActivity }.isShown)
        save(log)
        waitFor { log.isFinishing }
        // Moving takes the session off today's log as well as adding it to the other day, with the
        // new 60 minutes.
        assertFalse(call("GET", "log/${day(today)}").contains("Walking"))
        val moved = call("GET", "log/${day(other)}")
        assertTrue(moved, moved.contains("Walking") && moved.contains("\"durationMinutes\":60"))

        // deleted from that day's summary, opened from the logbook
        all<CalendarBarDayView>(nav.window.decorView).first { texts(it).firstOrNull() == "${other.dayOfMonth}" }.performClick()
        waitFor { rows(logbook()).any { texts(it).contains("60 min Walking") } }
        rows(logbook()).first { texts(it).contains("60 min Walking") }.performClick()
        summary = started(ActivitySummaryActivity::class.java)
        tap(list(summary, R.id.recyclerViewAtActivitySummaryActivity).also { l -> waitFor { texts(l).contains("Walking") } }, "Walking")
        log = started(LogTrainingSessionActivity::class.java)
        waitFor { texts(log.window.decorView).contains(app.getString(R.string.label_edit_training_seesion_headline)) }
        find<Toolbar>(log.window.decorView).menu.performIdentifierAction(R.id.action_delete_training_session, 0)
        waitFor { log.isFinishing }
        assertFalse(call("GET", "log/${day(other)}").contains("Walking"))
    }

    @Test
    fun strengthTrainingIsLoggedWithSetsRepsAndKgInsteadOfMinutes() {
        val log = openTraining("squ", "Squats")
        waitFor { texts(log.window.decorView).contains("Log activity today") }
        field(log, R.id.setsTextFieldAtLogTrainingSessionActivity).setText("3")
        field(log, R.id.repsTextFieldAtLogTrainingSessionActivity).setText("12")
        field(log, R.id.kgTextFieldAtLogTrainingSessionActivity).setText("20")
        save(log)
        started(ActivitySummaryActivity::class.java)
        val logged = call("GET", "log/${day(today)}")
        // A strength session is stored with zero minutes together with the kg, sets and reps
        // typed.
        assertTrue(logged, logged.contains("\"durationMinutes\":0,") && logged.contains("\"kg\":20,\"sets\":3,\"reps\":12"))
    }

    @Test
    fun minutesMustBeAboveZeroAndTheFieldFallsBackToTheLastValidMinutes() {
        val log = openTraining("walk", "Walking")
        waitFor { texts(log.window.decorView).contains("140 kcal") }
        val minutes = field(log, R.id.timeTextFieldAtLogTrainingSessionActivity)
        minutes.requestFocus()
        // 20 is typed first so that the 0 that follows has a valid value to fall back to.
        minutes.setText("20")
        minutes.setText("0")
        settle()
        // The rejected 0 leaves the calculation at 20 minutes: 140 × 20 / 30 = 93.3, shown as 93
        // kcal.
        assertTrue(texts(log.window.decorView).containsAll(listOf("93 kcal", "Log 20 min to activity, today")))
        minutes.clearFocus()
        // Losing focus puts the last valid minutes back into the field.
        assertEquals("20", minutes.text.toString())
        save(log)
        started(ActivitySummaryActivity::class.java)
        assertTrue(call("GET", "log/${day(today)}").contains("\"durationMinutes\":20"))
    }

    @Test
    fun aSessionTheServerRefusesShowsTheWrongInputMessage() {
        // a strength training needs its sets (or minutes) at the server
        val log = openTraining("squ", "Squats")
        waitFor { texts(log.window.decorView).contains("Log activity today") }
        // Saved without sets or minutes: the form stays open with the error and a retry action,
        // and nothing reaches the day's log.
        save(log)
        waitFor { texts(log.window.decorView).contains(app.getString(R.string.error_message_wrong_input)) }
        assertTrue(texts(log.window.decorView).contains(app.getString(R.string.action_try_again)))
        assertFalse(call("GET", "log/${day(today)}").contains("Squats"))
    }

    // ---- helpers

    private fun openTraining(query: String, name: String): LogTrainingSessionActivity {
        val search = openSearch()
        type(search, query)
        waitFor { texts(search.window.decorView).contains(name) }
        tap(search.window.decorView, name)
        return started(LogTrainingSessionActivity::class.java)
    }

    /**
     * Finds the view with the id first and then the EditText under it, so the id may sit on the
     * field itself or on a container around it.
     */
    private fun field(a: Activity, id: Int): EditText = find(find<View>(a.window.decorView) { it.id == id })

    private fun save(a: Activity) {
        find<View>(a.window.decorView) { it.id == R.id.saveButtonAtLogTrainingSessionActivity }.performClick()
        settle()
    }

    /**
     * The day as eight digits, year then month then day, which is the form the log paths take.
     */
    private fun day(d: LocalDate) = d.toString("yyyyMMdd")

    /** From the logbook's empty activities row to the logging hub, then its search field. */
    private fun openSearch(): ActivitySearchActivity {
        // Signs in afresh and keeps the navigation screen in nav for the logbook lookups that
        // follow.
        nav = signIn()
        val activity = app.getString(R.string.label_physical_activity)
        waitFor { rows(logbook()).any { texts(it).contains(activity) } }
        // The logbook's physical activity row opens the logging hub.
        rows(logbook()).first { texts(it).contains(activity) }.performClick()
        val hq = started(LoggingHqActivity::class.java)
        // The hub's search field is covered by a click interceptor that opens the separate search
        // screen.
        find<View>(hq.window.decorView) { it.id == R.id.clickInterceptorAtSearchField }.performClick()
        return started(ActivitySearchActivity::class.java)
    }

    private fun logbook(): RecyclerView = find(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }

    private fun type(a: Activity, text: String) {
        find<EditText>(a.window.decorView) { it.id == R.id.inputAtSearchField }.setText(text)
        // Setting the text replaces the whole query, and the longer settle lets the results arrive
        // before tabs or lists are read.
        settle(400)
    }

    /**
     * Tab titles in order, each with its count; the !! fails if an index below tabCount has no
     * tab.
     */
    private fun tabs(a: Activity): List<String> = find<TabLayout>(a.window.decorView).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    private fun list(a: Activity, id: Int): RecyclerView = find(a.window.decorView) { it.id == id }

    private fun rows(list: RecyclerView): List<View> {
        settle(100)
        // Only the children that are laid out are returned, not every adapter item, so rows
        // further down are not included.
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Taps the shown [text] where it is clickable (the text or the row holding it). */
    private fun tap(root: View, text: String) {
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        // Climbs from the text to its nearest clickable ancestor, because rows may take the click
        // on the row rather than on the text.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }
}
