/*
 * Holds an optional new start weight and waist, each null unless given.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class ChangeStartParametersApiPostModel(
    val startWeight: Float? = null,
    val startWaist: Float? = null
)
