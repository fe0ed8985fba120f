/*
 * Draws the app's flat secondary button, with a fixed height from resources, an optional width and
 * an upper-cased title. Colours for the enabled and disabled states come from the theme palette,
 * and Button switches between them according to enabled.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryBackgroundDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryBackgroundDisabled
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryContentsDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryContentsDisabled
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun SecondaryButton(
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    width: Dp? = null,
    fillMaxWidth: Boolean = false
) {
    // The modifiers apply in order, so when fillMaxWidth is true the later width is held to the
    // filled size: in a 360dp-wide parent, width = 200.dp still gives 360dp. With neither set, the
    // button is as wide as its content.
    val buttonModifier = Modifier
        .height(dimensionResource(R.dimen.secondary_button_height))
        .let { if (fillMaxWidth) it.fillMaxWidth() else it }
        .let { if (width != null) it.width(width) else it }

    // Zero default and pressed elevation keeps the button flat with no shadow, even while it is
    // pressed.
    Button(
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Colors.buttonSecondaryBackgroundDefault(),
            contentColor = Colors.buttonSecondaryContentsDefault(),
            disabledBackgroundColor = Colors.buttonSecondaryBackgroundDisabled(),
            disabledContentColor = Colors.buttonSecondaryContentsDisabled()
        ),
        onClick = onClick
    ) {
        // Upper-casing uses the device's default locale, so the rules for letter case follow the
        // user's language.
        Text(style = ThemeTextStyle.SecondaryButton(), text = title.uppercase(Locale.getDefault()))
    }
}
