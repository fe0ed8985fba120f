/*
 * Data binding adapters that start a Lottie animation or a view fade-in from a boolean flag, each
 * after a short delay posted on the view.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import se.ixdazo.viktklubb.core.extensions.fadeIn

class LottieBindings {
    @BindingAdapter("playAnimation", requireAll = true)
    fun LottieAnimationView.playAnimation(shouldPlay: Boolean?) {
        // Play only on true while idle; false, null, or true while already animating hide the view
        // and rewind it to frame 0.
        if (shouldPlay == true && !isAnimating) {
            // The view becomes visible only when the delayed playback starts, 200 ms later.
            postDelayed({
                this.visibility = View.VISIBLE
                this.playAnimation()
            }, 200)
        } else {
            visibility = View.INVISIBLE
            frame = 0
        }
    }

    @BindingAdapter("startFadeIn")
    fun View.startFadeIn(shouldFadeIn: Boolean?) {
        // False or null does nothing, so the view is never faded back out.
        if (shouldFadeIn == true) {
            postDelayed({
                fadeIn(300)
            }, 400)
        }
    }
}
