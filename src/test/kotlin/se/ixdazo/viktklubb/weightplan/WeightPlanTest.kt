/*
 * Robolectric tests that drive the weight-plan screens the way a user would: the program overview
 * and its edit pens, the restart warning, the first-run start-plan wizard and the screens that
 * change pace, fast days, start weight and start waist. Each test reaches its screen through the
 * sign-in and profile helpers, waits for the content it expects, then acts. Views are found by id
 * among shown views, and Compose content by walking semantics nodes up to one with a click action.
 * The outcome is checked against the plan the server returns from "weightplan", not only against
 * the screen.
 */
package se.ixdazo.viktklubb.weightplan

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.SeekBar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.SharedPreferences
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.features.initialization.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.widget.DatePicker
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.view.WeightPicker
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsActivity
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.weightplan.StartWaistChangeActivity
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeActivity
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangesReviewActivity
import se.ixdazo.viktklubb.features.weightplan.WeightPlanActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.profile.openProfile
import se.ixdazo.viktklubb.weight.pick

class WeightPlanTest : AppTest() {

    /** Profile ▸ my program, for the signed-in [member] (or an account set up already); waits for its content. */
    private fun overview(signedIn: Boolean = false): WeightPlanActivity {
        // With signedIn true, sign-in expects NavigationActivity directly; the tests that pass
        // true have already set up the account with member().
        val nav = if (signedIn) signInAs(user, NavigationActivity::class.java) else signIn()
        val profile = openProfile(nav)
        // The profile button is pressed only once this text shows, which marks the profile's
        // content as loaded.
        waitFor { texts(profile).contains("Registered today") }
        profile.findViewById<View>(R.id.myProgramButtonAtProfileFragment).performClick()
        val plan = started(WeightPlanActivity::class.java)
        // The restart action being clickable is the sign that the overview has its content; its
        // label is matched in upper case, as the screen shows it.
        waitFor { clickable(plan, app.getString(R.string.action_restart).uppercase()) }
        return plan
    }

    /** Taps the edit pen of the overview's row labelled [label]: the first pen after the label's last showing. */
    private fun edit(activity: Activity, label: String) {
        val nodes = composeNodes(activity)
        // The last node whose text equals the label is taken. If none matches, at is -1 and drop
        // throws, failing the test at this point.
        val at = nodes.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // first throws if no pen follows the label, so a row without a pen fails here rather than
        // tapping another row's pen.
        var pen = nodes.drop(at).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Edit pen") == true }
        // The node with the pen's description may have no click action itself; its parents are
        // climbed until one has it, and parent!! throws if the root is reached first.
        while (pen.config.getOrNull(SemanticsActions.OnClick) == null) pen = pen.parent!!
        pen.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }

    /** Clicks the last of the nodes showing [text] (a screen's button below a title of the same words). */
    private fun clickLast(activity: Activity, text: String) {
        // The same climb as in edit, but from the last node showing the text, so a button below a
        // title of the same words is the one pressed.
        var n = composeNodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }

    /** Profile ▸ my program ▸ the start weight's pen: the plan's 80 kg changed to [kg] and registered. */
    private fun changeStartWeight(kg: Int): StartWeightChangeActivity {
        val plan = overview()
        edit(plan, app.getString(R.string.label_start_weight))
        val change = started(StartWeightChangeActivity::class.java)
        val picker = find<WeightPicker>(change.window.decorView)
        // Picking before the picker shows the loaded 80 kg could let the load overwrite the pick.
        waitFor { picker.weight == 80f }
        // Only the kg wheel turns; the hg wheel keeps its loaded 0, so 82 registers as 82.0 kg.
        pick(picker.kgPickerAtWeightPicker, kg)
        change.findViewById<View>(R.id.registerButtonAtStartWeightChangeActivity).performClick()
        // Returned without waiting, so a caller can check either the next screen or an error on
        // this one.
        return change
    }

    /**
     * The raw JSON body of the stored plan; planHas checks it by substring.
     */
    private fun plan() = call("GET", "weightplan")

    /** The plan the server holds has each of these "key":value parts. */
    private fun planHas(vararg parts: String) = plan().let { p -> parts.forEach { assertTrue("$it in $p", p.contains(it)) } }

    /** The wizard's next step: waits for the view to show, taps it. */
    private fun StartWeightPlanActivity.tap(id: Int) {
        // The same id can show on more than one step: nextButtonAtHeightFragment is tapped after
        // the height and again after the first goal overview. The last shown match is therefore
        // the one tapped.
        waitFor { all<View>(window.decorView).any { it.id == id && it.isShown } }
        all<View>(window.decorView).last { it.id == id && it.isShown }.performClick()
        settle()
    }

    /**
     * Same rule as tap but without waiting; last throws if no shown view has the id.
     */
    private inline fun <reified T : View> StartWeightPlanActivity.shownView(id: Int): T =
        all<T>(window.decorView).last { it.id == id && it.isShown }

    /** Gender, birthday, height, weight and waist: the steps every plan takes. */
    private fun StartWeightPlanActivity.aboutMe(male: Boolean, kg: Float) {
        // Each step waits for its control to show before setting it, since the wizard moves
        // between steps asynchronously.
        tap(if (male) R.id.maleButtonAtGenderFragment else R.id.femaleButtonAtGenderFragment)
        waitFor { all<DatePicker>(window.decorView).any { it.isShown } }
        // Month is zero-based here, so 1990, 0, 1 is 1 January 1990, which the server stores as
        // "19900101".
        find<DatePicker>(window.decorView).updateDate(1990, 0, 1)
        tap(R.id.nextButtonAtBirthdayFragment)
        waitFor { all<View>(window.decorView).any { it.id == R.id.numberPickerAtHeightFragment && it.isShown } }
        pick(shownView<NumberPicker>(R.id.numberPickerAtHeightFragment), 170)
        tap(R.id.nextButtonAtHeightFragment)
        waitFor { all<WeightPicker>(window.decorView).any { it.isShown } }
        // For 84.5 the WeightPicker pick sets the kg wheel to 84 and the hg wheel to
        // Math.round(845f) % 10 = 5.
        pick(find<WeightPicker>(window.decorView) { it.isShown }, kg)
        tap(R.id.nextButtonAtWeightFragment)
        waitFor { all<View>(window.decorView).any { it.id == R.id.numberPickerAtWaistFragment && it.isShown } }
        pick(shownView<NumberPicker>(R.id.numberPickerAtWaistFragment), 92)
        tap(R.id.nextButtonAtWaistFragment)
    }

    /**
     * The text must equal one shown text exactly, not merely be contained in one.
     */
    private fun StartWeightPlanActivity.shows(text: String) = waitFor { texts(window.decorView).contains(text) }

    /** From the review: start the plan; the wizard closes with OK. */
    private fun StartWeightPlanActivity.start() {
        tap(R.id.startButtonAtWeightPlanReviewFragment)
        waitFor { isFinishing }
        // The wizard's result code is what its caller uses to go on, so it is checked before the
        // caller receives it.
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
    }

    /** Signs in an account that may use the app but has no plan yet: the welcome screen, and the wizard its 449 opens. */
    private fun firstRun(): Pair<WelcomeActivity, StartWeightPlanActivity> {
        // Subscription and health consent are settled before logIn, so sign-in passes those gates
        // and only the missing plan remains, which opens the wizard.
        server.grantSubscription(user)
        call("POST", "healthconsent/accept", "{\"templateKey\":{\"id\":\"health-data\",\"ver\":1}}")
        val welcome = logIn(user)
        return welcome to started(StartWeightPlanActivity::class.java)
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough to list Monday to Thursday among the fast days
    fun firstRunWithoutAPlanStartsALoseWeightPlanThroughEveryStep() {
        val (welcome, wizard) = firstRun()

        wizard.tap(R.id.loseWeightButtonAtPickWeightPlanTypeFragment)
        wizard.aboutMe(male = false, kg = 84.5f)
        // the lowest goal offered brings the healthy-weight note: for 170 cm, BMI 20 to 25
        val goal = wizard.shownView<NumberPicker>(R.id.numberPickerAtGoalWeightFragment)
        // minValue is the lowest goal the picker offers, the one that brings the healthy-weight
        // note.
        pick(goal, goal.minValue)
        wizard.tap(R.id.infoSectionAtGoalWeightFragment) // the note with its "read more"
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            val text = findViewById<TextView>(android.R.id.message)!!.text.toString()
            // The bounds are matched with or without ".0", so either number format passes.
            assertTrue(text, Regex("between 58(\\.0)? and 73(\\.0)? kg").containsMatchIn(text))
            dismiss()
        }
        pick(goal, 72)
        wizard.tap(R.id.nextButtonAtGoalWeightFragment)
        // 84.5 kg start less the 72 kg goal gives the -12.5 kg shown.
        wizard.shows("72 kg (-12.5 kg)")
        wizard.tap(R.id.nextButtonAtFinalGoalOverviewFragment)
        wizard.tap(R.id.kcalRestrictedDietButtonAtPickWeightPlanTypeFragment)
        wizard.shows(app.getString(R.string.label_kcal_restricted_days_headline))
        waitFor { all<CheckBox>(wizard.window.decorView).size >= 4 }
        // settle between the two clicks lets the first pick update which days are enabled before
        // the second is clicked; boxes 0 and 3 are Monday and Thursday.
        all<CheckBox>(wizard.window.decorView).let { it[0].performClick(); settle(); it[3].performClick() }
        wizard.tap(R.id.saveButtonAtKcalRestrictedDaysFragment)
        // max 3 gives four positions. Progress 1 is the 0.5 kg plan pace and 3 is 1 kg in the
        // other tests, so 2 means 0.75 kg a week.
        waitFor { wizard.shownView<SeekBar>(R.id.seekBarAtGoalPaceFragment).max == 3 }
        wizard.shownView<SeekBar>(R.id.seekBarAtGoalPaceFragment).progress = 2
        wizard.shows("Weight loss: 0.75 kg a week")
        wizard.tap(R.id.nextButtonAtGoalPaceFragment)
        waitFor { texts(wizard.window.decorView).any { it.contains("80.5") } } // the first goal the server gives: 84.5 kg less 4 kg
        wizard.tap(R.id.nextButtonAtFirstGoalOverviewFragment)
        // nextButtonAtHeightFragment again, here on the step after the first goal overview.
        wizard.tap(R.id.nextButtonAtHeightFragment)
        wizard.shows("0.75 kg/week")
        // "12.5 kg" is the loss 84.5 − 72, and the fast days show in lower case.
        assertTrue(texts(wizard.window.decorView).containsAll(listOf("12.5 kg", "84.5", "72", "170 cm", "92 cm", "monday, thursday")))
        wizard.start()
        // Robolectric does not return the finished wizard's result to the welcome screen, so it is
        // handed over here; only then does NavigationActivity start.
        shadowOf(welcome).receiveResult(wizard.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        started(NavigationActivity::class.java)
        // Days come back in upper case, and the comma after 72.0 makes sure the desired weight
        // ends there.
        planHas("\"birthdate\":\"19900101\"", "\"male\":false", "\"calRestrictedDays\":[\"MONDAY\",\"THURSDAY\"]", "\"keepWeight\":false",
            "\"startWaist\":92.0,\"startWeight\":84.5", "\"pacePerWeekInKilos\":0.75", "\"desiredWeight\":72.0,")
    }

    /** Leaving the first plan unstarted logs out, after a warning. */
    @Test
    fun backOutOfTheFirstPlanWarnsAndLogsOut() {
        val (_, wizard) = firstRun()
        wizard.shows(app.getString(R.string.label_weight_plan_type_headline))
        wizard.onBackPressed()
        // The back press shows the discard warning instead of leaving at once.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.popup_message_start_plan_discard), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming sends the app's logged-out broadcast; the stored user id is then gone as
        // well.
        waitFor { shadowOf(app).broadcastIntents.any { it.action == "se.ixdazo.viktklubb.loggbok.logged_out" } }
        assertNull(GlobalContext.get().get<SharedPreferences>().getString("ship.USER_ID", null))
    }

    @Test
    fun restartingThePlanAfterTheWarningStartsAKeepWeightPlan() {
        val plan = overview()
        clickText(plan, app.getString(R.string.action_restart).uppercase())
        val warning = started(RestartPlanWarningActivity::class.java)
        waitFor { composeTexts(warning).isNotEmpty() }
        // The warning's title and its button share these words, so clickLast presses the button
        // below the title.
        clickLast(warning, app.getString(R.string.screen_title_start_new_program))
        val wizard = started(StartWeightPlanActivity::class.java)
        // The warning closes as the wizard opens, so going back from the wizard does not return to
        // it.
        assertTrue(warning.isFinishing)
        wizard.tap(R.id.keepWeightWeightButtonAtPickWeightPlanTypeFragment)
        wizard.aboutMe(male = true, kg = 78f)
        waitFor { all<View>(wizard.window.decorView).any { it.id == R.id.seekBarAtAcceptableWeightDeltaFragment && it.isShown } }
        // Progress 3 shows "Warning weight +4 kg" and is stored as desiredKeepWeightWarningKg 4.
        wizard.shownView<SeekBar>(R.id.seekBarAtAcceptableWeightDeltaFragment).progress = 3
        wizard.shows("Warning weight +4 kg")
        wizard.tap(R.id.nextButtonAtAcceptableWeightDeltaFragment)
        wizard.tap(R.id.regularDietButtonAtPickWeightPlanTypeFragment)
        wizard.tap(R.id.nextButtonAtKeepWeightPaceFragment)
        wizard.tap(R.id.nextButtonAtHeightFragment)
        wizard.shows(app.getString(R.string.label_plan_title_keep_weight))
        assertTrue(texts(wizard.window.decorView).containsAll(listOf("78 kg", "+4 kg", "Regular")))
        wizard.start()
        // A regular diet stores an empty list of fast days.
        planHas("\"male\":true", "\"keepWeight\":true", "\"desiredKeepWeightWarningKg\":4", "\"startWeight\":78.0", "\"calRestrictedDays\":[]")
    }

    @Test
    fun programOverviewShowsThePlanTheServerHolds() {
        val plan = overview()
        // The kcal figure is taken from the server's plan and formatted with a grouping separator,
        // e.g. 1800 gives "1,800 kcal" in an English locale.
        val kcal = "%,d kcal".format(Regex("\"kcalPerDay\":(\\d+)").find(plan())!!.groupValues[1].toInt())
        assertTrue(composeTexts(plan).containsAll(listOf("Lose weight", "Regular", "0.5 kg/week", kcal, "10 kg", "80 kg", "170 cm", "90 cm")))
    }

    @Test
    fun theRestartWarningOffersAPaceChangeInstead() {
        val plan = overview()
        clickText(plan, app.getString(R.string.action_restart).uppercase())
        val warning = started(RestartPlanWarningActivity::class.java)
        waitFor { composeTexts(warning).contains(app.getString(R.string.label_restart_plan_warning_bad_news)) }
        clickText(warning, app.getString(R.string.action_change).uppercase())
        val pace = started(ChangeGoalPaceActivity::class.java)
        // Progress 1 is the plan's 0.5 kg pace, so saving at once leaves it unchanged.
        waitFor { find<SeekBar>(pace.window.decorView).progress == 1 }
        // the current pace kept: saving closes without a change
        pace.findViewById<View>(R.id.nextButtonAtGoalPaceFragment).performClick()
        waitFor { pace.isFinishing }
        // No change gives RESULT_CANCELED, and the stored pace stays 0.5.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pace).resultCode)
        planHas("\"pacePerWeekInKilos\":0.5")
    }

    @Test
    fun changeThePaceStoresTheNewPace() {
        val plan = overview()
        edit(plan, app.getString(R.string.label_pace))
        val pace = started(ChangeGoalPaceActivity::class.java)
        val bar = find<SeekBar>(pace.window.decorView)
        // Waiting for both max and progress makes sure the pace is loaded before it is moved;
        // progress 3 is the fastest, 1 kg a week.
        waitFor { bar.max == 3 && bar.progress == 1 }
        bar.progress = 3
        waitFor { texts(pace.window.decorView).contains("Weight loss: 1 kg a week") }
        pace.findViewById<View>(R.id.nextButtonAtGoalPaceFragment).performClick()
        waitFor { pace.isFinishing }
        planHas("\"pacePerWeekInKilos\":1.0")
    }

    @Test
    fun changeTheFastDaysStoresTheNewDays() {
        // Days are sent in lower case here; the server stores them in upper case, as the final
        // check shows.
        member(plan = "{\"keepWeight\":false,\"male\":true,\"height\":180,\"startWeight\":90,\"startWaist\":95," +
            "\"birthdate\":\"19800101\",\"desiredWeight\":80,\"calRestrictedDays\":[\"monday\",\"thursday\"]}")
        val plan = overview(signedIn = true)
        assertTrue(composeTexts(plan).contains("monday, thursday"))
        edit(plan, app.getString(R.string.label_diet_5_2))
        val days = started(ChangeKcalRestrictedDaysActivity::class.java)
        fun state() = all<CheckBox>(days.window.decorView).map { it.isChecked to it.isEnabled }
        // Monday to Thursday: two days are picked already, so no other can be
        waitFor { state().size >= 4 }
        // Each pair is checked and enabled for Monday to Thursday: Monday and Thursday picked,
        // Tuesday and Wednesday closed.
        assertEquals(listOf(true to true, false to false, false to false, true to true), state().take(4))
        // Unchecking Thursday leaves Monday alone; Tuesday stays closed as Monday's neighbour
        // while Wednesday and Thursday open.
        all<CheckBox>(days.window.decorView)[3].performClick()
        settle()
        // with Monday alone, its neighbours stay closed
        assertEquals(listOf(true to true, false to false, false to true, false to true), state().take(4))
        // Wednesday is not next to Monday, so it can be picked, giving MONDAY and WEDNESDAY.
        all<CheckBox>(days.window.decorView)[2].performClick()
        settle()
        days.findViewById<View>(R.id.saveButtonAtKcalRestrictedDaysFragment).performClick()
        waitFor { days.isFinishing }
        planHas("\"calRestrictedDays\":[\"MONDAY\",\"WEDNESDAY\"]")
    }

    @Test
    fun changeTheStartWeightAndReviewTheGoals() {
        changeStartWeight(82)
        val review = started(StartWeightChangesReviewActivity::class.java)
        // The review shows once the server has the new start weight; 82 kg to the 70 kg goal is
        // the 12 kg loss below.
        waitFor { composeTexts(review).contains("With a start weight of 82 kg your plan changes like this:") }
        assertTrue(composeTexts(review).any { it.startsWith("Goal weight 70 kg: lose 12 kg by ") })
        planHas("\"startWeight\":82.0")
        // the review's tip leads to the pace screen, which shows the plan's pace
        clickText(review, app.getString(R.string.action_change).uppercase())
        val pace = started(ChangeGoalPaceActivity::class.java)
        waitFor { find<SeekBar>(pace.window.decorView).progress == 1 }
        // The review is still held and is clicked directly, although the pace screen was started
        // over it.
        clickText(review, "OK, close")
        waitFor { review.isFinishing }
    }

    /** A start weight at or below the goal is refused by the server: the screen says the input is wrong. */
    @Test
    fun aStartWeightBelowTheGoalIsRefusedAsWrongInput() {
        // 69 kg is below the 70 kg goal, so the server refuses it.
        val change = changeStartWeight(69)
        waitFor { texts(change.window.decorView).contains(app.getString(R.string.error_message_wrong_input)) }
        // After the refusal the screen stays open and the plan keeps its 80 kg start.
        assertFalse(change.isFinishing)
        planHas("\"startWeight\":80.0")
    }

    @Test
    fun changeTheStartWaistStoresIt() {
        val plan = overview()
        edit(plan, app.getString(R.string.label_starting_waist))
        val change = started(StartWaistChangeActivity::class.java)
        val picker = find<NumberPicker>(change.window.decorView)
        // The picker shows the plan's 90 cm before the pick, so the load does not undo it.
        waitFor { picker.value == 90 }
        pick(picker, 93)
        change.findViewById<View>(R.id.registerButtonAtStartWaistChangeActivity).performClick()
        waitFor { change.isFinishing }
        planHas("\"startWaist\":93.0")
    }

    @Test
    fun goalsTimelineShowsEachGoalOfThePlan() {
        val profile = openProfile(signIn())
        waitFor { texts(profile).contains("Registered today") }
        profile.findViewById<View>(R.id.allGoalsButtonAtProfilePartialGoalView).performClick()
        val goals = started(PartialGoalsActivity::class.java)
        // The plan's 80 kg start and 70 kg goal give three milestones: two 4 kg steps and a last
        // step of 2 kg.
        waitFor { composeTexts(goals).contains("MILESTONE 1 OF 3") }
        assertTrue(composeTexts(goals).containsAll(listOf("From 80 kg to 76 kg (-4 kg)", "From 76 kg to 72 kg (-4 kg)", "From 72 kg to 70 kg (-2 kg)")))
    }
}
