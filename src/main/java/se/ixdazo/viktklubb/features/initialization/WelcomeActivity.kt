package se.ixdazo.viktklubb.features.initialization

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.client.RetrofitClient
import com.oblera.account.webflows.user.User
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.InitialChecksCompleted
import se.ixdazo.viktklubb.core.RequestImmediateAppUpdateFlow
import se.ixdazo.viktklubb.core.ShowLogbook
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.features.deeplink.DeepLink
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.loggbok.R
import timber.log.Timber

class WelcomeActivity : BaseComponentActivity() {

    private val authClient: RetrofitClient<ShipApi> by inject()
    internal val viewModel: WelcomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WelcomeScreen(viewModel = viewModel)
        }

        setupEventsObserver()

        viewModel.setDeepLinkUri(intent.data)

        viewModel.runChecks()
    }

    private fun setupEventsObserver() =
        viewModel.events.observe(this) { event ->
            when (val contentEvent = event.contentIfNotHandled) {
                is PlayServicesChecked ->
                    processPlayServicesConnectionResult(contentEvent.connectionResult)

                is RequestImmediateAppUpdateFlow ->
                    startImmediateAppUpdateFlow(contentEvent.appUpdateInfo)

                is InitialChecksCompleted -> {
                    Timber.d("Initial checks completed.")
                    // Auth results are only observed once the initial checks have passed.
                    setupAuthObserver()
                }

                is ShowLogbook -> proceedToApp()

                is DeepLink -> proceedToDeepLink(contentEvent)
            }
        }.also { setupSpecialApiErrorObserver(viewModel) }

    private fun proceedToApp() {
        Timber.d("Letting user in.")
        NavigationActivity.start(this)
        // Finishing keeps Back from returning to the welcome screen.
        finish()
    }

    private fun proceedToDeepLink(link: DeepLink) {
        Timber.d("Letting user in via deep link: $link")

        link.goTo(this)
        finish()
    }

    private fun setupAuthObserver() =
        AuthResultLiveData.get().observe(this) { result ->
            result ?: return@observe

            // Success is handled directly; left() switches to the error side for failures.
            result.foreach { authResult ->
                handleAuthResult(this, authResult)
            }.left().foreach { error ->
                handleAuthError(this, error)
            }
        }

    internal fun startSignInFlow() = startActivity(authClient.getAuthenticationIntent(this))

    private fun processPlayServicesConnectionResult(connectionResult: Int) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        when {
            connectionResult == ConnectionResult.SUCCESS -> viewModel.onPlayServicesChecked()

            googleApiAvailability.isUserResolvableError(connectionResult) -> {
                Timber.d("Play Services outdated, requesting update.")

                // The third argument is the request code reported back to this activity.
                val dialog = googleApiAvailability.getErrorDialog(
                    this, connectionResult, 52
                )

                // getErrorDialog may return null, in which case nothing is shown. Dismissing the
                // dialog closes the activity, so the app cannot continue past this point.
                dialog?.apply {
                    setOnDismissListener { finish() }
                    show()
                }
            }

            else -> {
                Timber.w("Play Services outdated. No solution available.")

                // No resolution exists; the only button dismisses the dialog, which finishes the
                // activity.
                MaterialAlertDialogBuilder(this, R.style.AlertDialog)
                    .setMessage(this.getString(R.string.error_unsupported_play_services))
                    .setPositiveButton(R.string.action_ok, null)
                    .setOnDismissListener { finish() }
                    .create()
                    .show()
            }
        }
    }

    override fun onHealthDataConsentGranted() = viewModel.onHealthDataConsentGranted()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Other results for this request are ignored.
            requestCode == 6 &&
                    resultCode == RESULT_OK ->
                viewModel.onWeightPlanStarted()

            // Any non-OK result, such as a cancelled update, closes the activity, so the user
            // cannot continue without completing the update.
            requestCode == 75 -> {
                if (resultCode == RESULT_OK) {
                    viewModel.trackAppUpdateCompleted()
                    viewModel.onImmediateUpdateCompleted()
                } else {
                    viewModel.trackAppUpdateDismissed()
                    finish()
                }
            }
        }
    }

    @Composable
    fun WelcomeScreen(viewModel: WelcomeViewModel) {
        ShipTheme {
            TransparentSystemNavEffect()
            Surface(color = Colors.transparent()) {
                // Crossfade animates between view states; a state with no branch here renders
                // nothing.
                Crossfade(targetState = viewModel.viewStateFlow.collectAsState().value) {
                    when (it) {
                        is ViewState.Progress -> ProgressAnimation()

                        is ViewState.Content -> WelcomeContent({
                            startSignInFlow()
                        })

                        is ViewState.Error -> ErrorInfoComposer().makeComposable(
                            it.exception,
                            it.actionTitle,
                            it.onErrorActionClicked
                        )

                        else -> Unit
                    }
                }
            }
        }
    }

    companion object
}

/**
 * A signed-in user starts the session; any other sign-in state goes to the view model.
 */
private fun handleAuthResult(activity: WelcomeActivity, user: User) = activity.viewModel.startSession()

private fun handleAuthError(activity: WelcomeActivity, state: NotAuthed) = activity.viewModel.handleNotAuthedState(state)
