/*
 * Pairs one view with a transition name and turns it into the platform's android.util.Pair form.
 */
package se.ixdazo.viktklubb.features.viewtransitions

import android.util.Pair
import android.view.View

class SharedElementTransitionBinding(
    private val view: View,
    private val transitionName: String,
) {
    fun toAndroidUtilPair(): Pair<View, String> {
        return (Pair.create(view, transitionName))
    }
}
