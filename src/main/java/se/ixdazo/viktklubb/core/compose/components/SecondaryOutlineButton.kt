/*
 * Draws a flat, full-height outlined button whose title is shown in upper case, with a transparent
 * fill, rounded corners and border and text colours taken from the theme. Its height and stroke
 * width come from dimension resources. Width can be left to the content, stretched to the parent,
 * or fixed. The enabled flag drives both the button's content colours and a separately chosen
 * border colour.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryOutlineBorderDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryOutlineBorderDisabled
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryOutlineContentsDefault
import se.ixdazo.viktklubb.core.compose.theme.buttonSecondaryOutlineContentsDisabled
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun SecondaryOutlineButton(title: String, enabled: Boolean = true, onClick: () -> Unit, width: Dp? = null, fillMaxWidth: Boolean = false) {
    // The size modifiers are chained in order. If both fillMaxWidth and width are given,
    // fillMaxWidth is applied first and pins the constraints, so the later fixed width cannot
    // override it.
    val modifier = Modifier
        .height(dimensionResource(id = R.dimen.secondary_button_height))
        .run {
            // run hands back the receiver unchanged when the flag is off, which keeps the chain
            // unbroken.
            if (fillMaxWidth) {
                fillMaxWidth()
            } else {
                this
            }
        }
        .run {
            if (width != null) {
                width(width)
            } else {
                this
            }
        }

    // Zero default and pressed elevation keep the button flat with no shadow.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Colors.transparent(),
            contentColor = Colors.buttonSecondaryOutlineContentsDefault(),
            disabledBackgroundColor = Colors.transparent(),
            disabledContentColor = Colors.buttonSecondaryOutlineContentsDisabled(),
        ),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            width = dimensionResource(id = R.dimen.secondary_button_stroke_width),
            color = if (enabled) {
                // The border colour sits outside ButtonColors, so it is picked here from enabled.
                Colors.buttonSecondaryOutlineBorderDefault()
            } else {
                Colors.buttonSecondaryOutlineBorderDisabled()
            },
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
    ) {
        // Upper-casing follows the device locale, so results can differ between locales, for
        // example Turkish dotted and dotless i.
        Text(
            text = title.uppercase(Locale.getDefault()),
            style = ThemeTextStyle.SecondaryOutlineButton(),
        )
    }
}
