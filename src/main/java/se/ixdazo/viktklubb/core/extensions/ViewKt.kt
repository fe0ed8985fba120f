/*
 * View helpers for resource strings and for fades that load the app's fade animations, override
 * their duration and drive visibility from animation callbacks.
 */
package se.ixdazo.viktklubb.core.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import se.ixdazo.viktklubb.loggbok.R

fun View.getString(resId: Int): String = context.getString(resId)


fun View.fadeIn(duration: Long) {
    val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
    fadeIn.apply {
        // Overrides whatever duration the animation resource sets.
        setDuration(duration)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view is shown when the fade starts and stays visible afterward.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    startAnimation(fadeIn)
}

fun View.fadeOut(duration: Long) {
    val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out)
    fadeOut.apply {
        setDuration(duration)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Forced visible so that a hidden view still shows the fade.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE rather than GONE keeps the view's layout space after the fade.
                visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    startAnimation(fadeOut)
}
