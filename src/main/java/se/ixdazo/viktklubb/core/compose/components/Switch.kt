/*
 * Wraps the Material switch and gives it theme thumb and track colours for the checked and
 * unchecked states. Only the disabled checked state gets its own colours here.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.androidSwitchThumbChecked
import se.ixdazo.viktklubb.core.compose.theme.androidSwitchThumbDefault
import se.ixdazo.viktklubb.core.compose.theme.androidSwitchTrackChecked
import se.ixdazo.viktklubb.core.compose.theme.androidSwitchTrackDefault

@Composable
fun Switch(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // The call is fully qualified because this function shares the name Switch. An unqualified
    // call would resolve back to this function and recurse.
    androidx.compose.material.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Colors.androidSwitchThumbChecked(),
            checkedTrackColor = Colors.androidSwitchTrackChecked(),
            uncheckedThumbColor = Colors.androidSwitchThumbDefault(),
            uncheckedTrackColor = Colors.androidSwitchTrackDefault(),
            disabledCheckedThumbColor = Colors.androidSwitchThumbChecked().copy(alpha = 0.3f),
            disabledCheckedTrackColor = Colors.androidSwitchTrackChecked().copy(alpha = 0.3f),
        ),
    )
}
