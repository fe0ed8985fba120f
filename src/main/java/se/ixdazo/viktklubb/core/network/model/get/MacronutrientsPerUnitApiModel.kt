/*
 * Grams of fat, carbs, protein and alcohol per unit, all non-null floats.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class MacronutrientsPerUnitApiModel(
    val fatGramsPerUnit: Float,
    val carbsGramsPerUnit: Float,
    val proteinGramsPerUnit: Float,
    val alcoholGramsPerUnit: Float
)
