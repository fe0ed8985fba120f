/*
 * Describes one external source by a required type and optional name.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
class ThirdPartyApiModel(
    val name: String?,
    val sourceType: String
)
