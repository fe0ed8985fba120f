/*
 * Draws a rounded, translucent card with a title and an outline button on one row, a divider, and
 * an HTML-formatted tip below. The screen height is the only thing that changes the layout: it
 * picks the tip's text style, while the click callback goes straight to the button.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.extensions.annotatedStringFromHtml

@Composable
fun TipWithButton(tipText: String, buttonText: String, titleText: String, onClick: () -> Unit) {
    // Height is in dp, so a 592 dp tall screen counts as small and uses Text2 for the tip, while a
    // screen of 640 dp or more uses Text1.
    val isSmallScreen = LocalConfiguration.current.screenHeightDp < 640
    Card(
            shape = RoundedCornerShape(20.dp),
            backgroundColor = Colors.backgroundLightTranslucent(),
            elevation = Dimens.Regular.cardElevation
    ) {
        Column(
                modifier = Modifier.padding(Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Weight 1 gives the title all the row width left after the button is measured, so
                // a long title wraps instead of pushing the button out of the row.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = titleText,
                    style = ThemeTextStyle.Headline5()
                )
                // Only this button gets the click callback; the card and its text handle no
                // clicks.
                SecondaryOutlineButton(buttonText, onClick = onClick)
            }
            Underline()
            val annotatedTip = tipText.annotatedStringFromHtml()
            val style = if (isSmallScreen) {
                ThemeTextStyle.Text2()
            } else {
                ThemeTextStyle.Text1()
            }
            Text(
                    modifier = Modifier.padding(top = Spacing.small),
                    text = annotatedTip,
                    style = style
            )
        }
    }
}
