/*
 * Five label strings: start weight, start BMI, weight to lose, target weight, target BMI.
 */
package se.ixdazo.viktklubb.features.weightplan.basics

data class LoseWeightPlanBasicsLabels(
        val startWeightLabel: String,
        val startBmiLabel: String,
        val weightToLoseLabel: String,
        val targetWeightLabel: String,
        val targetBmiLabel: String
)
