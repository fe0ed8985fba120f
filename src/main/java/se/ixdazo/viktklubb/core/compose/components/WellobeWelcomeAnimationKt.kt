/*
 * Plays the splash-screen Lottie animation once, at a height taken from a dimension resource.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import se.ixdazo.viktklubb.loggbok.R

@Composable
fun WellobeWelcomeAnimation() {
    // The composition loads asynchronously and is null until ready, and LottieAnimation draws
    // nothing while it is null.
    val preloaderLottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.wellobe_splashscreen_animation),
    )

    // Progress runs from 0 to 1 once the composition is available, and reading it by delegation
    // recomposes on each frame.
    val preloaderProgress by animateLottieCompositionAsState(
        composition = preloaderLottieComposition,
    )

    LottieAnimation(
        composition = preloaderLottieComposition,
        progress = preloaderProgress,
        modifier = Modifier.height(dimensionResource(R.dimen.auth_logo_height)),
    )
}
