package se.ixdazo.viktklubb.core.compose.theme.dimens

import androidx.compose.ui.unit.dp

/**
 * This is the shared spacing scale from 6dp to 24dp. The 32dp step stays private to this object.
 */
object Spacing {
    val Tiny = 6.dp
    val Small = 8.dp
    val Medium = 12.dp
    val Large = 16.dp
    val XL = 24.dp
    private val XXL = 32.dp
}
