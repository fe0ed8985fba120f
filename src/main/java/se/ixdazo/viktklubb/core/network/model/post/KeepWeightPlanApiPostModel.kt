/*
 * Request body for a weight-maintenance plan, with keepWeight defaulting to true, unlike the
 * lose-weight body.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class KeepWeightPlanApiPostModel(
    val height: Int,
    val startWeight: Float,
    val startWaist: Int,
    val birthdate: String,
    val male: Boolean,
    val calRestrictedDays: List<String>?,
    val keepWeight: Boolean = true,
    val desiredKeepWeightWarningKg: Int
)
