/*
 * Response wrapping measurement notifications; the constructor default is an empty list.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MeasurementResultsApiModel(
    val notifications: List<MeasurementResultApiModel> = emptyList()
)
