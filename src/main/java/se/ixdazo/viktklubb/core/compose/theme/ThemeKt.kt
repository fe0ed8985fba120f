@file:JvmName("ThemeKt")

package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only primary is overridden. Other colors keep lightColors defaults, and Typography() is
 * Material's default, not Poppins.
 */
@Composable
fun ShipTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only the light palette is used; darkTheme does not change the colors.
    MaterialTheme(
        colors = lightColors(primary = Colors.accentDefault()),
        typography = Typography(),
        shapes = shapes,
        content = content
    )
}
