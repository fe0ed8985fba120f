/*
 * Two composables lay out read-only summary tables for the weight plan screen: one for the program
 * settings and one for the user's own measurements. Callers pass every value as a preformatted
 * string, plus booleans that decide which optional rows and edit icons appear. Button and icon
 * taps go straight to the caller's lambdas, and no state is kept here. Each data row is a
 * fixed-height Row whose label and value both carry weight 2f, so they share the width evenly, and
 * SubtleDivider lines separate the rows. Rows that can be edited are wrapped in a Box, so a square
 * clickable pencil can be laid over the row's end.
 */
package se.ixdazo.viktklubb.features.weightplan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.core.compose.components.SecondaryOutlineButton
import se.ixdazo.viktklubb.core.compose.components.SubtleDivider
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.accentIcon
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing

/**
 * Shows the program table. The estimated end date row appears only when estimatedEndDate is
 * non-null. The pace row is gated by editPaceRowVisibility, and its pencil by
 * editPaceButtonVisibility. The diet type row depends on dietTypeRowVisibility. The fasting-days
 * row needs both fastDaysRowVisibility and a non-null fastingDays. Every other row always shows.
 * Dividers are arranged so none trails the last row shown: rows up to the pace row add their
 * divider after themselves, the program type row adds none, and the later optional rows add theirs
 * before themselves.
 */
@Composable
fun AboutProgramSection(
    onRestartClicked: () -> Unit,
    onEditPaceButtonClicked: () -> Unit,
    onEditFastDaysButtonClicked: () -> Unit,
    estimatedEndDate: String?,
    dailyKcalIntake: String,
    goalPace: String,
    programType: String,
    dietType: String,
    fastingDays: String?,
    fastDaysRowVisibility: Boolean,
    dietTypeRowVisibility: Boolean,
    editPaceRowVisibility: Boolean,
    editPaceButtonVisibility: Boolean,
) {

    // The Column pads only the start. Each child row adds its own end padding, so dividers and
    // text stop Spacing.large short of the right edge. The edit-icon boxes align to the outer Box,
    // not the padded Row, so they reach into that end margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.backgroundLightTranslucent())
            .padding(top = Spacing.large, bottom = Spacing.small, start = Spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(end = Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is the header's only weighted child. It takes all the width left after the
            // restart button is measured, which pushes the button to the end.
            Text(
                text = stringResource(R.string.label_about_program),
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Headline5()
            )
            // Restart is always shown, whatever the visibility flags say; tapping it only calls
            // onRestartClicked.
            SecondaryOutlineButton(title = stringResource(R.string.action_restart),
                onClick = onRestartClicked)
        }

        // A null end date hides both this row and its divider, so the table starts directly with
        // the calorie row.
        if (estimatedEndDate != null) {
            Row(
                modifier = Modifier
                    .height(Dimens.Regular.rowHeight)
                    .padding(end = Spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.label_plan_estimated_end_date),
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Text2()
                )
                // Like every value cell here, this has the same 2f weight as its label. With 300
                // of free width, for example, label and value get 150 each, so values line up in
                // one column down the table.
                Text(
                    text = estimatedEndDate,
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Body2()
                )
            }
            SubtleDivider(Modifier.padding(end = Spacing.large))
        }

        Row(
            modifier = Modifier
                .height(Dimens.Regular.rowHeight)
                .padding(end = Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.label_daily_calorie_intake),
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Text2()
            )
            Text(
                text = dailyKcalIntake,
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Body2()
            )
        }
        SubtleDivider(Modifier.padding(end = Spacing.large))
        // When this flag is false, the pace row and its divider are both skipped.
        // editPaceButtonVisibility is then never read.
        if(editPaceRowVisibility) {
            // Stacking the Row and the icon box in a Box draws the pencil over the row's end
            // instead of giving it a slot. The label and value halves therefore keep the same
            // widths whether or not the icon is shown.
            Box() {
                Row(
                    modifier = Modifier
                        .height(Dimens.Regular.rowHeight)
                        .padding(end = Spacing.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.label_pace),
                        modifier = Modifier.weight(2f),
                        style = ThemeTextStyle.Text2()
                    )
                    Text(
                        text = goalPace,
                        modifier = Modifier.weight(2f),
                        style = ThemeTextStyle.Body2()
                    )
                }
                // The pencil and its click target exist only while editPaceButtonVisibility is
                // true. Otherwise the pace value is display-only.
                if (editPaceButtonVisibility) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(Dimens.Regular.rowHeight)
                            .clickable(
                                enabled = true,
                                onClick = onEditPaceButtonClicked
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_edit_outline),
                            contentDescription = "Edit pen",
                            colorFilter = ColorFilter.tint(Colors.accentIcon()),
                        )

                    }
                } else {
                    // With no edit button, an empty, non-clickable square of the same rowHeight
                    // size sits at the same aligned spot. It has no content and no click handler.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(Dimens.Regular.rowHeight)
                    )
                }
            }
            SubtleDivider(Modifier.padding(end = Spacing.large))
        }
        // The program type row is unconditional and ends without a divider. Any row after it
        // supplies its own leading divider.
        Row(
            modifier = Modifier
                .height(Dimens.Regular.rowHeight)
                .padding(end = Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.label_program_type),
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Text2()
            )
            Text(
                text = programType,
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Body2()
            )
        }
        // The divider comes inside the condition and ahead of the row. Hiding the diet type
        // therefore removes both, with no dangling separator under the program type.
        if(dietTypeRowVisibility) {
            SubtleDivider(Modifier.padding(end = Spacing.large))
            Row(
                modifier = Modifier
                    .height(Dimens.Regular.rowHeight)
                    .padding(end = Spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.label_diet_type),
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Text2()
                )
                Text(
                    text = dietType,
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Body2()
                )
            }
        }
        // Both conditions must hold. A true flag with null fastingDays hides the row, which also
        // lets the Text below take fastingDays as a non-null String.
        if (fastDaysRowVisibility && fastingDays != null) {
            SubtleDivider(Modifier.padding(end = Spacing.large))
            Box() {
                Row(
                    modifier = Modifier
                        .height(Dimens.Regular.rowHeight)
                        .padding(end = Spacing.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.label_diet_5_2),
                        modifier = Modifier.weight(2f),
                        style = ThemeTextStyle.Text2()
                    )
                    // The inner Row holds the value inside the same right half as the other
                    // values. Its single child has weight 1f and fills that half entirely.
                    Row(
                        modifier = Modifier.weight(2f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = fastingDays,
                            modifier = Modifier.weight(1f),
                            style = ThemeTextStyle.Body2()
                        )
                    }
                }
                // Unlike the pace row, this pencil has no separate flag. Whenever the fasting-days
                // row is visible, tapping its end calls onEditFastDaysButtonClicked.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(Dimens.Regular.rowHeight)
                        .clickable(
                            enabled = true,
                            onClick = onEditFastDaysButtonClicked
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_edit_outline),
                        contentDescription = "Edit pen",
                        colorFilter = ColorFilter.tint(Colors.accentIcon()),
                    )

                }
            }
        }
    }
}

/**
 * Shows the personal measurements table with four rows that are always present: start weight,
 * current weight, height and starting waist, with a divider between each pair and none after the
 * last. Only start weight and starting waist can be edited. The start weight pencil depends on
 * startWeightButtonVisibility, while the waist pencil is always shown.
 */
@Composable
fun AboutMeSection(
    startWeightLabel: String,
    currentWeightLabel: String,
    heightLabel: String,
    startWaistLabel: String,
    startWeightButtonVisibility: Boolean,
    onEditStartWeightButtonClicked: () -> Unit,
    onEditStartWaistButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.backgroundLightTranslucent())
            .padding(top = Spacing.large, bottom = Spacing.small, start = Spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This header has no button, so the title is not weighted. A small bottom padding
        // separates the header from the first row.
        Row(
            modifier = Modifier.padding(end = Spacing.large, bottom = Spacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.label_about_me),
                style = ThemeTextStyle.Headline5()
            )
        }

        // The Box lets the optional pencil be overlaid on the start weight row without changing
        // the label and value widths.
        Box()  {
            Row(
                modifier = Modifier
                    .height(Dimens.Regular.rowHeight)
                    .padding(end = Spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.label_start_weight),
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Text2()
                )
                Text(
                    text = startWeightLabel,
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Body2()
                )
            }
            // When the flag is false, nothing is put in the pencil's place, unlike the pace row in
            // AboutProgramSection, which keeps an empty placeholder box.
            if(startWeightButtonVisibility) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(Dimens.Regular.rowHeight)
                        .clickable(
                            enabled = true,
                            onClick = onEditStartWeightButtonClicked
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_edit_outline),
                        contentDescription = "Edit pen",
                        colorFilter = ColorFilter.tint(Colors.accentIcon()),
                    )

                }
            }
        }
        // Current weight and height are never editable here. Their rows are plain Rows with no
        // overlay Box.
        SubtleDivider(Modifier.padding(end = Spacing.large))
        Row(
            modifier = Modifier
                .height(Dimens.Regular.rowHeight)
                .padding(end = Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.label_current_weight),
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Text2()
            )
            Text(
                text = currentWeightLabel,
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Body2()
            )
        }
        SubtleDivider(Modifier.padding(end = Spacing.large))
        Row(
            modifier = Modifier
                .height(Dimens.Regular.rowHeight)
                .padding(end = Spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.label_height),
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Text2()
            )
            Text(
                text = heightLabel,
                modifier = Modifier.weight(2f),
                style = ThemeTextStyle.Body2()
            )
        }
        SubtleDivider(Modifier.padding(end = Spacing.large))
        // The starting waist row is last, so no divider follows it.
        Box()  {
            Row(
                modifier = Modifier
                    .height(Dimens.Regular.rowHeight)
                    .padding(end = Spacing.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.label_starting_waist),
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Text2()
                )
                Text(
                    text = startWaistLabel,
                    modifier = Modifier.weight(2f),
                    style = ThemeTextStyle.Body2()
                )
            }
            // The waist pencil is shown unconditionally, so onEditStartWaistButtonClicked can
            // always be triggered from this table.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(Dimens.Regular.rowHeight)
                    .clickable(
                        enabled = true,
                        onClick = onEditStartWaistButtonClicked
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_edit_outline),
                    contentDescription = "Edit pen",
                    colorFilter = ColorFilter.tint(Colors.accentIcon()),
                )

            }
        }
    }
}
