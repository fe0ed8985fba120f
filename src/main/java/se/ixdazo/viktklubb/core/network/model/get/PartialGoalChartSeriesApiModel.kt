/*
 * Carries four lists of body measurements as one value: weight, expected, estimated and ideal.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class PartialGoalChartSeriesApiModel(
	val weight: List<BodyMeasurementApiModel>,
	val expected: List<BodyMeasurementApiModel>,
	val estimated: List<BodyMeasurementApiModel>,
	val ideal: List<BodyMeasurementApiModel>
)
