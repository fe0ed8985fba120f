/*
 * Draws a flat, transparent Material top app bar with a navigation icon button followed by a
 * title. Callers can swap the title style, the icon painter and the click handler, and every
 * parameter has a default, so the bar can be shown with no arguments at all.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.actionIconDefault
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.textPrimary
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun TopNavBar(
    title: String = "",
    titleTextStyle: TextStyle = ThemeTextStyle.AppBarTitle2(),
    icon: Painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
    onNavigationClicked: (() -> Unit)? = null
) {
    TopAppBar(
        backgroundColor = Colors.transparent(),
        contentColor = Colors.textPrimary(),
        elevation = 0.dp
    ) {
        // With no handler passed, the button still renders and takes clicks, but the empty lambda
        // makes it do nothing.
        IconButton(
            onClick = onNavigationClicked ?: {},
        ) {
            Icon(
                painter = icon,
                contentDescription = "Menu navigation action",
                tint = Colors.actionIconDefault()
            )
        }
        // The start padding spaces the title away from the icon button.
        Text(
            text = title,
            modifier = Modifier.padding(start = Spacing.small),
            style = titleTextStyle,
        )
    }
}
