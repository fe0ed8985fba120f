/*
 * Gson-facing model of one measurement notification: its type string plus metadata.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MeasurementResultApiModel(
    val notificationType: String,
    val metaData: MeasurementResultMetaDataApiModel
)
