/*
 * Shows a looping Lottie loading animation, centred in a transparent full-size area and tinted
 * with the theme's accent colour. The composition is loaded, its progress is driven forever, and a
 * colour-filter override is built; then all three go to LottieAnimation inside the theme.
 */
package se.ixdazo.viktklubb.core.compose.components

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.accentProgressIndicator
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun ProgressIndicator() {
    // The composition loads asynchronously and is null at first, so the animation draws nothing
    // until the raw resource has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_indicator_animation))
    // With IterateForever, progress keeps wrapping from 1 back to 0, so the spinner never stops
    // while it is on screen.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Replaces the colours of the layers matched by the key path "progress" / "rectangle" /
    // "stroke" with the accent colour; SRC_ATOP keeps each pixel's own alpha, so the stroke's
    // shape and fading stay as drawn.
    val properties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            PorterDuffColorFilter(Colors.accentProgressIndicator().toArgb(), PorterDuff.Mode.SRC_ATOP),
            "progress", "rectangle", "stroke"
        )
    )

    ShipTheme {
        Surface(color = Colors.transparent()) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed size from Dimens keeps the animation the same size whatever fills the
                // column around it.
                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier.size(Dimens.Regular.progressIndicatorSize),
                    dynamicProperties = properties
                )
            }
        }
    }
}
