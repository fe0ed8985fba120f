/*
 * Holds one food as received from the network; only id, kind and quickStore are non-nullable, so
 * every other field may be absent.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class FoodApiModel(
    val id: Long,
    val brandName: String?,
    val energyDistribution: EnergyDistributionApiModel?,
    val kcalPerUnit: Float?,
    val kind: String,
    val macronutrients: MacronutrientsPerUnitApiModel?,
    val name: String?,
    val quickStore: Boolean,
    val unitName: String?,
    val images: List<ImageApiModel>?
)
