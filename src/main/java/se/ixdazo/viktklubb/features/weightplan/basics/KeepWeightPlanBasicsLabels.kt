/*
 * Groups three display strings: the start weight, warning delta and BMI-to-hold labels.
 */
package se.ixdazo.viktklubb.features.weightplan.basics

data class KeepWeightPlanBasicsLabels(
        val startWeightLabel: String,
        val warningDeltaLabel: String,
        val bmiToHoldLabel: String
)
