/*
 * Robolectric tests of the logbook screen and the screens it opens, run against the test server on
 * a tall screen. A test seeds data through the server API, signs in, and waits for the logbook
 * rows to show the expected texts. It then checks the server's log for the same day.
 * DeviceGoogleAccount stands in for GoogleSignIn's static calls with an account and a scope set
 * kept in static fields, which tests set before the app asks. Google Fit data is written through
 * the Fitness clients for that account. Both rows helpers call settle before reading the list, so
 * reads follow pending work.
 */
package se.ixdazo.viktklubb.logbook

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.googlefit.ExternalTrainingSessionActivity
import se.ixdazo.viktklubb.features.googlefit.GoogleFit
import se.ixdazo.viktklubb.features.logbook.LogbookAdapter
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarDayView
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.logging.copy.CopyMealActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorActivity
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsActivity
import se.ixdazo.viktklubb.loggbok.R

/** The phone's Google account, through Robolectric's shadows: none unless a test signs one in, with the scopes it granted. */
@Implements(GoogleSignIn::class)
class DeviceGoogleAccount {
    /**
     * Static state read by the shadow methods; tests assign account and granted before the app
     * looks up the signed-in account.
     */
    companion object {
        var account: GoogleSignInAccount? = null
        var granted: Collection<Scope> = emptyList()

        @JvmStatic
        @Implementation
        fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = account

        @JvmStatic
        @Implementation
        fun hasPermissions(account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension): Boolean =
            account != null && granted.containsAll(extension.impliedScopes!!)
    }
}

/**
 * The very tall screen lets more logbook rows be laid out at once, which matters because rows
 * reads only the list's attached children.
 */
@Config(qualifiers = "w400dp-h2400dp", shadows = [DeviceGoogleAccount::class])
class LogbookTest : AppTest() {
    /**
     * Fixed when the test instance is made, so it keeps the real date even after a test moves
     * Joda's clock, as the reminder test needs.
     */
    private val today = LocalDate.now()

    @Test
    fun logbookShowsTheDaysTotalsAndPullToRefreshReloadsIt() {
        member()
        food(today, "BREAKFAST", 1, 2, "dl")
        walk(today, 30)
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { shown(nav).contains("2 dl Rolled oats") }
        val all = texts(nav.window.decorView)
        // 2 dl oats: 259 kcal of the day's 1580 (breakfast 395); 30 min walking at 80 kg: 140 kcal
        assertTrue(all.toString(), all.containsAll(listOf("1,321", "left of 1,580 kcal", "259", "140", "259 / 395 kcal", "30 min Walking", "140 kcal")))
        // nutrients in grams and kcal: fat 4.9 g (46 kcal), carbohydrates 41.3 g, protein 9.1 g
        assertTrue(all.toString(), all.containsAll(listOf(app.getString(R.string.label_nutritions_logbook_section_header), "5", "41", "9", "46")))
        // the kcal ring, once its animation has run: 259 of 1580 kcal drawn, its two tracks tinted by name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ring = find<LottieAnimationView>(nav.window.decorView) { it.id == R.id.kcalTrackAtKcalTrackView }
        waitFor { ring.composition != null }
        // Progress is read only once the composition has loaded: 259 / 1580 ≈ 0.164, checked to
        // within 0.001.
        assertEquals(259f / 1580f, ring.progress, 0.001f)
        // Each of the two named track layers must resolve to exactly one stroke key path.
        assertTrue(listOf("animated-track", "background-track").all { ring.resolveKeyPath(KeyPath(it, "rectangle", "stroke")).size == 1 })

        food(today, "LUNCH", 6, 1, "piece")
        // The apple is posted straight to the server, so it shows only once the pull has reloaded
        // the day.
        pull(nav)
        waitFor { shown(nav).contains("1 piece Apple") }
        assertTrue(texts(nav.window.decorView).contains("337"))
    }

    @Test
    fun calendarBarAndDatePickerChangeTheDay() {
        member()
        // Joda counts Monday as 1. On a Monday the next day is taken instead of the previous one,
        // so both days stay in one Monday-to-Sunday week: Monday gives Tuesday, Thursday gives
        // Wednesday.
        val other = if (today.dayOfWeek == 1) today.plusDays(1) else today.minusDays(1)
        food(other, "DINNER", 8, 150, "g")
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { shown(nav).isNotEmpty() }
        dayInBar(nav, other).performClick()
        waitFor { shown(nav).contains("150 g Chicken breast") }
        // The first text in the list is the day's title, in the format title builds.
        assertEquals(title(other), shown(nav).first())
        // the day's intake against its recommendation, as a percentage under the day
        waitFor { texts(dayInBar(nav, other)).any { it.matches(Regex("-\\d+%")) } }

        // Twenty days back lies outside the week of today, so this day is reached through the date
        // picker that the first row opens.
        val far = today.minusDays(20)
        food(far, "SNACK", 7, 1, "piece")
        rows(nav).first().performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Joda months run 1 to 12 and the picker's run 0 to 11, hence the minus one.
        picker.updateDate(far.year, far.monthOfYear - 1, far.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shown(nav).contains("1 piece Banana") }
        assertEquals(title(far), shown(nav).first())
        // first throws when no day view matches, so this fails unless the bar now shows the picked
        // day.
        dayInBar(nav, far)
    }

    @Test
    fun ratedMoodIsSavedAndShownInTheWeeklyMoodGraph() {
        val nav = signIn()
        waitFor { shown(nav).contains(app.getString(R.string.label_mood_rating_header)) }
        find<View>(nav.window.decorView) { it.id == R.id.goodButtonAtSmileyRatingView }.performClick()
        // Waits until the adapter's current list holds the GOOD mood model, so the rating has
        // reached the list.
        waitFor { (logbook(nav).adapter as LogbookAdapter).currentList.contains(LogbookAdapter.MoodRatingModel(SmileyRating.GOOD)) }
        assertTrue(call("GET", "log/${day(today)}").contains("\"rating\":33"))

        find<View>(nav.window.decorView) { it.id == R.id.showWeeklyInsightsButtonAtLogbookFragment }.performClick()
        val insights = started(WeeklyInsightsActivity::class.java)
        settle()
        // True for each mood day whose icon has a drawable.
        val days = all<View>(insights.window.decorView).filter { it.id == R.id.iconAtMoodDayView }.map { (it as ImageView).drawable != null }
        // Seven days, and only the last one, today, has an icon, since only today was rated.
        assertEquals(listOf(false, false, false, false, false, false, true), days)
        assertTrue(texts(insights.window.decorView).contains(today.toString("EEE")))
    }

    @Test
    fun dailyNoteIsWrittenEditedAndDeletedInTheTextEditor() {
        val nav = signIn()
        waitFor { shown(nav).contains(app.getString(R.string.label_daily_note_section_header)) }
        editNote(nav) { type(it, "Slept well"); save(it) }
        waitFor { shown(nav).contains("Slept well") }
        assertTrue(call("GET", "log/${day(today)}").contains("\"note\":\"Slept well\""))

        // The editor opens holding the saved note, which typing replaces.
        editNote(nav) { assertTrue(texts(it.window.decorView).contains("Slept well")); type(it, "Slept badly"); save(it) }
        waitFor { shown(nav).contains("Slept badly") }
        assertTrue(call("GET", "log/${day(today)}").contains("\"note\":\"Slept badly\""))

        editNote(nav) { find<View>(it.window.decorView) { v -> v.contentDescription == app.getString(R.string.action_delete) }.performClick() }
        waitFor { !shown(nav).contains("Slept badly") }
        // Deleting removes the note key from the day's log altogether, not just its text.
        assertFalse(call("GET", "log/${day(today)}").contains("\"note\""))
    }

    @Test
    fun lastBreakfastIsQuickCopiedIntoTodaysEmptyBreakfast() {
        member()
        food(today.minusDays(1), "BREAKFAST", 1, 2, "dl")
        food(today.minusDays(1), "BREAKFAST", 2, 2, "dl")
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { shown(nav).contains(app.getString(R.string.label_logbook_quick_copy_same_as_yesterday)) }
        // isShown picks the visible quick-copy button among the views that share that id.
        find<View>(nav.window.decorView) { it.id == R.id.quickCopyButton && it.isShown }.performClick()
        // 259 kcal of oats plus 95 kcal of milk gives 354 of breakfast's 395.
        waitFor { shown(nav).contains("354 / 395 kcal") }
        // Cutting at the lunch key keeps only the part of the day's JSON before lunch, so lunch
        // items cannot satisfy the check.
        val breakfast = call("GET", "log/${day(today)}").substringBefore("\"lunch\"")
        assertTrue(breakfast, breakfast.contains("Rolled oats") && breakfast.contains("Milk 1.5%"))
    }

    @Test
    fun connectingGoogleFitFromTheLogbookBringsStepsAndDistanceToTheCarousel() {
        val nav = signIn()
        waitFor { shown(nav).contains(app.getString(R.string.button_title_activate_google_fit)) }
        find<View>(nav.window.decorView) { it.id == R.id.carouselPageIndicatorAtLogbookFragment }.performClick()
        find<View>(nav.window.decorView) { it.id == R.id.connectGoogleFitButton }.performClick()
        started(SettingsActivity::class.java)

        // Fit is linked directly through DeviceGoogleAccount and the permission grant, without the
        // sign-in screens the settings flow starts.
        connectGoogleFit()
        // 4200 steps and 3100 m at 09:00 today; the distance is expected to show beginning with
        // 3.1.
        steps(4200, 3100f)
        pull(nav)
        waitFor { texts(nav.window.decorView).contains("4200") }
        assertTrue(texts(nav.window.decorView).any { it.startsWith("3.1") })
        // With Fit linked, the activate button is gone from the list.
        assertFalse(shown(nav).contains(app.getString(R.string.button_title_activate_google_fit)))
    }

    @Test
    fun mealSummaryShowsItemsDeletesBySwipeCopiesAndLogsMore() {
        member()
        food(today, "BREAKFAST", 1, 2, "dl")
        food(today, "BREAKFAST", 2, 2, "dl")
        food(today, "LUNCH", 9, 100, "g")
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { shown(nav).contains("2 dl Rolled oats, 2 dl Milk 1.5%") }
        rows(nav).first { texts(it).contains("2 dl Rolled oats, 2 dl Milk 1.5%") }.performClick()
        val summary = started(MealSummaryActivity::class.java)
        val list = find<RecyclerView>(summary.window.decorView) { it.id == R.id.recyclerViewAtMealSummaryActivity }
        waitFor { texts(list).contains("Milk 1.5%") }
        // breakfast's own fat, 8 g (74 kcal), without lunch's salmon
        waitFor { texts(list).containsAll(listOf("354 kcal of 395 kcal recommended for the meal", "2 dl ∙ 259 kcal", "2 dl ∙ 95 kcal", "8 g", "74 kcal")) }

        swipeLeft(list, rows(list).first { texts(it).contains("Milk 1.5%") })
        waitFor { !texts(list).contains("Milk 1.5%") }
        // The row is gone first; the server's delete is awaited on its own.
        waitFor { !call("GET", "log/${day(today)}").contains("Milk") }

        tap(list, app.getString(R.string.button_title_copy_meal))
        val copy = started(CopyMealActivity::class.java)
        waitFor { texts(copy.window.decorView).contains("259 kcal") }
        tap(list, "Log more to breakfast")
        started(LoggingHqActivity::class.java)
    }

    @Test
    fun activitySummaryDeletesBySwipeLogsMoreAndClosesWhenEmpty() {
        member()
        walk(today, 30)
        // Activity id 2, expected to show as Running beside the walk's Walking.
        call("POST", "log/${day(today)}/exercise", """{"activity":{"activityId":2},"durationMinutes":20}""")
        val nav = signInAs(user, NavigationActivity::class.java)
        waitFor { shown(nav).contains("30 min Walking, 20 min Running") }
        rows(nav).first { texts(it).contains("30 min Walking, 20 min Running") }.performClick()
        val summary = started(ActivitySummaryActivity::class.java)
        val list = find<RecyclerView>(summary.window.decorView) { it.id == R.id.recyclerViewAtActivitySummaryActivity }
        waitFor { texts(list).contains("Running") }

        swipeLeft(list, rows(list).first { texts(it).contains("Running") })
        waitFor { !texts(list).contains("Running") }
        // the row goes first, the server's delete follows
        waitFor { !call("GET", "log/${day(today)}").contains("Running") }

        tap(summary.window.decorView, "Log more to activity")
        started(LoggingHqActivity::class.java)
        swipeLeft(list, rows(list).first { texts(it).contains("Walking") })
        // Deleting the last remaining activity ends the summary screen.
        waitFor { summary.isFinishing }
        assertFalse(call("GET", "log/${day(today)}").contains("Walking"))
    }

    @Test
    fun googleFitSessionIsSyncedToTheDayAndShownInItsDetails() {
        connectGoogleFit()
        // 07:00 today for a 45-minute session; the 410 kcal reading at 07:30 falls inside it.
        val start = DateTime.now().withTimeAtStartOfDay().plusHours(7)
        Fitness.getSessionsClient(app, DeviceGoogleAccount.account!!).insertSession(
            Session("run-1", "Morning run", "running", start.millis, start.plusMinutes(45).millis, "com.google.android.apps.fitness"))
        record(DataType.TYPE_CALORIES_EXPENDED, start.plusMinutes(30).millis, 410f)
        val nav = signIn()
        waitFor { shown(nav).any { it.contains("Morning run") } }
        // The synced session is stored under its Fit session id as externalId.
        assertTrue(call("GET", "log/${day(today)}").contains("\"externalId\":\"run-1\""))

        rows(nav).first { texts(it).any { t -> t.contains("Morning run") } }.performClick()
        val summary = started(ActivitySummaryActivity::class.java)
        val list = find<RecyclerView>(summary.window.decorView) { it.id == R.id.recyclerViewAtActivitySummaryActivity }
        waitFor { texts(list).contains("Morning run") }
        tap(list, "Morning run")
        val details = started(ExternalTrainingSessionActivity::class.java)
        settle()
        val shownDetails = texts(details.window.decorView)
        // The time line joins the start, formatted as "d MMM, HH:mm", with the 45-minute length.
        assertTrue(shownDetails.toString(), shownDetails.containsAll(listOf("Morning run", start.toString("d MMM, HH:mm") + " • 45 min", "410 kcal", "Google Fit ™")))
    }

    @Test
    fun oldWeightAndWaistShowRemindersThatOpenTheirLogScreens() {
        member()
        // the plan (and its weight and waist) was started 29 days ago
        DateTimeUtils.setCurrentMillisOffset(Duration.ofDays(29).toMillis())
        val nav = signInAs(user, NavigationActivity::class.java)
        // Built from today, the real date, so it names the day 29 days before the moved clock.
        val lastLogged = app.getString(R.string.label_last_logged_reminder, today.toString("d MMM"))
        waitFor { shown(nav).containsAll(listOf(app.getString(R.string.label_logbook_weight), app.getString(R.string.label_logbook_waistline))) }
        // One reminder each for weight and waist.
        assertEquals(2, shown(nav).count { it.startsWith(lastLogged) })
        tap(rows(nav).first { texts(it).contains(app.getString(R.string.label_logbook_weight)) }, app.getString(R.string.action_register))
        started(LogWeightActivity::class.java)
    }

    @Test
    fun anEndedSubscriptionShowsItsMessageInPlaceOfTheDay() {
        val nav = signIn()
        waitFor { shown(nav).isNotEmpty() }
        // The subscription ends on the server after the day has loaded, so only the refresh can
        // see it.
        server.revokeSubscription(user)
        pull(nav)
        waitFor { shown(nav).contains(app.getString(R.string.error_message_no_subscription)) }
        assertTrue(shown(nav).contains(app.getString(R.string.button_title_logout)))
    }

    @Test
    fun aGoogleAccountWithoutFitPermissionIsAskedToReconnect() {
        // Only the account is set here, not the granted scopes.
        DeviceGoogleAccount.account = GoogleSignInAccount.createDefault()
        val nav = signIn()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Drains the started-for-result activities until none is left and looks for request code
        // 57, the code GoogleFitTest's connect expects for the Google sign-in screen.
        assertTrue(generateSequence { shadowOf(nav).nextStartedActivityForResult }.any { it.requestCode == 57 })
    }

    // ---- helpers

    private fun day(d: LocalDate) = d.toString("yyyyMMdd")

    /**
     * Posts one item to the named meal of day d; the meal is a path segment, and amount and unit
     * go into the body as given.
     */
    private fun food(d: LocalDate, meal: String, id: Int, amount: Int, unit: String) =
        call("POST", "log/${day(d)}/food/$meal/item", """{"food":{"kind":"FOODSTUFF","id":$id},"amount":$amount,"unit":"$unit"}""")

    /**
     * Activity id 1, which the tests expect to show as Walking.
     */
    private fun walk(d: LocalDate, minutes: Int) =
        call("POST", "log/${day(d)}/exercise", """{"activity":{"activityId":1},"durationMinutes":$minutes}""")

    private fun connectGoogleFit() {
        DeviceGoogleAccount.account = GoogleSignInAccount.createDefault()
        // The same scope set as the settings flow grants, so hasPermissions returns true.
        DeviceGoogleAccount.granted = GoogleFit.FITNESS_OPTIONS.impliedScopes!!
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    private fun record(type: DataType, at: Long, value: Float) {
        val source = DataSource.Builder().setAppPackageName(app).setDataType(type).setType(DataSource.TYPE_RAW).build()
        val point = DataPoint.builder(source).setTimeInterval(at, at, TimeUnit.MILLISECONDS).setFloatValues(value).build()
        Fitness.getHistoryClient(app, DeviceGoogleAccount.account!!).insertData(DataSet.builder(source).add(point).build())
    }

    private fun steps(count: Int, meters: Float) {
        // 09:00 today, so both readings fall in the current day.
        val at = DateTime.now().withTimeAtStartOfDay().plusHours(9).millis
        record(DataType.TYPE_STEP_COUNT_DELTA, at, count.toFloat())
        record(DataType.TYPE_DISTANCE_DELTA, at, meters)
    }

    /**
     * The year is added only for a day outside the current year.
     */
    private fun title(d: LocalDate) = d.toString(if (d.year == today.year) "EEEE, d MMMM" else "EEEE, d MMMM yyyy")

    /** Taps the shown [text] where it is clickable (the text or the row holding it). */
    private fun tap(root: View, text: String) {
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        // Climbs from the text view through its parents to the first one that takes clicks, so
        // tapping a label inside a clickable row clicks the row.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun dayInBar(nav: Activity, d: LocalDate): View =
        all<CalendarBarDayView>(nav.window.decorView).first { texts(it).firstOrNull() == "${d.dayOfMonth}" }

    private fun logbook(a: Activity): RecyclerView = find(a.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }

    private fun rows(a: Activity): List<View> = rows(logbook(a))

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView has children only for laid-out rows, so items off screen are not
        // returned; the settle first lets pending layout finish.
        settle(100)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** The texts the logbook list shows. */
    private fun shown(a: Activity): List<String> = rows(a).flatMap { texts(it) }

    /** Opens the note in the text editor from the logbook, lets [edit] act there, and hands the editor's result back. */
    private fun editNote(nav: NavigationActivity, edit: (TextEditorActivity) -> Unit) {
        find<View>(nav.window.decorView) { it.id == R.id.editButtonAtLogbookNoteView }.performClick()
        val editor = started(TextEditorActivity::class.java)
        edit(editor)
        // The edit must have closed the editor, or there would be no result to hand back.
        assertTrue(editor.isFinishing)
        // Passes the editor's result code and data to the logbook activity through Robolectric, as
        // the finished editor's answer to nav.
        shadowOf(nav).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    private fun type(editor: TextEditorActivity, text: String) =
        find<EditText>(editor.window.decorView) { it.id == R.id.textFieldAtTextEditorActivity }.setText(text)

    private fun save(editor: TextEditorActivity) =
        find<View>(editor.window.decorView) { it.id == R.id.showWeeklyInsightsButtonAtLogbookFragment }.performClick()

    /** Drags the list down from its top and lets go, as a pull to refresh. */
    private fun pull(nav: Activity) {
        val ptr = find<View>(nav.window.decorView) { it.id == R.id.ptrAtLogbookFragment }
        val t = SystemClock.uptimeMillis()
        // The drag goes down at 10 px from the top centre, makes twenty moves of 50 px each 10 ms
        // apart, and releases at 1010 px after 300 ms, a 1000 px pull.
        val x = ptr.width / 2f
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (i in 1..20) ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10f + i * 50, 0))
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 1010f, 0))
        // The spinner's end (View.onAnimationEnd, which only a real draw pass calls) starts the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The spinner is found by its class's simple name.
        val spinner = views(ptr).first { it.javaClass.simpleName == "CircleImageView" }
        // onAnimationEnd is protected, so it is called through reflection with access opened.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        settle()
    }

}
