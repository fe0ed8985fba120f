/*
 * Draws a full-width tappable row: an optional leading icon, a title and a trailing right arrow,
 * with optional dividers above and below. Everything is wrapped in ShipTheme, and the whole
 * fixed-height column calls onClick when tapped.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.actionIconDefault
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.textPrimary
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun ArrowButton(
    title: String,
    icon: Painter? = null,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    onClick: () -> Unit
) {
    ShipTheme {
        // The clickable modifier sits on the Column, so taps on the divider area also trigger
        // onClick.
        Column(
            modifier = Modifier
                .background(Colors.backgroundLightTranslucent())
                .height(height = dimensionResource(id = R.dimen.arrow_button_height))
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showTopDivider) {
                DefaultDivider()
            }

            // Weight 1f makes the row fill whatever column height the dividers leave. The button's
            // total height therefore stays at the dimension resource whether zero, one or two
            // dividers are shown.
            Row(
                modifier = Modifier
                    .padding(all = Spacing.large)
                    .weight(weight = 1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When icon is null, both the icon and its spacer are skipped, so the title starts
                // right after the large padding.
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = "Button icon",
                        modifier = Modifier
                            .size(size = 24.dp),
                        tint = Colors.textPrimary()
                    )

                    LargeSpacingBox()
                }

                // Weight 1f gives the title all the width the icons don't use, which pushes the
                // arrow to the end edge. The end padding keeps long text off the arrow.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = Spacing.large)
                        .weight(weight = 1f),
                    style = ThemeTextStyle.Label1()
                )

                // The arrow is always drawn and is tinted with the action icon colour, while the
                // leading icon uses the primary text colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black_30dp),
                    contentDescription = "Button icon",
                    modifier = Modifier
                        .size(size = 24.dp),
                    tint = Colors.actionIconDefault()
                )
            }

            // Placed after the row, this divider sits at the bottom edge of the fixed height.
            if (showBottomDivider) {
                DefaultDivider()
            }
        }
    }
}
