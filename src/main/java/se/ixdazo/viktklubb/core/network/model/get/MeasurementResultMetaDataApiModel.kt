/*
 * Carries optional goal details attached to a measurement result; every field defaults to null
 * when the value is absent.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MeasurementResultMetaDataApiModel(
    val targetDelta: Float? = null,
    val partialGoalType: String? = null,
    val finalGoal: Boolean? = null,
    val partialGoalId: Long? = null,
    val targetUserWeight: Float? = null
)
