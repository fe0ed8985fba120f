/*
 * Shows a row of three weight figures: a starting weight with its BMI, a bordered card with the
 * amount to lose, and a target weight with its BMI. LoseWeightBasics places them in a
 * ConstraintLayout. The card is pinned to the parent's top and centred, and each side item is
 * linked between a parent edge and the card, with its top aligned to the card's top. Every value
 * arrives as a preformatted string, so nothing is calculated here.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.coreWhite
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun LoseWeightBasics(
    startWeight: String,
    startBmiLabel: String,
    weightToLoseLabel: String,
    targetWeight: String,
    targetBmiLabel: String,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
    ) {
        // The weightToLose ref is the anchor for both side items, so any change to its constraints
        // moves the whole row.
        val (startWeightRef, weightToLose, targetWeightRef) = createRefs()

        // Start and target items sit on either side of the centered weight-to-lose card
        WeightWithBmiItem(
            weightValue = startWeight,
            weightTypeLabel = stringResource(R.string.label_starting_weight),
            bmiLabel = startBmiLabel,
            modifier = Modifier.constrainAs(startWeightRef) {
                start.linkTo(parent.start)
                // The item is linked between the parent's start and the card's start, so it is
                // centred in the leftover space on its side. For example, a 360dp wide parent
                // minus the 150dp card leaves 105dp per side.
                end.linkTo(weightToLose.start)
                top.linkTo(weightToLose.top)
            }
        )
        // This is the only child linked to the parent's top.
        WeightItem(
            weightToLoseKg = weightToLoseLabel,
            modifier = Modifier.constrainAs(weightToLose) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )
        WeightWithBmiItem(
            weightValue = targetWeight,
            weightTypeLabel = stringResource(R.string.label_target_weight),
            bmiLabel = targetBmiLabel,
            modifier = Modifier.constrainAs(targetWeightRef) {
                start.linkTo(weightToLose.end)
                end.linkTo(parent.end)
                top.linkTo(weightToLose.top)
            }
        )
    }
}

@Composable
fun WeightItem(
    weightToLoseKg: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The card has a fixed size that does not depend on its text, which keeps the side spacing
        // predictable.
        Card(
            modifier = Modifier
                .height(126.dp)
                .width(150.dp),
            shape = RoundedCornerShape(Dimens.Regular.cornerRadius20),
            backgroundColor = Colors.transparent(),
            border = BorderStroke(
                width = 4.dp,
                color = Colors.coreWhite()
            ),
            elevation = Dimens.Regular.cardElevation
        ) {
            Column(
                modifier = Modifier.padding(
                    start = Spacing.large,
                    top = Spacing.large
                )
            ) {
                Text(
                    text = weightToLoseKg,
                    style = ThemeTextStyle.Headline2(),
                )
                Underline(Modifier.padding(top = 4.dp))
                Text(
                    text = stringResource(id = R.string.label_weight_to_lose),
                    modifier = Modifier.padding(top = Spacing.small),
                    style = ThemeTextStyle.Text2(),
                )
            }
        }
    }
}

/**
 * Both side items use this composable. The caller passes the starting or target label text.
 */
@Composable
fun WeightWithBmiItem(
    weightValue: String,
    weightTypeLabel: String,
    bmiLabel: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = weightValue,
            modifier = Modifier.padding(top = 35.dp),
            style = ThemeTextStyle.Headline4(),
        )
        Underline(Modifier.padding(top = 4.dp))
        Text(
            text = weightTypeLabel,
            modifier = Modifier.padding(top = Spacing.small),
            style = ThemeTextStyle.Text2(),
        )
        // The BMI text has no top padding, so it sits directly under the type label.
        Text(
            text = bmiLabel,
            style = ThemeTextStyle.Text2()
        )
    }
}
