/*
 * Converts whole dp counts to sp through the current LocalDensity, so the text keeps its dp size
 * whatever the font scale.
 */
package se.ixdazo.viktklubb.core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Dp to sp divides by the density's fontScale.
 */
private fun textDp(dp: Int, density: Density): TextUnit = density.run {
    dp.dp.toSp()
}

@Composable
fun Int.getTextDp(): TextUnit = textDp(this, LocalDensity.current)

/**
 * The fraction is dropped before converting, so 12.7.dp becomes 12 dp.
 */
@Composable
fun Dp.getTextDp(): TextUnit = textDp(this.value.toInt(), LocalDensity.current)
