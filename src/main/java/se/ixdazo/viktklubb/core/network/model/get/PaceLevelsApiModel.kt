/*
 * Groups the available pace levels with the recommended initial pace value.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class PaceLevelsApiModel(
    val levels: List<PaceLevelApiModel>,
    val recommendedInitialPace: Float
)
