/*
 * Watches every activity's lifecycle to count app sessions, dismiss a lingering app-wide snackbar
 * when an activity is created, and restart the app when a logged-out broadcast arrives. The
 * receiver is registered in each resume and unregistered in each pause, so it listens only while
 * an activity is resumed. The navigationActivityOnStack flag, set and cleared as
 * NavigationActivity is created and destroyed, decides where restartApp sends the user. Each pause
 * stores a timestamp that the next resume reads to decide whether a new session has begun.
 */
package se.ixdazo.viktklubb.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.extensions.app
import se.ixdazo.viktklubb.core.extensions.getAppUsageCounter
import se.ixdazo.viktklubb.core.extensions.sharedPreferencesEditor
import se.ixdazo.viktklubb.features.initialization.WelcomeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity

import timber.log.Timber

class DefaultLifecycleCallbacks(
    private val context: Context
) : Application.ActivityLifecycleCallbacks {

    private val localBroadcastIntentFilter = IntentFilter("se.ixdazo.viktklubb.loggbok.logged_out")
    @Suppress("MoveVariableDeclarationIntoWhen")
    private val localBroadcastReceiver = object : BroadcastReceiver() {
        // A broadcast whose context is not an Activity is ignored, because restarting needs an
        // activity to start the intent from.
        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = context as? Activity
            activity?.let {
                val action = intent?.action
                when (action) {
                    "se.ixdazo.viktklubb.loggbok.logged_out" -> {
                        Timber.d("Logout action received. Going back to welcome screen.")
                        restartApp(it)
                    }
                }
            }
        }
    }

    /**
     * True from the creation until the destruction of a NavigationActivity; read only by
     * restartApp.
     */
    private var navigationActivityOnStack = false


    private fun restartApp(activity: Activity) {
        // If a NavigationActivity is alive, it receives the restart action; otherwise the user is
        // sent to WelcomeActivity. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
        // instance of the target in the task.
        val intent = if (navigationActivityOnStack) {
            Intent(activity, NavigationActivity::class.java)
                .apply {
                    action = "se.ixdazo.viktklubb.loggbok.restart_app"
                }
        } else {
            Intent(activity, WelcomeActivity::class.java)
        }.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("Activity CREATED: ${activity.javaClass.simpleName} with data: ${activity.intent.data}")

        when {
            // Only a snackbar that is still shown is dismissed, and its reference is cleared so
            // the new activity does not inherit it.
            context.app.snackbar?.isShown == true -> {
                context.app.snackbar?.dismiss()
                context.app.snackbar = null
            }
        }

        if (activity is NavigationActivity) {
            navigationActivityOnStack = true
        }
    }

    override fun onActivityResumed(activity: Activity) {

        // With no stored value the default is now, so the first resume ever does not count as a
        // new session. Example: paused at 10:00 and resumed at 10:29, 10:30 is not before 10:29
        // and the counter stays; resumed at 10:31, it is incremented.
        val lastActivityResumedDate =
            DateTime(
                PreferenceManager.getDefaultSharedPreferences(activity).getLong(
                    LAST_ACTIVITY_RESUMED,
                    DateTime.now().millis
                )
            )
        if (lastActivityResumedDate.plusMinutes(SESSION_RENEWAL_PERIOD_MINUTES).isBefore(DateTime.now())) {
            incrementUsageCounter()
        }

        // On API 33 and newer the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(localBroadcastReceiver, localBroadcastIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(localBroadcastReceiver, localBroadcastIntentFilter)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Each pause must follow a resume of the same activity, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        activity.unregisterReceiver(localBroadcastReceiver)
        // The stored time marks the start of inactivity that the next onActivityResumed compares
        // against; apply writes it asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit()
            .putLong(LAST_ACTIVITY_RESUMED, DateTime.now().millis)
            .apply()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("Activity DESTROYED: ${activity.javaClass.simpleName}")
        // A configuration change destroys and recreates the activity, so the flag drops briefly
        // and is set again in onActivityCreated.
        if (activity is NavigationActivity) {
            navigationActivityOnStack = false
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun incrementUsageCounter() {
        val newCount = context.getAppUsageCounter() + 1
        Timber.i("Incremented session count to: $newCount")

        sharedPreferencesEditor(context)
            .putInt(APP_USAGE_COUNTER, newCount)
            .commit()
    }

    companion object {

        private const val APP_USAGE_COUNTER = "se.ixdazo.viktklubb.session_count"

        /**
         * Time of the last paused activity, used to detect a new session.
         */
        private const val LAST_ACTIVITY_RESUMED = "com.oblera.ship_last_activity_stopped"

        /**
         * Minutes of inactivity after which a resume counts as a new session.
         */
        private const val SESSION_RENEWAL_PERIOD_MINUTES = 30
    }
}
