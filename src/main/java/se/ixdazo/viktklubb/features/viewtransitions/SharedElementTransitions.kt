/*
 * Collects view-to-name bindings, created only through empty() or with() because the constructor
 * is private, and turns them into an array of platform pairs.
 */
package se.ixdazo.viktklubb.features.viewtransitions

import android.util.Pair
import android.view.View

@Suppress("TooManyFunctions")
class SharedElementTransitions private constructor(
    creationList: List<SharedElementTransitionBinding>,
) : ArrayList<SharedElementTransitionBinding>(creationList) {

    companion object {
        fun empty() = SharedElementTransitions(emptyList())
        fun with(vararg bindings: SharedElementTransitionBinding) = SharedElementTransitions(bindings.toList())
    }

    /**
     * The array keeps list order, and an empty collection yields an empty array.
     */
    fun toBindingsUtilPairArray(): Array<Pair<View, String>> =
        map { it.toAndroidUtilPair() }.toTypedArray()
}
