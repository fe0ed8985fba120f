/*
 * Carries preformatted labels and a button flag that WeightPlanContent passes into AboutMeSection.
 */
package se.ixdazo.viktklubb.features.weightplan

data class UserDetailsTable(
    val startWeightLabel: String,
    val currentWeightLabel: String,
    val userHeightCmLabel: String,
    val userStartWaistCmLabel: String,
    val startWeightButtonVisibility: Boolean,
)
