/*
 * Manages the signed-in session: startSession fetches user ids through the API client, stores one
 * in shared preferences and reports the session start to tracking. LogoutHelper.logout runs
 * teardown in order: report the logout, sign out of the account client, wipe stored keys and
 * cookies, disconnect Google Fit, disable restricted shortcuts on newer Android, then broadcast a
 * logged-out intent. Session's dependencies are injected lazily from Koin, so logout can create a
 * fresh Session.
 */
package se.ixdazo.viktklubb.core.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.webkit.CookieManager
import androidx.core.content.edit
import com.oblera.account.webflows.client.RetrofitClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.constants.UserLocalData
import se.ixdazo.viktklubb.core.extensions.makeApiCall
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository
import se.ixdazo.viktklubb.model.LogoutCause
import timber.log.Timber

class Session : KoinComponent {
    private val tracking: Tracking by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val apiClient: RetrofitClient<ShipApi> by inject()

    suspend fun startSession() {
        val userIds = makeApiCall(apiClient) { api -> api.getUserId() }

        // commit() writes synchronously, so the id is on disk before tracking hears that the
        // session started.
        sharedPreferences.edit()
            .putString("ship.USER_ID", userIds.vkUserId)
            .commit()

        tracking.onSessionStarted(userIds)
    }

    @SuppressLint("ApplySharedPref")
    internal fun clearCache() {
        sharedPreferences.edit(commit = true) {
            UserLocalData.sharedPreferencesKeys().forEach { key ->
                remove(key)
            }
        }

        // removes cookies
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Turns the callback-based resume into a suspend call; the coroutine resumes only once the
     * callback fires, whether or not a user was found.
     */
    private suspend fun logoutFromObleraAccount() = suspendCoroutine { cont ->
        apiClient.resumeLastLoggedInUser { user ->
            user?.logout()
            Timber.d("Logged out from Oblera Account complete")
            cont.resume(Unit)
        }
    }

    class LogoutHelper(
        private val context: Context,
        private val tracking: Tracking,
        private val googleFit: GoogleFitRepository,
        private val appShortcuts: ShortcutsRepository,
    ) {

        @SuppressLint("CheckResult")
        suspend fun logout(cause: LogoutCause) {
            Timber.d("Logging out with cause: $cause")

            val session = Session()

            tracking.onLoggedOut(cause)
            session.logoutFromObleraAccount()
            session.clearCache()

            googleFit.disconnectGoogleFit()

            // Shortcut APIs need Android 7.1 (API 25), so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                appShortcuts.disableRestrictedShortcuts()
            }

            context.sendBroadcast(Intent("se.ixdazo.viktklubb.loggbok.logged_out"))
        }
    }
}
