/*
 * Wraps the list of external sources, which itself is never null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
class ThirdPartiesApiModel(
    val externalSources: List<ThirdPartyApiModel>,
)
