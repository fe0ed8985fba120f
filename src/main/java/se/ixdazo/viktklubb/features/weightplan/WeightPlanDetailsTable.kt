/*
 * Carries the program's preformatted labels and visibility flags. WeightPlanContent passes them
 * into AboutProgramSection only when the state is Content.
 */
package se.ixdazo.viktklubb.features.weightplan

data class WeightPlanDetailsTable(
    val estimatedEndDate: String?,
    val recommendedKCalPerDay: String,
    val pacePerWeek: String,
    val programTypeLabel: String,
    val dietTypeLabel: String,
    val kcalRestrictedDays: String?,
    val dietTypeRowVisibility: Boolean,
    val fastDaysRowVisibility: Boolean,
    val editPaceRowVisibility: Boolean,
    val editPaceButtonVisibility: Boolean,
)
