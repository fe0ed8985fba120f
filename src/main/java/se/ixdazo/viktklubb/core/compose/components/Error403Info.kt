/*
 * Shows a full-height, centered screen explaining that a subscription is required, with a logout
 * button at the bottom. The illustration width depends on the device's screen height in dp, read
 * from LocalConfiguration. The logout action is not handled here; it is passed straight to the
 * button through onLogoutClicked.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.accentIllustration
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun Error403Info(
    onLogoutClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(Spacing.XL)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val configuration = LocalConfiguration.current
        // screenHeightDp is the current configuration's screen height in dp, so the small-screen
        // check follows the device, not the size of this composable.
        val isSmallScreen: Boolean = configuration.screenHeightDp.isSmallScreen()

        // This spacer and the one below the last text share the leftover height equally, centering
        // the text block in the space above the button and pinning the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(R.drawable.payment_desktop),
            contentDescription = "Illustration",
            modifier = Modifier.width(if (isSmallScreen) 158.dp else 216.dp),
            tint = Colors.accentIllustration(),
        )

        Spacer(Modifier.height(40.dp))

        Text(
            text = stringResource(R.string.error_title_403_subscription_required),
            textAlign = TextAlign.Center,
            style = ThemeTextStyle.Headline3(),
        )

        Spacer(Modifier.height(Spacing.small))

        Text(
            text = stringResource(R.string.error_message1_403_subscription_expired_android),
            textAlign = TextAlign.Center,
            style = ThemeTextStyle.Body1(),
        )

        Spacer(Modifier.height(Spacing.XL))

        Text(
            text = stringResource(R.string.error_message2_403_subscription_expired),
            textAlign = TextAlign.Center,
            style = ThemeTextStyle.Label1(),
        )

        Spacer(Modifier.height(Spacing.small))

        Text(
            text = stringResource(R.string.error_message3_403_subscription_expired),
            textAlign = TextAlign.Center,
            style = ThemeTextStyle.Body1(),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button forwards the click unchanged to onLogoutClicked, so the caller decides what
        // logging out does.
        PrimaryButton(
            title = stringResource(R.string.button_title_error_403_logout_android),
            onClick = onLogoutClicked
        )
    }
}

/**
 * The threshold is strict: a height of 599 dp counts as small, while 600 dp does not.
 */
private fun Int.isSmallScreen(): Boolean {
    return this < 600
}
