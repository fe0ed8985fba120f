/*
 * Robolectric tests of linking Google Fit from Settings and of sending what Fit holds to the test
 * server. connect runs the flow the tests need first. It answers the activity-recognition
 * permission request, then returns the Google sign-in screen's result once DeviceGoogleAccount
 * holds an account granted the Fit scopes. The tests then look at the tagged upload work in
 * WorkManager or read the server's log. Where the data must lie in the past, they move Joda's
 * clock forward.
 */
package se.ixdazo.viktklubb.googlefit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.widget.Toolbar
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.googlefit.GoogleFit
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.logbook.DeviceGoogleAccount
import se.ixdazo.viktklubb.profile.openProfile

/**
 * Installs DeviceGoogleAccount, so the app's GoogleSignIn account and permission checks answer
 * from its static fields, which connect fills in.
 */
@Config(shadows = [DeviceGoogleAccount::class])
class GoogleFitTest : AppTest() {

    /**
     * Getters, so the title is read from resources at each use; both are upper-cased, the form in
     * which these tests look the button titles up.
     */
    private val activate get() = app.getString(R.string.button_title_activate_google_fit).uppercase()
    private val unlink get() = app.getString(R.string.button_title_unlink_google_fit).uppercase()

    private fun openSettings(nav: NavigationActivity): SettingsActivity {
        find<Toolbar>(openProfile(nav)).menu.performIdentifierAction(R.id.action_settings, 0)
        return started(SettingsActivity::class.java)
    }

    /**
     * Blocks on the future for the work requests tagged for the upload worker; the tests expect
     * exactly one, through single.
     */
    private fun work() = WorkManager.getInstance(app).getWorkInfosByTag("GoogleFitUploadWorker").get()

    /** Connects Google Fit from Settings: activity recognition allowed, a Google account chosen that grants the Fit scopes. */
    private fun connect(settings: SettingsActivity) {
        waitFor { clickable(settings, activate) }
        clickText(settings, activate)
        // Robolectric only records the permission request, so the test grants the permission
        // itself and hands the result back under the same request code.
        assertEquals(66, shadowOf(settings).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        settings.onRequestPermissionsResult(66, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val googleSignIn = shadowOf(settings).nextStartedActivityForResult
        assertEquals(57, googleSignIn.requestCode)
        shadowOf(app).clearNextStartedActivities() // the app's list holds that start too, last in first out
        DeviceGoogleAccount.account = GoogleSignInAccount.createDefault()
        // Exactly the scopes of the app's fitness options, so DeviceGoogleAccount.hasPermissions
        // finds all of them granted.
        DeviceGoogleAccount.granted = GoogleFit.FITNESS_OPTIONS.impliedScopes!!
        shadowOf(settings).receiveResult(googleSignIn.intent, Activity.RESULT_OK, null)
        // The unlink button appearing shows that the link took effect.
        waitFor { clickable(settings, unlink) }
    }

    private fun record(type: DataType, at: DateTime, value: Float) {
        val source = DataSource.Builder().setAppPackageName(app).setDataType(type).setType(DataSource.TYPE_RAW).build()
        // Start and end are the same instant, so the value is a single reading at that time.
        val point = DataPoint.builder(source).setTimeInterval(at.millis, at.millis, TimeUnit.MILLISECONDS).setFloatValues(value).build()
        Fitness.getHistoryClient(app, DeviceGoogleAccount.account!!).insertData(DataSet.builder(source).add(point).build())
    }

    @Test
    fun googleFitIsConnectedAndDisconnectedInSettingsAndItsFaqOpens() {
        val settings = openSettings(signIn())
        connect(settings)
        // Linking leaves one upload work request waiting; unlinking must turn that same request to
        // cancelled.
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)

        clickText(settings, unlink)
        waitFor { clickable(settings, activate) }
        assertEquals(WorkInfo.State.CANCELLED, work().single().state)

        clickText(settings, app.getString(R.string.button_title_google_fit_faq))
        val faq = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertTrue(faq.dataString!!.startsWith("https://support.app-se.example/"))
    }

    @Test
    fun theBackgroundWorkerSendsWhatGoogleFitHolds() {
        val settings = openSettings(signIn())
        connect(settings)
        val start = DateTime.now().plusMinutes(1)
        Fitness.getSessionsClient(app, DeviceGoogleAccount.account!!).insertSession(
            Session("walk-1", "Evening walk", "walking", start.millis, start.plusMinutes(40).millis, "com.google.android.apps.fitness"))
        record(DataType.TYPE_CALORIES_EXPENDED, start.plusMinutes(20), 150f)
        // Joda's clock moves an hour ahead. The session starts a minute after the old now and runs
        // 40 minutes, so it ended at minute 41, before the new now.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(1).toMillis())

        val id = work().single().id
        // Marks the periodic work's constraints and period delay as met, so WorkManager's test
        // driver runs it now instead of on its schedule.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        val day = start.toString("yyyyMMdd")
        waitFor { call("GET", "log/$day").contains("\"externalId\":\"walk-1\"") }
        assertTrue(call("GET", "log/$day").contains("Evening walk"))
    }

    @Test
    fun theNextStartSendsWhatGoogleFitHoldsBeforeTheMainScreenOpens() {
        connect(openSettings(signIn()))
        record(DataType.TYPE_WEIGHT, DateTime.now(), 78.4f)
        launchWelcome()
        // the main screen is only asked for, not opened: its logbook day would send today's weight itself
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == NavigationActivity::class.java.name }
        assertTrue(call("GET", "log/${DateTime.now().toString("yyyyMMdd")}/weight").contains("78.4"))
    }
}
