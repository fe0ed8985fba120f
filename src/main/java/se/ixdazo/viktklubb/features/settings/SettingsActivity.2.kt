package se.ixdazo.viktklubb.features.settings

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
import se.ixdazo.viktklubb.loggbok.R

@Composable
internal fun VisibleMealsButton(
    visibleMeals: String,
    onClick: () -> Unit,
) {
    // The whole block, dividers included, is the click target. The background is applied before
    // clickable, so the press ripple is drawn over it.
    Column(
        modifier = Modifier
            .background(Colors.backgroundLightTranslucent())
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers above and below the row set the button apart from the content next to it.
        DefaultDivider()
        Row(
            modifier = Modifier.padding(Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon leaves, so long meal text
            // wraps instead of pushing the arrow off the row.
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
 * My page, disconnecting Google Fit and switching the API URL go straight to the view model. The
 * other actions are handed to the caller.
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
    // Every flow but one is collected with an initial value, so the first frame shows empty
    // strings and a null apiUrl until the flows emit. googleFitConnectedFlow has no initial value
    // because collectAsState() without one is only available on a StateFlow, which always holds a
    // current value. googleFitSyncInfo starts as "" here, never as the null its parameter allows.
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

/**
 * The no-op default callbacks let this be called with only state values.
 */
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
        // Reading LocalConfiguration here makes this composable recompose when the configuration
        // changes, such as on rotation, so the body gets the current screen size.
        val configuration = LocalConfiguration.current
        // A transparent surface lets whatever is behind the screen show through instead of a theme
        // colour.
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

@Composable
internal fun GoogleFitButton(
    googleFitConnected: Boolean,
    onConnectGoogleFitClicked: () -> Unit = {},
    onDisconnectGoogleFitClicked: () -> Unit = {},
) {
    // Only one button exists at a time, so only the callback that matches the current connection
    // state can fire.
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
 * The boundary is exclusive: a width of 599 dp counts as small, 600 dp does not.
 */
internal fun isSmallScreen(
    widthDp: Int,
) = widthDp < 600
