/*
 * Carries a list of weight entries as body measurement models.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class WeightHistoryApiModel(
    val weight: List<BodyMeasurementApiModel>
)
