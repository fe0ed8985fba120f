/*
 * Builds the settings screen and handles what its buttons lead to. The activity makes one callback
 * lambda for each action, passes them with the view model into a Compose tree, and watches the
 * view model's one-shot events for navigation, permission requests and API-url changes.
 * SettingsScreen collects the view model's flows into plain values and passes them, with the
 * callbacks, to SettingsContent, which applies the theme and hands everything to
 * SettingsContentBody for layout. The activity must be started with an EventOrigin extra, which
 * start() puts in and onResume reads on every resume. Google Fit connection is driven through the
 * view model, and the sign-in and permission results come back through onActivityResult and
 * onRequestPermissionsResult.
 */
package se.ixdazo.viktklubb.features.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.MyPageUrlLoaded
import se.ixdazo.viktklubb.core.OnApiUrlChanged
import se.ixdazo.viktklubb.core.RuntimePermissionsRequested
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.requestPermissionsCompat
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsActivity
import se.ixdazo.viktklubb.features.settings.mypage.MyPageActivity
import se.ixdazo.viktklubb.features.webview.WebViewActivity
import se.ixdazo.viktklubb.features.webview.WebViewActivityModel
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.components.DefaultDivider
import se.ixdazo.viktklubb.core.compose.components.SecondaryButton
import se.ixdazo.viktklubb.core.compose.components.SecondaryOutlineButton
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.actionIconDefault
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.core.network.ShipApiUrl
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import se.ixdazo.viktklubb.core.compose.components.ArrowButton
import se.ixdazo.viktklubb.core.compose.components.LargeSpacingBox
import se.ixdazo.viktklubb.core.compose.components.SmallSpacingBox
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.variants.CountryVariants

class SettingsActivity : BaseComponentActivity() {

    /**
     * The Koin viewModel() delegate resolves this lazily on first access, so it is first created
     * when setContent or the event observer uses it.
     */
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The helper functions called here, such as closeScreen() and rateApp(), only build and
        // return lambdas, so nothing runs while composing; each action runs when its button is
        // clicked.
        setContent {
            SettingsScreen(
                viewModel = viewModel,
                onNavigationActionClicked = closeScreen(),
                onRateAppClicked = rateApp(),
                onWriteFeedbackClicked = onWriteFeedbackClicked(),
                onLogoutClicked = displayLogoutWarning(),
                onConnectGoogleFitClicked = { viewModel.connectGoogleFit(this) },
                onGoogleFitFAQClicked = openGoogleFitFAQ(),
                onPublisherInfoClicked = openPublisherInfo(),
                onPrivacyPolicyClicked = openPrivacyPolicy(),
                oVisibleMealsClicked = oVisibleMealsClicked(),
            )
        }

        // The observer uses the activity as lifecycle owner, so events reach it only while the
        // activity is active, and it is removed when the activity is destroyed.
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so returning from a child screen tracks
        // another view. The !! requires the extra to be present; start() always puts it under this
        // same key.
        val origin: EventOrigin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!
        viewModel.trackScreenView(origin)
    }

    /**
     * Returns the action instead of finishing; finish() runs only when the navigation button
     * invokes the lambda.
     */
    private fun closeScreen(): () -> Unit = {
        finish()
    }

    private fun setupEventsObserver() {
        // Events whose content is null, or of a type not listed below, fall through to the else
        // branch and are ignored.
        viewModel.events.observe(this) {
            when (val event = it.contentIfNotHandled) {
                is MyPageUrlLoaded -> {
                    MyPageActivity.start(this, event.url)
                }
                is RuntimePermissionsRequested -> {
                    // The grant result comes back through onRequestPermissionsResult with this
                    // request code, and only code 66 is handled there.
                    requestPermissionsCompat(event.permissions, event.requestCode)
                }
                is OnApiUrlChanged -> {
                    // Display a warning to end user
                    displayOnApiUrlChangedPopup(event.apiUrl)
                }
                else -> Unit
            }
        }
    }


    /**
     * First tries the store app through the market scheme. If no app can handle that intent,
     * ActivityNotFoundException sends the user to the store's web page for the same packageName
     * instead.
     */
    private fun rateApp(): () -> Unit = {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Opens a static page in the in-app WebViewActivity, titled with the same string that labels
     * the publisher button.
     */
    private fun openPublisherInfo(): () -> Unit = {
        WebViewActivity.start(
            activity = this@SettingsActivity,
            model = WebViewActivityModel(
                title = getString(R.string.screen_title_publisher),
                url = "https://static-content.example/Publisher_SE.html"
            )
        )
    }

    private fun openPrivacyPolicy(): () -> Unit = {
        WebViewActivity.start(
            activity = this@SettingsActivity,
            model = WebViewActivityModel(
                title = getString(R.string.button_title_privacy_policy),
                url = "https://app.example/personuppgiftspolicy"
            )
        )
    }

    /**
     * Hands the FAQ URL from BuildVariants to whatever app handles ACTION_VIEW, leaving this app.
     */
    private fun openGoogleFitFAQ() : () -> Unit = {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(BuildVariants.googleFitFaqUrl)
        ).run { startActivity(this) }

    }

    /**
     * When feedbackFormUrl is null, the click does nothing. The button itself is shown only when
     * the country variant has settingsFeedbackFormAvailable.
     */
    private fun onWriteFeedbackClicked(): () -> Unit = {
        BuildVariants.feedbackFormUrl?.let { url ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .run { startActivity(this) }
        }
    }

    /**
     * Logout is not immediate. viewModel.logout() runs only from the dialog's positive button, and
     * the cancel button gets no action.
     */
    private fun displayLogoutWarning(): () -> Unit = {
        displayWarningMessage(
            message = getString(R.string.popup_message_logout_warning),
            positiveText = getString(R.string.button_title_logout),
            positiveAction = { viewModel.logout() },
            negativeText = getString(R.string.action_cancel)
        )
    }


    /**
     * Passes a button origin named "Settings" so the hidden-meals screen can track where it was
     * opened from.
     */
    private fun oVisibleMealsClicked(): () -> Unit = {
        HiddenMealsActivity.start(this, EventOrigin.button("Settings"))
    }

    override fun onHealthDataConsentGranted() {
        // Not needed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super is called first; request codes other than 57 and 76 are then ignored here.
        when (requestCode) {
            // Google Fit sign-in
            57 -> {
                if (resultCode == RESULT_OK) {
                    // Only an OK result tells the view model the connection finished; any other
                    // result is just logged below.
                    viewModel.onConnectedToGoogleFit()
                } else {
                    // Falls back to "UNKNOWN" when data, its extras or the "googleSignInStatus"
                    // key is missing. The value is used only in the log message.
                    fun getStatus(): Any {
                        return data?.extras?.get("googleSignInStatus")
                            ?: "UNKNOWN"
                    }
                    Timber.e("Connection to Google Fit failed. ${getStatus()}")
                }
            }
            // Updated user settings
            76 -> {
                // Both an OK result and non-null data are required. The !! then requires that data
                // carry the user-settings extra.
                if (resultCode == RESULT_OK && data != null) {
                    val userSettings: UserSettings =
                        data.getParcelableExtra("com.oblera.ship_user_settings")!!
                    viewModel.updateUserSettings(userSettings)
                }
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Google Fit permissions
            66 -> {
                // grantResults can be empty when the request is interrupted, so emptiness is
                // checked before index 0. Only the first permission's result decides, and on a
                // grant the connection is retried from the start.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.connectGoogleFit(this)
                }
            }
        }
    }

    private fun displayOnApiUrlChangedPopup(apiUrl: String) {
        // The positive button has no listener, so it only dismisses the dialog. Every way of
        // closing it, button or otherwise, goes through the dismiss listener and so calls
        // logoutOnApiUrlChange.
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setTitle("Url changed: $apiUrl")
            .setMessage("App will close. You'll have to relaunch manually and log in.")
            .setPositiveButton("OH NOES!", null)
            .setOnDismissListener { viewModel.logoutOnApiUrlChange() }
            .create()
            .show()
    }

    companion object {
        /**
         * The only shown way to open this screen. It stores the origin under the same key that
         * onResume reads with !!.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, SettingsActivity::class.java).apply {
                putExtra("com.oblera.ship_event_origin", origin)
            }
            activity.startActivity(intent)
        }
    }
}

/**
 * A clickable row between two dividers: a title, the current visible-meals text below it, and an
 * arrow icon at the end.
 */
@Composable
internal fun VisibleMealsButton(
    visibleMeals: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Colors.backgroundLightTranslucent())
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultDivider()
        Row(
            modifier = Modifier.padding(Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon leaves, so long text wraps
            // and the icon stays at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.screen_title_visible_meals),
                    modifier = Modifier.padding(end = Spacing.large),
                    style = ThemeTextStyle.Label1()
                )
                Text(
                    text = visibleMeals,
                    modifier = Modifier.padding(end = Spacing.large),
                    style = ThemeTextStyle.Body2()
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_black_30dp),
                contentDescription = "Button icon",
                modifier = Modifier.size(24.dp),
                tint = Colors.actionIconDefault(),
            )
        }
        DefaultDivider()
    }
}

/**
 * Connects the view model to the stateless content. Each flow becomes state here, and the direct
 * view-model actions (My Page, Google Fit disconnect, API switches) are wrapped as lambdas next to
 * the activity's callbacks.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onNavigationActionClicked: () -> Unit,
    onRateAppClicked: () -> Unit,
    onWriteFeedbackClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onConnectGoogleFitClicked: () -> Unit,
    onGoogleFitFAQClicked: () -> Unit,
    onPublisherInfoClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    oVisibleMealsClicked: () -> Unit,
) {
    TransparentSystemNavEffect()
    // The String flows start at "", so the first frame shows empty texts until they emit. apiUrl
    // starts at null, which hides the API-switch section until a value arrives.
    // googleFitConnectedFlow has no initial value, so it must be a StateFlow.
    SettingsContent(
        appVersion = viewModel.appVersionFlow.collectAsState(initial = "").value,
        userAccountName = viewModel.userAccountNameFlow.collectAsState(initial = "").value,
        visibleMeals = viewModel.visibleMealsFlow.collectAsState(initial = "").value,
        googleFitConnected = viewModel.googleFitConnectedFlow.collectAsState().value,
        apiUrl = viewModel.apiUrlFlow.collectAsState(null).value,
        googleFitSyncInfo = viewModel.googleFitSyncInfoFlow.collectAsState(initial = "").value,
        onNavigationActionClicked = onNavigationActionClicked,
        onMyPageClicked = {
            viewModel.onMyDataButtonClicked()
        },
        onRateAppClicked = onRateAppClicked,
        onWriteFeedbackClicked = onWriteFeedbackClicked,
        onLogoutClicked = onLogoutClicked,
        onConnectGoogleFitClicked = onConnectGoogleFitClicked,
        onDisconnectGoogleFitClicked = {
            viewModel.disconnectGoogleFit()
        },
        onGoogleFitFAQClicked = onGoogleFitFAQClicked,
        onPublisherInfoClicked = onPublisherInfoClicked,
        onPrivacyPolicyClicked = onPrivacyPolicyClicked,
        onSwitchApiToTestClicked = {
            viewModel.switchApiUrlToTest()
        },
        onSwitchApiToStageClicked = {
            viewModel.switchApiUrlToStage()
        },
        onVisibleMealsClicked = oVisibleMealsClicked,
    )
}

@Composable
private fun SettingsContent(
    appVersion: String,
    userAccountName: String,
    googleFitConnected: Boolean,
    visibleMeals: String,
    apiUrl: ShipApiUrl?,
    googleFitSyncInfo: String? = null,
    onNavigationActionClicked: () -> Unit = {},
    onMyPageClicked: () -> Unit = {},
    onRateAppClicked: () -> Unit = {},
    onWriteFeedbackClicked: () -> Unit = {},
    onLogoutClicked: () -> Unit = {},
    onConnectGoogleFitClicked: () -> Unit = {},
    onDisconnectGoogleFitClicked: () -> Unit = {},
    onGoogleFitFAQClicked: () -> Unit = {},
    onPublisherInfoClicked: () -> Unit = {},
    onPrivacyPolicyClicked: () -> Unit = {},
    onSwitchApiToTestClicked: () -> Unit = {},
    onSwitchApiToStageClicked: () -> Unit = {},
    onVisibleMealsClicked: () -> Unit = {},
) {
    ShipTheme {
        // Read inside the theme and passed down, so the body can pick margins from the screen
        // width.
        val configuration = LocalConfiguration.current
        Surface(color = Colors.transparent()) {
            SettingsContentBody(
                onNavigationActionClicked = onNavigationActionClicked,
                visibleMeals = visibleMeals,
                onVisibleMealsClicked = onVisibleMealsClicked,
                onRateAppClicked = onRateAppClicked,
                onWriteFeedbackClicked = onWriteFeedbackClicked,
                onPublisherInfoClicked = onPublisherInfoClicked,
                onMyPageClicked = onMyPageClicked,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                appVersion = appVersion,
                userAccountName = userAccountName,
                onGoogleFitFAQClicked = onGoogleFitFAQClicked,
                googleFitConnected = googleFitConnected,
                onConnectGoogleFitClicked = onConnectGoogleFitClicked,
                onDisconnectGoogleFitClicked = onDisconnectGoogleFitClicked,
                googleFitSyncInfo = googleFitSyncInfo,
                apiUrl = apiUrl,
                onSwitchApiToTestClicked = onSwitchApiToTestClicked,
                onSwitchApiToStageClicked = onSwitchApiToStageClicked,
                onLogoutClicked = onLogoutClicked,
                configuration = configuration,
            )
        }
    }
}

/**
 * Scrollable settings list under the top bar: account, visible meals, Google Fit, app links, the
 * stage-only API switches, logout and the app version. Narrow screens get smaller side margins.
 */
@Composable
private fun SettingsContentBody(
    onNavigationActionClicked: () -> Unit,
    visibleMeals: String,
    onVisibleMealsClicked: () -> Unit,
    onRateAppClicked: () -> Unit,
    onWriteFeedbackClicked: () -> Unit,
    onPublisherInfoClicked: () -> Unit,
    onMyPageClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    appVersion: String,
    userAccountName: String,
    onGoogleFitFAQClicked: () -> Unit,
    googleFitConnected: Boolean,
    onConnectGoogleFitClicked: () -> Unit,
    onDisconnectGoogleFitClicked: () -> Unit,
    googleFitSyncInfo: String?,
    apiUrl: ShipApiUrl?,
    onSwitchApiToTestClicked: () -> Unit,
    onSwitchApiToStageClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    configuration: Configuration,
) {
    // With the 600dp threshold in isSmallScreen, a 411dp-wide phone gets Spacing.medium and an
    // 800dp-wide tablet gets Spacing.large.
    val sideMargin = if (isSmallScreen(configuration.screenWidthDp)) Spacing.medium else Spacing.large
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopNavBar(stringResource(id = R.string.screen_title_settings), onNavigationClicked = onNavigationActionClicked)
        // Only this inner column scrolls, so the TopNavBar above it stays fixed while the list
        // moves.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = userAccountName,
                modifier = Modifier.padding(start = sideMargin, top = Spacing.large, end = sideMargin, bottom = Spacing.small),
                style = ThemeTextStyle.Headline5()
            )
            ArrowButton(title = stringResource(id = R.string.button_title_my_page), showTopDivider = true, showBottomDivider = true, onClick = onMyPageClicked)
            // The visible meals text is loaded only where hiding meals is offered.
            if (CountryVariants.currentVariant.hideMealsFeatureEnabled) {
                VisibleMealsButton(visibleMeals = visibleMeals, onClick = onVisibleMealsClicked)
            }

            Text(
                text = stringResource(id = R.string.label_google_fit),
                modifier = Modifier.padding(start = sideMargin, top = Spacing.large, end = sideMargin, bottom = Spacing.small),
                style = ThemeTextStyle.Headline5()
            )
            Row(modifier = Modifier.padding(start = sideMargin, end = sideMargin, bottom = Spacing.small)) {
                GoogleFitButton(
                    googleFitConnected = googleFitConnected,
                    onConnectGoogleFitClicked = onConnectGoogleFitClicked,
                    onDisconnectGoogleFitClicked = onDisconnectGoogleFitClicked,
                )
            }
            // Both null and "" hide the sync text. After this check the value is smart-cast to a
            // non-null String for Text.
            if (!googleFitSyncInfo.isNullOrEmpty()) {
                Text(
                    text = googleFitSyncInfo,
                    modifier = Modifier.padding(start = sideMargin, end = sideMargin, bottom = Spacing.small),
                    style = ThemeTextStyle.Text2()
                )
            }
            ArrowButton(title = stringResource(id = R.string.button_title_google_fit_faq), showTopDivider = true, showBottomDivider = true, onClick = onGoogleFitFAQClicked)

            LargeSpacingBox()
            ArrowButton(title = stringResource(id = R.string.button_title_rate_app), showTopDivider = true, onClick = onRateAppClicked)
            if (CountryVariants.currentVariant.settingsFeedbackFormAvailable) {
                ArrowButton(title = stringResource(id = R.string.button_title_send_feedback), showTopDivider = true, onClick = onWriteFeedbackClicked)
            }
            ArrowButton(title = stringResource(id = R.string.screen_title_publisher), showTopDivider = true, onClick = onPublisherInfoClicked)
            ArrowButton(title = stringResource(id = R.string.button_title_privacy_policy), showTopDivider = true, showBottomDivider = true, onClick = onPrivacyPolicyClicked)

            // Only stage builds set an API url, so only they show the switches.
            apiUrl?.let {
                // Shows the current API URL, then one button for each target environment. What
                // switching does is left to the view model.
                Text(
                    text = it.url,
                    modifier = Modifier.padding(start = sideMargin, top = Spacing.large, end = sideMargin),
                    style = ThemeTextStyle.Text2()
                )
                Row(modifier = Modifier.padding(start = sideMargin, top = Spacing.small, end = sideMargin)) {
                    SecondaryOutlineButton(title = stringResource(id = R.string.button_title_switch_api_to_stage), onClick = onSwitchApiToStageClicked)
                    SmallSpacingBox()
                    SecondaryOutlineButton(title = stringResource(id = R.string.button_title_switch_api_to_test), onClick = onSwitchApiToTestClicked)
                }
            }

            // fillMaxWidth lets CenterHorizontally center the logout button and version text
            // across the whole width instead of within their own size.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = sideMargin, top = Spacing.large, end = sideMargin, bottom = Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SecondaryButton(title = stringResource(id = R.string.button_title_logout), onClick = onLogoutClicked)
                // appVersion is inserted into the string template, so while the flow still holds
                // "" the label shows the template with an empty version.
                Text(
                    text = stringResource(id = R.string.label_app_version_template, appVersion),
                    modifier = Modifier.padding(top = Spacing.large),
                    style = ThemeTextStyle.Text2()
                )
            }
        }
    }
}

/**
 * Exactly one button is shown: a filled unlink button while connected, otherwise an outline
 * activate button.
 */
@Composable
internal fun GoogleFitButton(
    googleFitConnected: Boolean,
    onConnectGoogleFitClicked: () -> Unit = {},
    onDisconnectGoogleFitClicked: () -> Unit = {},
) {
    if (googleFitConnected) {
        SecondaryButton(
            title = stringResource(id = R.string.button_title_unlink_google_fit),
            onClick = {
                onDisconnectGoogleFitClicked()
            },
        )
    } else {
        SecondaryOutlineButton(
            title = stringResource(id = R.string.button_title_activate_google_fit),
            onClick = {
                onConnectGoogleFitClicked()
            },
        )
    }
}

/**
 * The comparison is strict: 599 counts as small, 600 does not.
 */
internal fun isSmallScreen(
    widthDp: Int,
) = widthDp < 600
