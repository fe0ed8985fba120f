/*
 * Serializable activity record whose fields can only be set inside the class or by
 * deserialization.
 */
package se.ixdazo.viktklubb.model

import java.io.Serializable

@Suppress("ImplicitNullableNothingType")
class ActivitySearchResultLegacy : Serializable {
    var id: Long = 0
        private set
    var name: String? = null
        private set
    var met = 0f
        private set
    private var strength = false

    var kcalBurnedIn30Minutes = 0f
        private set

    val isStrength: Boolean
        get() = strength || met == 0f

    val isCardio: Boolean
        get() = !isStrength

    val kind
        get() = when {
            isStrength -> ActivityKind.STRENGTH
            else -> ActivityKind.CARDIO
        }

}
