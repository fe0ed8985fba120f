/*
 * Holds the app's custom Compose font families, built from bundled font resources.
 */
package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import se.ixdazo.viktklubb.loggbok.R

object Font {
    /**
     * Five faces keyed by weight, from Light to Bold; Compose picks the face matching the
     * requested FontWeight.
     */
    val poppins = FontFamily(
        listOf(
            Font(R.font.poppins_light_ttf, weight = FontWeight.Light),
            Font(R.font.poppins_ttf, weight = FontWeight.Normal),
            Font(R.font.poppins_medium_ttf, weight = FontWeight.Medium),
            Font(R.font.poppins_semibold_ttf, weight = FontWeight.SemiBold),
            Font(R.font.poppins_bold_ttf, weight = FontWeight.Bold)
        )
    )

    /**
     * A single face registered at Font's default Normal weight, so other weights have no face of
     * their own.
     */
    val hurme = FontFamily(
        listOf(
            Font(R.font.hurmegeometricsans4_bold)
        )
    )
}
