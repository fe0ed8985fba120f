/*
 * Holds nullable energy shares from fat, carbs, protein and alcohol as strings, with its own
 * one-line text form.
 */
package se.ixdazo.viktklubb.core.network.model.get

/**
 * Contains the energy percentages from fat, carbs, protein and alcohol.
 */
data class EnergyDistributionApiModel(
    val energyPercentageFromFat: String?,
    val energyPercentageFromCarbs: String?,
    val energyPercentageFromProtein: String?,
    val energyPercentageFromAlcohol: String?
) {
    /**
     * Replaces the generated data class text, and a null share prints as the word null.
     */
    override fun toString(): String {
        return "EnergyDistributionApiModel = energyPercentageFromFat: $energyPercentageFromFat," +
            " energyPercentageFromCarbs: $energyPercentageFromCarbs," +
            " energyPercentageFromProtein: $energyPercentageFromProtein," +
            " energyPercentageFromAlcohol: $energyPercentageFromAlcohol"
    }
}
