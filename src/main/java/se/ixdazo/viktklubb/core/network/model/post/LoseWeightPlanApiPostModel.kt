/*
 * Request body for a weight-loss plan: keepWeight defaults to false, initialPace may be null, and
 * desiredWeight is required.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class LoseWeightPlanApiPostModel(
    val height: Int,
    val startWeight: Float,
    val startWaist: Int,
    val birthdate: String,
    val male: Boolean,
    val calRestrictedDays: List<String>?,
    val keepWeight: Boolean = false,
    val initialPace: Float?,
    val desiredWeight: Float
)
