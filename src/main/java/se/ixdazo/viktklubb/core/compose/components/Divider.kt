/*
 * Wraps the Material Divider in two themed variants that differ only in color and thickness and
 * share a zero start indent. A null modifier falls back to the empty Modifier, so both accept null
 * safely.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.appsDividerDefault
import se.ixdazo.viktklubb.core.compose.theme.appsDividerMedium
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens

/**
 * The modifier can be omitted; thickness comes from Dimens.Regular, so it follows that shared
 * dimension set.
 */
@Composable
fun DefaultDivider(modifier: Modifier? = null) {
  androidx.compose.material.Divider(
    modifier = modifier ?: Modifier,
    color = Colors.appsDividerDefault(),
    thickness = Dimens.Regular.dividerThickness,
    startIndent = 0.dp,
  )
}

/**
 * Unlike DefaultDivider, the modifier has no default, so callers must pass one or an explicit
 * null; thickness is fixed at 1.dp.
 */
@Composable
fun SubtleDivider(modifier: Modifier?) {
  androidx.compose.material.Divider(
    modifier = modifier ?: Modifier,
    color = Colors.appsDividerMedium(),
    thickness = 1.dp,
    startIndent = 0.dp,
  )
}
