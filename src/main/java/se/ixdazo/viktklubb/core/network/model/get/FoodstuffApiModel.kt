/*
 * Immutable record of one foodstuff: its name, energy and macronutrient figures, units, barcodes
 * and owner, with nested types for the grouped parts.
 */
package se.ixdazo.viktklubb.core.network.model.get

/**
 * possibleUnits is a LinkedHashMap, so it iterates in insertion order, and mainCategory is typed
 * Any, so readers must cast it.
 */
data class FoodstuffApiModel(
    val id: Long,
    val name: String,
    val fatPercent: Float?,
    val carbohydratePercent: Float?,
    val proteinPercent: Float?,
    val alcoholPercent: Float?,
    val brandName: String?,
    val energyDistribution: EnergyDistributionApiModel,
    val foodType: String,
    val gramsPerMilliliter: Float?,
    val gramsPerUnit: Float?,
    val gtins: GtinsApiModel?,
    val isFavourite: Boolean,
    val kcalPer100g: Float?,
    val kcalPerUnit: Float?,
    val kind: String,
    val macronutrients: MacronutrientsPerUnitApiModel,
    val mainCategory: Any,
    val possibleUnits: LinkedHashMap<String, Float>,
    val quickStore: Boolean,
    val unitName: String,
    val user: UserIdApiModel,
    val visibilityStatus: String,
    val descriptivePackageSize: String?
)
