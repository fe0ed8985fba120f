/*
 * Makes the status and navigation bars transparent with dark icons, using the Accompanist system
 * UI controller.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.transparent

@Composable
fun TransparentSystemNavEffect() {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs the call after each successful recomposition, not during composition itself.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Colors.transparent(),
            darkIcons = true,
            isNavigationBarContrastEnforced = false,
        )
    }
}
