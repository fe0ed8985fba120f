/*
 * Draws a short accent line, a black divider 44 dp wide and 2 dp thick.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.coreBlack

@Composable
fun Underline(modifier: Modifier = Modifier) {
    // The caller's modifier is kept, and the fixed width is appended to it.
    Divider(
        modifier = modifier.width(44.dp),
        color = Colors.coreBlack(),
        thickness = 2.dp
    )
}
