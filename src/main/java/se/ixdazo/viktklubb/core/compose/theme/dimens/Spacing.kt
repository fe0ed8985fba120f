/*
 * Fixed spacing scale from 6dp to 24dp; the 32dp step stays private here.
 */
package se.ixdazo.viktklubb.core.compose.theme.dimens

import androidx.compose.ui.unit.dp

object Spacing {
    val tiny = 6.dp
    val small = 8.dp
    val medium = 12.dp
    val large = 16.dp
    val XL = 24.dp
    private val XXL = 32.dp
}
