/*
 * Holds weight entries, as body measurement models, for one chart series.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class WeightPlanChartSeriesApiModel(
    val weight: List<BodyMeasurementApiModel>
)
