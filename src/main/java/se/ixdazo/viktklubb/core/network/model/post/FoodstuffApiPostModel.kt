/*
 * Builds the request body for posting a foodstuff by copying names, densities and unit from a
 * Foodstuff and turning its energy split into whole-number percentages.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Foodstuff

@Keep
data class FoodstuffApiPostModel(
    val name: String,
    val brandName: String?,
    val gramsPerMilliliter: Float?,
    val gramsPerUnit: Float?,
    val kcalPer100g: Int,
    val unitName: String,
    val fatPercent: Int?,
    val carbohydratePercent: Int?,
    val proteinPercent: Int,
    val alcoholPercent: Int?
) {
    companion object {
        /**
         * Each energy share is multiplied by 100 and truncated, so a fat share of 0.259 becomes
         * 25, and the unit is sent by its apiName.
         */
        fun withFoodstuff(foodstuff: Foodstuff) = FoodstuffApiPostModel(
            name = foodstuff.name,
            brandName = foodstuff.brandName,
            gramsPerMilliliter = foodstuff.gramsPerMilliliter,
            gramsPerUnit = foodstuff.gramsPerUnit,
            kcalPer100g = foodstuff.kcalPer100g.toInt(),
            unitName = foodstuff.unit.apiName,
            fatPercent = (foodstuff.energyDistribution.fatPercent * 100f).toInt(),
            carbohydratePercent = (foodstuff.energyDistribution.carbohydratePercent * 100f).toInt(),
            proteinPercent = (foodstuff.energyDistribution.proteinPercent * 100f).toInt(),
            alcoholPercent = (foodstuff.energyDistribution.alcoholPercent * 100f).toInt(),
        )
    }
}
