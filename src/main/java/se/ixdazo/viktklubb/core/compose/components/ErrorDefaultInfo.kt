/*
 * Shows a vertically centred error screen made of an optional icon, a title, an optional message,
 * an optional action button and an optional report-issue button. Each optional part is drawn only
 * when its argument is non-null, so a caller picks the parts by which arguments it passes. The
 * title is always shown and falls back to the general error string when none is given.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.accentIcon
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R

/**
 * onActionClick has no default, so it must be passed even when actionTitle is null, although it is
 * then never used.
 */
@Composable
fun ErrorDefaultInfo(
    @DrawableRes iconResId: Int? = null,
    title: String = stringResource(R.string.error_title_general),
    message: String? = null,
    actionTitle: String? = null,
    onActionClick: () -> Unit,
    onReportIssueClicked: (() -> Unit)? = null,
) {
    // Padding comes before fillMaxHeight, so the full height is measured inside the large inset,
    // and Arrangement.Center centres all the children in that space.
    Column(
        modifier = Modifier
            .padding(Spacing.large)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon and its spacer sit in their own inner Column, so both are left out together
        // when no icon id is given and the title becomes the first item.
        iconResId?.let { drawableResId ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painter = painterResource(id = drawableResId),
                    contentDescription = "Error view icon",
                    modifier = Modifier.size(100.dp),
                    tint = Colors.accentIcon()
                )
                // Gap between the icon and the title.
                Box(Modifier.height(Spacing.medium))
            }
        }

        Text(text = title, textAlign = TextAlign.Center, style = ThemeTextStyle.Headline5())

        // The vertical large padding on the message also keeps it apart from the title and from
        // the button below.
        if (message != null) {
            Text(
                text = message,
                modifier = Modifier.padding(vertical = Spacing.large),
                textAlign = TextAlign.Center,
                style = ThemeTextStyle.Body1()
            )
        }
        // The action button appears only when it has a title, and its fixed 210.dp width matches
        // the report-issue button.
        if (actionTitle != null) {
            SecondaryButton(
                title = actionTitle,
                onClick = onActionClick,
                width = 210.dp
            )
        }

        // The callback itself becomes the button's onClick, and the spacer sits inside the same
        // block, so no gap is left when there is no button.
        onReportIssueClicked?.let {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(Modifier.height(Spacing.medium))
                SecondaryOutlineButton(
                    title = stringResource(R.string.button_title_report_issue),
                    onClick = it,
                    width = 210.dp
                )
            }
        }
    }
}
