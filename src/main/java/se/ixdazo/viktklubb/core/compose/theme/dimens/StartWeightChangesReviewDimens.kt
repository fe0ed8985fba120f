/*
 * Base sizes for the start weight review, given as open defaults. Subclasses must supply the goal
 * label style, which is composable and so can only be called during composition.
 */
package se.ixdazo.viktklubb.core.compose.theme.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

abstract class StartWeightChangesReviewDimens {
    open val spacing: Dp = Spacing.XL
    open val iconSize: Dp = Dimens.Regular.IconSize
    open val goalLabelTopMargin: Dp = Spacing.small
    open val paceTipBottomMargin: Dp = Spacing.large

    @Composable
    abstract fun goalLabelStyle(): TextStyle
}
