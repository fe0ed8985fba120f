/*
 * Carries a list of waist entries as body measurement models.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class WaistHistoryApiModel(
    val waist: List<BodyMeasurementApiModel>
)
