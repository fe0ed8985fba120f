/*
 * Bundles a start-weight update permission flag with user, program and plan models.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class WeightPlanApiModel(
    val allowedToUpdateStartWeight: Boolean,
    val user: UserApiModel,
    val program: ProgramApiModel,
    val plan: PlanApiModel
)
