/*
 * The companion builds the starting state for each entry point: logging a meal, linking a scanned
 * barcode to a foodstuff or to an ingredient, or editing an existing foodstuff.
 * barcodeConnectionMode and editMode tell these apart. The default category and day are evaluated
 * each time a model is built without them, not once. minimumRequiredDataAvailable is recomputed on
 * every read and kept out of the parcel. For example, a custom unit with a name and kcal but
 * gramsPerUnit null counts as 0 g and fails the check.
 */
package se.ixdazo.viktklubb.features.create.foodstuff

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * What the foodstuff creator edits. The creator copies it on every field change, so all fields are
 * immutable; the fields a user has not filled in yet are null.
 */
@Parcelize
data class CreateFoodstuffModel(
    val foodstuffId: Long? = null,
    val name: String? = null,
    val brandName: String? = null,
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val day: Date = Date.now(),
    val unit: AmountUnit,
    val customUnitName: String? = null,
    val gramsPerUnit: Float? = null,
    val gramsPerMilliliter: Float? = null,
    val kcalPer100g: Int? = null,
    val macronutrientsGramsPer100g: MacronutrientsGrams = MacronutrientsGrams(0f, 0f, 0f, 0f),
    val scannedGtin: String? = null,
    val barcodeConnectionMode: ConnectionMode = ConnectionMode.WITHOUT_CONNECTION,
    val editMode: Boolean = false
) : Parcelable {

    /**
     * A name and the energy are always needed; a custom unit also needs its name and weight.
     */
    @IgnoredOnParcel
    val minimumRequiredDataAvailable: Boolean
        get() = !name.isNullOrBlank() && kcalPer100g != null &&
                (!unit.isCustomUnit || (!customUnitName.isNullOrBlank() && (gramsPerUnit ?: 0f) > 0f))

    companion object {
        // Leaves the id, brand, nutrition and barcode fields at their defaults, so a logged
        // foodstuff starts with no barcode connection and editMode false.
        fun createForLogging(
            category: SectionCategory,
            dayDate: Date,
            amountUnit: AmountUnit,
            name: String
        ) = CreateFoodstuffModel(name = name, category = category, day = dayDate, unit = amountUnit)

        // Differs from createForLogging only in carrying the scanned code and
        // FOODSTUFF_CONNECTION.
        fun createForFoodstuffConnection(
            foodstuffName: String,
            category: SectionCategory,
            dayDate: Date,
            defaultAmountUnit: AmountUnit,
            gtinCode: String
        ) = CreateFoodstuffModel(
            name = foodstuffName,
            category = category,
            day = dayDate,
            unit = defaultAmountUnit,
            scannedGtin = gtinCode,
            barcodeConnectionMode = ConnectionMode.FOODSTUFF_CONNECTION
        )

        // Takes no category or day, so those fall back to the defaults at the moment of the call.
        // gtinCode may be null, which leaves scannedGtin unset while the mode is still
        // INGREDIENT_CONNECTION.
        fun createForIngredientConnection(
            foodstuffName: String,
            amountUnit: AmountUnit,
            gtinCode: String? = null
        ) = CreateFoodstuffModel(
            name = foodstuffName,
            unit = amountUnit,
            scannedGtin = gtinCode,
            barcodeConnectionMode = ConnectionMode.INGREDIENT_CONNECTION
        )

        /**
         * The foodstuff holds its macronutrients per unit; the creator works per 100 g.
         */
        fun createForEdit(foodstuff: Foodstuff): CreateFoodstuffModel {
            // For example, gramsPerUnit 250 gives 100/250 = 0.4, so 10 g fat per unit becomes 4 g
            // per 100 g. A gramsPerUnit of 0 or less gives 0, so every macronutrient comes out 0
            // instead of dividing by zero.
            val per100g = if (foodstuff.gramsPerUnit > 0f) 100f / foodstuff.gramsPerUnit else 0f
            // Negative kcal becomes null, meaning not filled in, and other values are rounded,
            // e.g. 52.4 to 52. A gramsPerMilliliter of 0 or less is also dropped. Category and day
            // are not copied and take their defaults.
            return CreateFoodstuffModel(
                foodstuffId = foodstuff.id,
                name = foodstuff.name,
                brandName = foodstuff.brandName,
                unit = foodstuff.unit,
                customUnitName = foodstuff.unit.localName.takeIf { foodstuff.unit.isCustomUnit },
                gramsPerUnit = foodstuff.gramsPerUnit,
                gramsPerMilliliter = foodstuff.gramsPerMilliliter.takeIf { it > 0f },
                kcalPer100g = foodstuff.kcalPer100g.takeIf { it >= 0f }?.roundToInt(),
                macronutrientsGramsPer100g = with(foodstuff.macronutrientsPerUnit) {
                    MacronutrientsGrams(
                        fat = fatGramsPerUnit * per100g,
                        carbohydrates = carbsGramsPerUnit * per100g,
                        protein = proteinGramsPerUnit * per100g,
                        alcohol = alcoholGramsPerUnit * per100g
                    )
                },
                editMode = true
            )
        }
    }
}
