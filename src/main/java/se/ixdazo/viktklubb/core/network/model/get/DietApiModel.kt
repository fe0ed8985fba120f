/*
 * Holds whether a diet limits calories, plus its optional kcal cap.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class DietApiModel(
    val calorieRestricted: Boolean,
    val maxKcal: Float?
)
