/*
 * Plays a bundled Lottie animation in an endless loop, recolored with an accent color fetched
 * through an injected resources provider. Each constructor runs the same setup right after super,
 * so the view starts animating as soon as it is created.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.annotation.ColorInt

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

/**
 * Custom view that displays a looping, tinted loading animation.
 */
class ProgressIndicatorView : LottieAnimationView, KoinComponent {
	constructor(context: Context) : super(context) { init() }
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

	/**
	 * The delegate is set up before any secondary constructor body runs, so init can already use
	 * it.
	 */
	private val resourcesProvider: ContextResourcesProvider by inject()

	private fun init() {
		setAnimation(R.raw.progress_indicator_animation)
		repeatCount = LottieDrawable.INFINITE
		setTint(resourcesProvider.getColor(R.color.accent_progress_indicator))
		playAnimation()
	}

	private fun setTint(@ColorInt colorInt: Int) {
		// Only the stroke under the progress/rectangle layers is recolored; SRC_ATOP replaces its
		// color but keeps its alpha.
		addValueCallback(KeyPath("progress", "rectangle", "stroke"), LottieProperty.COLOR_FILTER) {
			PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
		}
	}
}
