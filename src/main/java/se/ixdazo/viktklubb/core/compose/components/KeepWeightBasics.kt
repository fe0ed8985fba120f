/*
 * Shows a keep-weight summary made of two parts: a bordered card with the weight to hold and a BMI
 * label, and a column with the weight change and a fixed warning caption. KeepWeightBasics places
 * both parts in a ConstraintLayout and positions the column relative to the card. Callers pass the
 * three values as ready-made strings. Only the captions come from string resources.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.coreWhite
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun KeepWeightBasics(
    weightDeltaLabel: String,
    weightToHoldLabel: String,
    bmiLabel: String,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Both references are needed because the delta item's constraints point at the card's
        // edges, not just at the parent.
        val (weightDelta, weightToHold) = createRefs()
        WeightDeltaItem(
            weightDeltaLabel,
            modifier = Modifier.constrainAs(weightDelta) {
                // Start is linked to the parent and end to the card's start, so the delta column
                // is centred in the gap left of the card. Its top lines up with the card's top.
                start.linkTo(parent.start)
                top.linkTo(weightToHold.top)
                end.linkTo(weightToHold.start)
            }
        )
        WeightToHoldItem(
            weightToHoldLabel,
            bmiLabel,
            modifier = Modifier.constrainAs(weightToHold) {
                // Linking to both parent edges centres the card horizontally, so the space left
                // for the delta column shrinks as the card gets wider.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )
    }
}

@Composable
fun WeightDeltaItem(weightValue: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = weightValue,
            modifier = Modifier.padding(top = 35.dp),
            style = ThemeTextStyle.Headline4()
        )
        Underline(modifier = Modifier.padding(top = 4.dp))
        Text(
            text = stringResource(R.string.label_keep_weight_warning),
            modifier = Modifier.padding(top = Spacing.small),
            style = ThemeTextStyle.Text2()
        )
    }
}

@Composable
fun WeightToHoldItem(
    weightToHoldKg: String,
    bmiLabel: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The corner radius and the 4.dp white border give the card its outline, and the
        // transparent background lets the surface behind show through.
        val shape = RoundedCornerShape(Dimens.Regular.cornerRadius20)
        val borderStroke = BorderStroke(
            4.dp,
            Colors.coreWhite()
        )
        // The card has a fixed 136.dp by 150.dp size, whatever the length of its text.
        Card(
            modifier = Modifier
                .height(136.dp)
                .width(150.dp),
            shape = shape,
            backgroundColor = Colors.transparent(),
            border = borderStroke,
            elevation = Dimens.Regular.cardElevation
        ) {
            // Padding is set only on the start and top, so the text sits at the card's upper left.
            Column(
                modifier = Modifier
                    .padding(start = Spacing.large, top = Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = weightToHoldKg,
                    style = ThemeTextStyle.Headline2()
                )
                Underline(modifier = Modifier.padding(top = 4.dp))
                Text(
                    text = stringResource(R.string.label_weight_to_hold),
                    modifier = Modifier.padding(top = Spacing.small),
                    style = ThemeTextStyle.Text2()
                )
                // The BMI label has no top padding, so it sits directly under the caption.
                Text(
                    text = bmiLabel,
                    style = ThemeTextStyle.Text2()
                )
            }
        }
    }
}
