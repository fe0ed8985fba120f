/*
 * Runs the app's launch screen: it shows progress, a sign-in prompt or an error depending on the
 * view model's state, and sends the user on once startup is done. onCreate sets up the Compose
 * content, registers the one-shot event observer, hands over any deep link and only then starts
 * the checks. Events handle Play Services problems, the immediate app update and the move into the
 * app. Auth results are observed only after InitialChecksCompleted and are passed to the view
 * model, as are activity results from the update and weight-plan flows. The composables below
 * choose a compact or regular layout from the screen height.
 */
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
import se.ixdazo.viktklubb.core.ShowHomeScreen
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.compose.components.DataController
import se.ixdazo.viktklubb.core.compose.components.PrimaryButton
import se.ixdazo.viktklubb.core.compose.components.ProgressIndicator
import se.ixdazo.viktklubb.core.compose.components.SmallScreenDataController
import se.ixdazo.viktklubb.core.compose.components.WellobeWelcomeAnimation
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.variants.BuildVariants

class WelcomeActivity : BaseComponentActivity() {

    /**
     * A lazy Koin injection, used only to build the sign-in Intent.
     */
    private val authClient: RetrofitClient<ShipApi> by inject()
    /**
     * Internal, so that the top-level auth helpers below can reach it.
     */
    internal val viewModel: WelcomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WelcomeScreen(viewModel = viewModel)
        }

        // The observer is registered before runChecks, so events emitted while the checks run are
        // not missed.
        setupEventsObserver()

        // The deep link URI, or null when the activity was not opened from a link, is handed over
        // before the checks start. That lets the checks end in a DeepLink event.
        viewModel.setDeepLinkUri(intent.data)

        viewModel.runChecks()
    }

    /**
     * Each event's content is taken only if it hasn't been handled yet. Null content matches no
     * branch, so a redelivered event does nothing. After registering the observer, the also block
     * adds the API error observer.
     */
    private fun setupEventsObserver() =
        viewModel.events.observe(this) { event ->
            when (val contentEvent = event.contentIfNotHandled) {
                is PlayServicesChecked ->
                    processPlayServicesConnectionResult(contentEvent.connectionResult)

                is RequestImmediateAppUpdateFlow ->
                    startImmediateAppUpdateFlow(contentEvent.appUpdateInfo)

                is InitialChecksCompleted -> {
                    // Auth results are observed only from this point on, so sign-in state can't
                    // route the user before the startup checks have passed.
                    Timber.d("Initial checks completed.")
                    setupAuthObserver()
                }

                is ShowLogbook -> proceedToApp()

                is ShowHomeScreen -> {
                    // Opens the navigation screen on the tab named by the event, then finishes, so
                    // Back does not return to the welcome screen.
                    NavigationActivity.start(this, tabToShow = contentEvent.initialTabTag)
                    finish()
                }

                is DeepLink -> proceedToDeepLink(contentEvent)
            }
        }.also { setupSpecialApiErrorObserver(viewModel) }

    /**
     * Every route out of this screen finishes the activity once the next screen has been started.
     */
    private fun proceedToApp() {
        Timber.d("Letting user in.")
        NavigationActivity.start(this)
        finish()
    }

    private fun proceedToDeepLink(link: DeepLink) {
        Timber.d("Letting user in via deep link: $link")

        // The link itself decides which screen to start, and this activity is then closed.
        link.goTo(this)
        finish()
    }

    /**
     * A null result is ignored. A User goes to handleAuthResult and a NotAuthed state goes to
     * handleAuthError, matched by those helpers' parameter types.
     */
    private fun setupAuthObserver() =
        AuthResultLiveData.get().observe(this) { result ->
            result ?: return@observe

            result.foreach { authResult ->
                handleAuthResult(this, authResult)
            }.left().foreach { error ->
                handleAuthError(this, error)
            }
        }

    /**
     * Called from the Content state's sign-in button. This is a plain startActivity, so nothing
     * comes back through onActivityResult.
     */
    internal fun startSignInFlow() = startActivity(authClient.getAuthenticationIntent(this))

    /**
     * There are three outcomes. SUCCESS lets the view model continue. A problem the user can
     * resolve shows the Play Services dialog. Anything else shows an unsupported-device message.
     * Both dialogs finish the activity when dismissed.
     */
    private fun processPlayServicesConnectionResult(connectionResult: Int) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        when {
            connectionResult == ConnectionResult.SUCCESS -> viewModel.onPlayServicesChecked()

            googleApiAvailability.isUserResolvableError(connectionResult) -> {
                Timber.d("Play Services outdated, requesting update.")

                // 52 is the request code passed to the Play Services error dialog. The dialog may
                // be null, and in that case nothing is shown and the activity stays open.
                val dialog = googleApiAvailability.getErrorDialog(
                    this, connectionResult, 52
                )

                dialog?.apply {
                    setOnDismissListener { finish() }
                    show()
                }
            }

            else -> {
                Timber.w("Play Services outdated. No solution available.")

                // The OK button has no listener of its own; pressing it dismisses the dialog,
                // which fires the dismiss listener and closes the activity.
                MaterialAlertDialogBuilder(this, R.style.AlertDialog)
                    .setMessage(this.getString(R.string.error_unsupported_play_services))
                    .setPositiveButton(R.string.action_ok, null)
                    .setOnDismissListener { finish() }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Forwards consent directly to the view model; the activity itself keeps no consent state.
     */
    override fun onHealthDataConsentGranted() = viewModel.onHealthDataConsentGranted()

    /**
     * Other request codes are ignored. Request code 6 is acted on only when it returns RESULT_OK;
     * any other result for it is dropped without a call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 6 &&
                    resultCode == RESULT_OK ->
                viewModel.onWeightPlanStarted()

            // For request code 75, OK records completion and lets the view model continue. Any
            // other result, including cancel, records a dismissal and closes the app screen.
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

    /**
     * A member of the activity so that the Content branch can call startSignInFlow directly.
     */
    @Composable
    fun WelcomeScreen(viewModel: WelcomeViewModel) {
        ShipTheme {
            TransparentSystemNavEffect()
            Surface(color = Colors.transparent()) {
                // Collecting viewStateFlow recomposes the screen on every new state, and Crossfade
                // animates between the old and new branches. ViewState subtypes not listed below
                // render nothing.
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

@Composable
internal fun ProgressAnimation() {
    val configuration = LocalConfiguration.current
    // Small screens get the XL padding here, while the welcome layouts give XL to regular screens
    // and large to small ones.
    val paddingValues =
        if (isSmallScreen(configuration.screenHeightDp)) Spacing.XL else Spacing.large
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This weighted spacer and the one below split the free height equally, which centres the
        // indicator between the top edge and the data controller section.
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        Column(
            modifier = Modifier.padding(start = 40.dp, end = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The build variant picks the indicator: the welcome animation where isSweden is true,
            // and a generic ProgressIndicator otherwise.
            if (BuildVariants.isSweden) {
                WellobeWelcomeAnimation()
            } else {
                ProgressIndicator()
            }
        }
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        DataControllerSection()
    }
}

/**
 * The default no-op callback lets the layout be composed without an activity. WelcomeActivity
 * always passes startSignInFlow.
 */
@Composable
fun WelcomeContent(onLoginClicked: () -> Unit = {}) {
    val configuration = LocalConfiguration.current
    if (isSmallScreen(configuration.screenHeightDp)) {
        SmallScreenWelcomeContent(onLoginClicked)
    } else {
        RegularScreenWelcomeContent(onLoginClicked)
    }
}

// Screens shorter than 600 dp get the compact layout.
@Suppress("MagicNumber")
private fun isSmallScreen(screenHeight: Int): Boolean {
    // The comparison is strict, so a 599 dp screen uses the compact layout and a 600 dp screen the
    // regular one.
    return screenHeight < 600
}

/**
 * Content is centred between the logo at the top and the data controller section at the bottom.
 * The two weight(1f) spacers share the leftover height equally.
 */
@Composable
private fun RegularScreenWelcomeContent(onLoginClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(Spacing.XL)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        BrandLogo()
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        WelcomeGraphic()
        Spacer(
            modifier = Modifier
                .height(Spacing.XL),
        )
        WelcomeHeader()
        Spacer(
            modifier = Modifier
                .height(Spacing.small),
        )
        WelcomeText()
        Spacer(
            modifier = Modifier
                .height(Spacing.XL),
        )
        SignInButton(onLoginClicked)
        Spacer(
            modifier = Modifier
                .height(Spacing.large),
        )
        MembershipLabel()
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        DataControllerSection()
    }
}

/**
 * Keeps the same order as the regular layout. It uses smaller logo, header, label and data
 * controller variants, and tighter spacing: large instead of XL, and small gaps around the sign-in
 * button.
 */
@Suppress("LongMethod")
@Composable
private fun SmallScreenWelcomeContent(onLoginClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(Spacing.large)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        SmallScreenBrandLogo()
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        SmallWelcomeGraphic()
        Spacer(
            modifier = Modifier
                .height(Spacing.large),
        )
        SmallWelcomeHeader()
        Spacer(
            modifier = Modifier
                .height(Spacing.small),
        )
        WelcomeText()
        Spacer(
            modifier = Modifier
                .height(Spacing.small),
        )
        SignInButton(onLoginClicked)
        Spacer(
            modifier = Modifier
                .height(Spacing.small),
        )
        SmallMembershipLabel()
        Spacer(
            modifier = Modifier
                .weight(1f),
        )
        SmallDataControllerSection()
    }
}

@Suppress("MagicNumber")
@Composable
private fun SmallWelcomeGraphic() {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // The image height is 40% of the screen height, rounded to the nearest dp. For example, 533 dp
    // × 0.4 = 213.2, which gives 213 dp.
    val graphicHeight = (screenHeight * 0.4).roundToInt().dp
    Image(
        painter = painterResource(id = R.drawable.welcome_graphic),
        contentDescription = "Welcome graphic",
        modifier = Modifier
            .fillMaxWidth()
            .height(graphicHeight),
    )
}

@Suppress("MagicNumber")
@Composable
private fun WelcomeGraphic() {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // The same 40% rule as the compact graphic, in Float arithmetic. For example, 800 dp gives 320
    // dp.
    val graphicHeight = (screenHeight * 0.4F).roundToInt().dp
    Image(
        painter = painterResource(id = R.drawable.welcome_graphic),
        contentDescription = "Welcome graphic",
        modifier = Modifier
            .fillMaxWidth()
            .height(graphicHeight),
    )
}

@Suppress("TODO")
@Composable
private fun SignInButton(onLoginClicked: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        PrimaryButton(
            title = stringResource(id = R.string.button_title_login_and_get_started),
            onClick = onLoginClicked,
        )
    }
}

/**
 * Both layouts use this one text composable, so it has no small-screen variant.
 */
@Composable
private fun WelcomeText() {
    Text(
        text = stringResource(id = R.string.label_welcome_page_text),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = ThemeTextStyle.Body1(),
    )
}

@Composable
private fun WelcomeHeader() {
    Text(
        text = stringResource(id = R.string.label_welcome_page_header),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = ThemeTextStyle.Headline3(),
    )
}

/**
 * Shares its text with WelcomeHeader and differs only in using the smaller Headline4 style.
 */
@Composable
private fun SmallWelcomeHeader() {
    Text(
        text = stringResource(id = R.string.label_welcome_page_header),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = ThemeTextStyle.Headline4(),
    )
}

@Composable
private fun MembershipLabel() {
    Text(
        text = stringResource(id = R.string.label_welcome_page_membership_android),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = ThemeTextStyle.Body2(),
    )
}

/**
 * Shares its text with MembershipLabel but uses the smaller Body3 style.
 */
@Composable
private fun SmallMembershipLabel() {
    Text(
        text = stringResource(id = R.string.label_welcome_page_membership_android),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = ThemeTextStyle.Body3(),
    )
}

@Composable
private fun BrandLogo() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.brand_logo_wide),
            contentDescription = "Brand logo",
            modifier = Modifier.width(180.dp),
        )
    }
}

/**
 * 130 dp wide, against 180 dp for the regular logo.
 */
@Composable
private fun SmallScreenBrandLogo() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.brand_logo_wide),
            contentDescription = "Brand logo",
            modifier = Modifier.width(130.dp),
        )
    }
}

/**
 * Used by both the progress view and the regular layout, so the data controller text stays in
 * place as the screen crossfades between them.
 */
@Composable
private fun DataControllerSection() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        DataController()
    }
}

/**
 * The compact layout's counterpart, with SmallScreenDataController in the same centred box.
 */
@Composable
private fun SmallDataControllerSection() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        SmallScreenDataController()
    }
}
