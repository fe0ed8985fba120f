/*
 * Holds a weight plan's start values, height, target weight and Joda DateTime dates. Only
 * dateAchieved may be null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class PlanApiModel(
	val desiredWeight: Float,
	val estimatedEndDate: DateTime,
	val height: Int,
	val keepWeight: Boolean,
	val startWaist: Float,
	val startWeight: Float,
	val weightPlanStartDate: DateTime,
	val dateAchieved: DateTime?
)
