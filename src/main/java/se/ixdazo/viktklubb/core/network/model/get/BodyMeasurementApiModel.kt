/*
 * One body measurement value for a day; the day defaults to the current time at construction.
 */
package se.ixdazo.viktklubb.core.network.model.get

import org.joda.time.DateTime

data class BodyMeasurementApiModel(
    val value: Float = 0f,
    val day: DateTime = DateTime.now()
)
