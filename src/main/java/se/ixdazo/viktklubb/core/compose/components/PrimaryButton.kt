/*
 * Draws a flat button with rounded corners in the app's primary colours, with separate background
 * and content colours for the enabled and disabled states. The height always comes from a
 * dimension resource, and the width either fills the parent or wraps the title plus its horizontal
 * padding.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.buttonPrimaryBackgroundDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonPrimaryBackgroundDisabled
import se.ixdazo.viktklubb.core.compose.theme.buttonPrimaryContentsDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonPrimaryContentsDisabled
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun PrimaryButton(
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    fillMaxWidth: Boolean = true
) {
    // fillMaxWidth is chained onto the height modifier, so the fixed height holds in both cases,
    // and only the width changes with the flag.
    val height = Modifier.height(dimensionResource(R.dimen.primary_button_height))
    val width = if (fillMaxWidth) height.fillMaxWidth() else height

    // Zero default and pressed elevation removes the shadow and the press lift.
    Button(
        onClick = onClick,
        modifier = width,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Colors.buttonPrimaryBackgroundDefault(),
            contentColor = Colors.buttonPrimaryContentsDefault(),
            disabledBackgroundColor = Colors.buttonPrimaryBackgroundDisabled(),
            disabledContentColor = Colors.buttonPrimaryContentsDisabled()
        ),
        contentPadding = PaddingValues(
            horizontal = Spacing.large,
            vertical = Spacing.medium
        )
    ) {
        // The title is the button's only content and is drawn in the theme's primary-button text
        // style.
        Text(
            text = title,
            style = ThemeTextStyle.PrimaryButton(),
        )
    }
}
