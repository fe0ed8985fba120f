/*
 * Checks what a user first meets: the welcome screen with its header, membership text and sign-in
 * button, tracked events that carry the installed version name, and a member who signs in reaching
 * the logbook.
 */
package se.ixdazo.viktklubb

import com.oblera.pulse.tracker.GlobalPulseTracker
import org.junit.Assert.assertTrue
import org.junit.Test
import se.ixdazo.viktklubb.loggbok.BuildConfig
import se.ixdazo.viktklubb.loggbok.R

class StartTest : AppTest() {

    /**
     * The event check requires at least one event, because all() on an empty list would pass.
     */
    @Test
    fun launcherShowsTheWelcomeContentWithTheSignInButton() {
        val welcome = launchWelcome()
        // Waiting for the clickable sign-in text means the Compose content is ready before the
        // texts are read.
        waitFor { clickable(welcome, signInTitle()) }
        val texts = composeTexts(welcome)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.label_welcome_page_header)))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.label_welcome_page_membership_android)))
        // the tracked events name the installed version
        assertTrue(GlobalPulseTracker.events.any() && GlobalPulseTracker.events.all { it["provider"].asJsonObject["appVersion"].asString == BuildConfig.VERSION_NAME })
    }

    @Test
    fun signingInAsAMemberOpensTheLogbook() {
        val nav = signIn()
        // The breakfast label in the view texts is taken as the sign that the logbook has loaded.
        waitFor { texts(nav.window.decorView).contains(app.getString(R.string.label_breakfast)) }
    }
}
