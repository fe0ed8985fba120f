package se.ixdazo.viktklubb.start

import android.app.Activity
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.common.ConnectionResult
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.DevicePlayServices
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentActivity
import se.ixdazo.viktklubb.features.initialization.WelcomeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.loggbok.R

class StartGatesTest : AppTest() {

    private val template = "{\"templateKey\":{\"id\":\"health-data\",\"ver\":1}}"
    private val loggedOut = "se.ixdazo.viktklubb.loggbok.logged_out"

    private fun userId() = Regex("\"vkUserId\":\"?(\\w+)").find(server.request(user, "GET", "api/v5/userids", null).body)!!.groupValues[1]

    private fun consentIs(state: String) = call("GET", "healthconsent").contains("\"userState\":\"$state\"")

    /**
     * The logout broadcast as a phone delivers it: to the receiver registered while [top] is resumed, with that activity
     * as its context (Robolectric hands a receiver the sender's context, here the application).
     */
    private fun deliverLogout(top: Activity) {
        waitFor { shadowOf(app).broadcastIntents.any { it.action == loggedOut } }
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(loggedOut) }.map { it.broadcastReceiver }.distinct()
            .forEach { it.onReceive(top, Intent(loggedOut)) }
    }

    /** Logout while the main screen is on the stack: the restart goes to the running NavigationActivity (singleTop), which opens the welcome screen. */
    private fun restartThroughNavigation(top: Activity, nav: NavigationActivity): WelcomeActivity {
        deliverLogout(top)
        var restart: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { restart = it } != null }
        assertEquals(NavigationActivity::class.java.name, restart!!.component!!.className)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(ComponentName(app, NavigationActivity::class.java), 0).launchMode)
        Instrumentation().callActivityOnNewIntent(nav, restart)
        return started(WelcomeActivity::class.java).also { w -> waitFor { clickable(w, signInTitle()) } }
    }

    private fun openProfileTab(nav: NavigationActivity) {
        nav.findViewById<ViewGroup>(R.id.bottomTabsAtNavigationActivity).getChildAt(2).performClick()
        waitFor { nav.supportFragmentManager.findFragmentByTag("PROFILE")?.isVisible == true }
    }

    /** The Play services check lets a device that has them in; one that lacks them gets a dialog that closes the app. */
    @Test
    fun launchChecksPassOnADeviceWithPlayServicesAndStopOneWithout() {
        val ok = launchWelcome()
        waitFor { clickable(ok, signInTitle()) }

        DevicePlayServices.status = ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
        val outdated = launchWelcome()
        settle()
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.dismiss()
        settle()
        assertTrue(outdated.isFinishing)

        DevicePlayServices.status = ConnectionResult.SERVICE_MISSING_PERMISSION
        val broken = launchWelcome()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.error_unsupported_play_services), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(broken.isFinishing)
        assertFalse(clickable(broken, signInTitle()))
    }

    /** Signing in starts the session: the user id the server gives is stored for the request paths, and the Logbook opens. */
    @Test
    fun signingInStoresTheServersUserId() {
        val nav = signIn()
        assertEquals(userId(), GlobalContext.get().get<SharedPreferences>().getString("ship.USER_ID", null))
        waitFor { texts(nav.window.decorView).contains(app.getString(R.string.label_breakfast)) }
    }

    /**
     * A sign-in left at the login screen returns to the welcome content; a failed one shows the 401 screen, whose action signs out and
     * restarts at a welcome screen that offers sign-in again, where a valid name gets in.
     */
    @Test
    fun cancelledOrFailedSignInKeepsTheUserOut() {
        val welcome = launchWelcome()
        waitFor { clickable(welcome, signInTitle()) }
        clickText(welcome, signInTitle())
        started(AuthorizationManagementActivity::class.java).onBackPressed()
        waitFor { clickable(welcome, signInTitle()) }

        val failed = logIn("two words")
        waitFor { composeTexts(failed).contains(app.getString(R.string.error_message_unauthorized)) }
        clickText(failed, "InvalidUserName".uppercase())
        deliverLogout(failed)
        member()
        logIn(user, started(WelcomeActivity::class.java))
        val nav = started(NavigationActivity::class.java)
        waitFor { nav.supportFragmentManager.findFragmentByTag("LOGBOOK")?.isVisible == true }
    }

    /** The profile gate: an account with no plan yet is sent to start one; once it has a plan, the kept session opens the Logbook. */
    @Test
    fun theProfileGateSendsAnAccountWithoutAPlanToStartOneAndLetsAMemberIn() {
        server.grantSubscription(user)
        call("POST", "healthconsent/accept", template)
        signInAs(user, StartWeightPlanActivity::class.java)

        call("POST", "weightplan", "{\"keepWeight\":false,\"male\":false,\"height\":170,\"startWeight\":80,\"startWaist\":90," +
            "\"birthdate\":\"19900101\",\"desiredWeight\":70}")
        val again = launchWelcome()
        val nav = started(NavigationActivity::class.java)
        assertTrue(again.isFinishing)
        waitFor { nav.supportFragmentManager.findFragmentByTag("LOGBOOK")?.isVisible == true }
    }

    /** An account without a subscription sees the subscription-required screen; its only action signs out, and the gate holds on. */
    @Test
    fun anAccountWithoutASubscriptionCanOnlySignOut() {
        val welcome = logIn(user)
        val logout = app.getString(R.string.button_title_error_403_logout_android)
        waitFor { composeTexts(welcome).contains(app.getString(R.string.error_title_403_subscription_required)) }
        assertEquals(listOf(logout), composeTexts(welcome).filter { clickable(welcome, it) })
        clickText(welcome, logout)
        deliverLogout(welcome)
        val restarted = started(WelcomeActivity::class.java)
        waitFor { clickable(restarted, signInTitle()) }
        assertEquals(403, server.request(user, "GET", "api/v5/userids", null).status)
    }

    private fun press(consent: HealthConsentActivity, text: Int) {
        val label = app.getString(text)
        waitFor { all<Button>(consent.window.decorView).any { it.isShown && it.isEnabled && it.text == label } }
        all<Button>(consent.window.decorView).first { it.isShown && it.text == label }.performClick()
        settle()
    }

    /** A 448 opens the consent flow: declining leads to the goodbye step, from which the user may still accept and get in. */
    @Test
    fun healthConsentDeclinedSaysGoodbyeAndAcceptedLetsTheUserIn() {
        member()
        call("POST", "healthconsent/decline", template)
        val welcome = logIn(user)
        val consent = started(HealthConsentActivity::class.java)
        press(consent, R.string.action_health_consent_declined)
        press(consent, R.string.button_title_health_consent_really_decline)
        waitFor { texts(consent.window.decorView).contains(app.getString(R.string.label_health_consent_step3_title)) }
        assertTrue(consentIs("declined"))
        press(consent, R.string.button_title_health_consent_restart)
        press(consent, R.string.action_health_consent_given)
        waitFor { consent.isFinishing }
        assertTrue(consentIs("given"))
        shadowOf(welcome).receiveResult(consent.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
        started(NavigationActivity::class.java)
    }

    /** Log out from Settings (Profile toolbar): after the confirmation the session is gone and the app restarts at the welcome screen. */
    @Test
    fun logoutFromSettingsRestartsAtTheWelcomeScreen() {
        val nav = signIn()
        openProfileTab(nav)
        find<Toolbar>(nav.supportFragmentManager.findFragmentByTag("PROFILE")!!.requireView()).menu.performIdentifierAction(R.id.action_settings, 0)
        val settings = started(SettingsActivity::class.java)
        waitFor { clickable(settings, app.getString(R.string.button_title_logout).uppercase()) }
        clickText(settings, app.getString(R.string.button_title_logout).uppercase())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        restartThroughNavigation(settings, nav)
        assertNull(GlobalContext.get().get<SharedPreferences>().getString("ship.USER_ID", null))
    }

    /** A subscription that ends while signed in: the next screen shows the 403 error view, whose logout restarts the app. */
    @Test
    fun anEndedSubscriptionForcesLogoutFromAScreen() {
        val nav = signIn()
        server.revokeSubscription(user)
        openProfileTab(nav)
        waitFor { all<Button>(nav.window.decorView).any { it.id == R.id.logoutButtonAtErrorView && it.isShown } }
        assertTrue(texts(nav.window.decorView).contains(app.getString(R.string.error_message_no_subscription)))
        all<Button>(nav.window.decorView).first { it.id == R.id.logoutButtonAtErrorView && it.isShown }.performClick()
        restartThroughNavigation(nav, nav)
    }
}
