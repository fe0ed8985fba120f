/*
 * Covers two Settings jobs of the Norway stage build. The first is choosing the visible meals: the
 * choice is saved on the server, and a freshly built logbook then leaves the snack out. The second
 * is switching the API address between test and stage: the address is stored in shared
 * preferences, and the app logs out once the dialog is accepted. Before each test, windows are
 * given recomposers that cancel infinite animations. Both tests reach Settings through the profile
 * toolbar's menu and work the Compose screens through their texts and semantics nodes.
 */
package se.ixdazo.viktklubb.settings

import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.profile.openProfile

/**
 * The Settings jobs that only a Norway stage build offers: run in its own build,
 * `mvn test -Dflavor=stageNo` (app/pom.xml's stageNo profile).
 */
class StageNorwayTest : AppTest() {

    /**
     * Norway's loading animation loops forever, and Robolectric runs frames back to back while the finished welcome
     * screen (never destroyed here) still shows it: infinite animations stop, as Compose's own test rule has them.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Before
    fun noInfiniteAnimations() = WindowRecomposerPolicy.setFactory {
        // Each window gets a recomposer tied to its lifecycle. Its InfiniteAnimationPolicy throws
        // CancellationException instead of running any infinite operation, so such animations end
        // at once instead of looping.
        it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
        })
    }

    private fun openSettings(nav: NavigationActivity): SettingsActivity {
        // openProfile returns a view holding the profile toolbar, and the settings item is run
        // straight through that toolbar's menu.
        find<Toolbar>(openProfile(nav)).menu.performIdentifierAction(R.id.action_settings, 0)
        return started(SettingsActivity::class.java)
    }

    @Test
    fun theVisibleMealsChosenInSettingsAreKeptOnTheServerAndTheLogbookLeavesTheHiddenEmptyMealOut() {
        val snack = app.getString(R.string.label_snack)
        val meals = listOf(R.string.label_breakfast, R.string.label_lunch, R.string.label_dinner).map(app::getString)
        val settings = openSettings(signIn())
        // Nothing is hidden at first, so the settings row lists all four meals joined with a comma
        // and a space.
        waitFor { composeTexts(settings).contains((meals + snack).joinToString(", ")) }
        // Norway's feedback row opens the support form in the browser
        clickText(settings, app.getString(R.string.button_title_send_feedback))
        // Only the data address of the intent started by the feedback row is checked.
        assertEquals("https://support.app-no.example/hc/nb/requests/new?ticket_form_id=360000573991", shadowOf(app).nextStartedActivity.dataString)
        clickText(settings, app.getString(R.string.screen_title_visible_meals))
        val choice = started(HiddenMealsActivity::class.java)
        // Waiting for the snack label makes sure the meal switches are in the semantics tree
        // before they are counted.
        waitFor { composeTexts(choice).contains(snack) }
        // one switch a meal, Snack's last
        composeNodes(choice).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[3]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The saved setting is compared as exact JSON text, so key order and spacing matter.
        waitFor { call("GET", "settings") == "{\"hideMeals\":[\"snack\"]}" }

        // Back finishes the chooser. Its result is then delivered to settings by hand, as the
        // system would, and the summary drops the snack.
        choice.onBackPressed()
        shadowOf(settings).receiveResult(choice.intent, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        waitFor { composeTexts(settings).contains(meals.joinToString(", ")) }

        // A new main screen, built through create, start and resume, loads the logbook with the
        // saved setting.
        val logbook = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().window.decorView
        waitFor { texts(logbook).contains(meals[0]) }
        // The failure message is the logbook's whole text list.
        assertFalse(texts(logbook).toString(), texts(logbook).contains(snack))
    }

    @Test
    fun theApiUrlSwitchesToStageOrTestAndTheAppLogsOut() {
        val settings = openSettings(signIn())
        // The preferences come from Koin's global context, and the stored API address and user id
        // are checked in them.
        val prefs = GlobalContext.get().get<SharedPreferences>()
        // Settings first shows the base address of the server the tests call.
        waitFor { composeTexts(settings).contains(server.baseUrl()) }
        // The switch buttons are matched in upper case, the form their labels take on screen.
        clickText(settings, app.getString(R.string.button_title_switch_api_to_test).uppercase())
        // Switching to test stores the new address and brings up a dialog.
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals("https://api-test.app-no.example/", prefs.getString("com.oblera.ship_api_url", null))
        clickText(settings, app.getString(R.string.button_title_switch_api_to_stage).uppercase())
        assertEquals("https://api-stage.app-no.example/", prefs.getString("com.oblera.ship_api_url", null))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Accepting the dialog logs out: the app broadcasts its logged-out action, and the stored
        // user id is gone.
        waitFor { shadowOf(app).broadcastIntents.any { it.action == "se.ixdazo.viktklubb.loggbok.logged_out" } }
        assertNull(prefs.getString("ship.USER_ID", null))
    }
}
