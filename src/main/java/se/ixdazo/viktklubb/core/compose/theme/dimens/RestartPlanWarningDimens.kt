/*
 * Base restart-plan warning sizes; Dimens.Relative overrides spacing on short screens.
 */
package se.ixdazo.viktklubb.core.compose.theme.dimens

import androidx.compose.ui.unit.Dp

abstract class RestartPlanWarningDimens {
    open val spacing: Dp = Spacing.XL
}
