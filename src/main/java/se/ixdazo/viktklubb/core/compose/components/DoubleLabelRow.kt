/*
 * Draws one themed horizontal row with a primary label on the left and a secondary text on the
 * right, optionally led by an icon. Thin dividers can be drawn above or below the row. The
 * composable holds no state: each flag and parameter only decides which parts are emitted and in
 * what order, top divider, row, then bottom divider.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.actionIconDefault
import se.ixdazo.viktklubb.core.compose.theme.appsDividerDefault
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing

@Composable
fun DoubleLabelRow(
    text: String,
    subText: String,
    icon: Painter? = null,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
) {
    // Everything is emitted inside ShipTheme, so the Colors and ThemeTextStyle lookups below are
    // resolved within that theme rather than whatever theme the caller happens to use.
    ShipTheme {
        Column(
            modifier = Modifier
                .background(color = Colors.backgroundLightTranslucent()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both dividers are off by default, so a caller stacking several rows can turn on only
            // one side and avoid two lines meeting where rows touch.
            if (showTopDivider) {
                Divider(
                    color = Colors.appsDividerDefault(),
                    thickness = Dimens.Regular.dividerThickness
                )
            }

            Row(
                modifier = Modifier
                    .padding(Spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When icon is null, neither the icon nor its trailing gap is emitted, so the
                // label starts right at the row's padding edge.
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = "Button icon",
                        modifier = Modifier
                            .size(24.dp),
                        tint = Colors.actionIconDefault()
                    )
                    // This empty Box acts as a fixed horizontal gap of Spacing.large between the
                    // 24 dp icon and the label.
                    Box(Modifier.size(Spacing.large))
                }

                // weight(1f) gives the label all the width left after the icon and subText are
                // measured, which pushes subText to the far right. The end padding keeps a
                // Spacing.large gap before subText even when the label fills its share.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(end = Spacing.large)
                        .weight(1f),
                    style = ThemeTextStyle.Label1(),
                )

                // subText has no weight, so it is sized to its own content and keeps its full
                // width before the label gets the rest.
                Text(
                    text = subText,
                    style = ThemeTextStyle.Text2(),
                )
            }

            if (showBottomDivider) {
                Divider(
                    color = Colors.appsDividerDefault(),
                    thickness = Dimens.Regular.dividerThickness
                )
            }
        }
    }
}
