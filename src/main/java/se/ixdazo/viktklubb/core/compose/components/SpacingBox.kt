/*
 * Square spacer boxes whose width and height both equal a theme spacing value, so the same gap
 * works inside either rows or columns.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing

@Composable
fun SmallSpacingBox() {
    Box(modifier = Modifier.size(Spacing.small))
}

@Composable
fun LargeSpacingBox() {
    Box(modifier = Modifier.size(Spacing.large))
}
