/*
 * Describes one foodstuff search hit; id, name and unit are required, while brand, quick-store
 * flag, kcal per unit and macronutrients may be null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class UserFoodstuffSearchResultApiModel(
    val id: Long,
    val name: String,
    val brandName: String?,
    val unitName: String,
    val quickStore: Boolean?,
    val kcalPerUnit: Float?,
    val macronutrients: MacronutrientsPerUnitApiModel?
)
