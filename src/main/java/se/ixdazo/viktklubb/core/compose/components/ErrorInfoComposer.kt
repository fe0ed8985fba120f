/*
 * Shows an error panel for a LocalizedException and decides what its action button does. Callers
 * use makeComposable, which hands off to ErrorInfo: it maps the status code to an action, then
 * draws either the 403 layout or the default layout with an optional report-issue button. Context
 * and the logout helper are Koin fields, while the report path resolves its own dependencies on
 * each click.
 */
package se.ixdazo.viktklubb.core.compose.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackReportIssueClicked
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.LogoutCause

class ErrorInfoComposer : KoinComponent {

    private val context by inject<Context>()
    private val logoutHelper by inject<Session.LogoutHelper>()

    @Composable
    private fun ErrorInfo(
        e: LocalizedException,
        actionTitle: String?,
        onActionClicked: () -> Unit,
    ) {

        // The scope is tied to this composition, so a logout launch is cancelled if the panel
        // leaves composition before it finishes.
        val scope = rememberCoroutineScope()
        // Auth errors log the user out, 555 opens the store listing, anything else uses the caller's action
        val actionFunction: () -> Unit = when (e.statusCode) {
            401 -> { { scope.launch(Dispatchers.Main) { logoutHelper.logout(LogoutCause.ERROR_401) } } }
            403 -> { { scope.launch(Dispatchers.Main) { logoutHelper.logout(LogoutCause.ERROR_403) } } }
            410 -> { { scope.launch(Dispatchers.Main) { logoutHelper.logout(LogoutCause.ERROR_410) } } }
            555 -> { { openGooglePlay() } }
            else -> { onActionClicked }
        }

        // The 403 layout receives only the action, so actionTitle and the report button are not
        // shown for it.
        if (e.statusCode == 403) {
            Error403Info(actionFunction)
        } else {
            // Passed only when the exception allows reporting.
            val onReportIssueClicked: (() -> Unit)? = if (e.showReportIssueButton) {
                { startReportIssueEmailClient(e) }
            } else {
                null
            }
            // A null actionTitle falls back to the try-again string, even when the action is a
            // logout or store link.
            ErrorDefaultInfo(e.iconResId, e.title, e.message, actionTitle ?: stringResource(R.string.action_try_again), actionFunction, onReportIssueClicked)
        }
    }

    @Composable
    fun makeComposable(
        error: LocalizedException,
        actionTitle: String?,
        onActionClicked: () -> Unit,
    ) {
        ErrorInfo(error, actionTitle, onActionClicked)
    }

    internal fun startReportIssueEmailClient(e: LocalizedException) {
        // These are resolved lazily on first use in the next lines, once per click.
        val exceptionsProvider by inject<ExceptionsProvider>()
        val tracking by inject<Tracking>()
        tracking.trackReportIssueClicked(e.statusCode, e.cause?.message)

        // ErrorInfoComposer is final, so this is always "ErrorInfoComposer".
        val reportCategory = this.javaClass.simpleName
        // When the provider returns null, nothing is launched and the click only records the
        // tracking event.
        exceptionsProvider.getWriteIssueEmailIntent(e, reportCategory)
            ?.let { context.startActivity(it) }
    }

    private fun openGooglePlay() {
        // The store-app scheme is tried first; if no app handles it, the web listing is opened
        // instead.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=se.ixdazo.viktklubb.loggbok")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=se.ixdazo.viktklubb.loggbok")))
        }
    }
}
