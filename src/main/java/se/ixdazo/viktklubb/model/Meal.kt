/*
 * Models one meal of a day as a list of food items, a hidden flag and a recommended calorie
 * figure, and works out every total from the items each time it is read. The meal's category comes
 * from its update path. Calorie, gram and percentage breakdowns are sums over the items. It is
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same field order: path,
 * item count, each item, hidden as an int, then recommended kcal.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import se.ixdazo.viktklubb.utils.CategoriesLocal
import timber.log.Timber

data class Meal(
    val updateUrl: String,
    val foodItems: List<FoodItem>,
    val hidden: Boolean = false,
    val recommendedKcal: Float
) : Parcelable {

    @Suppress("MemberVisibilityCanBePrivate")
    val category: SectionCategory
        get() {
            // Only these five exact paths map to a category. Any other path logs an error and
            // reports BREAKFAST, so several meals with unknown paths would all claim BREAKFAST.
            return when (updateUrl) {
                "/food/breakfast" -> SectionCategory.BREAKFAST
                "/food/dinner" -> SectionCategory.DINNER
                "/food/lunch" -> SectionCategory.LUNCH
                "/food/snack" -> SectionCategory.SNACK
                "/food/supper" -> SectionCategory.SUPPER
                else -> {
                    Timber.e(
                        "Can't properly map updateUrl to category: $updateUrl. BREAKFAST was used."
                    )
                    SectionCategory.BREAKFAST
                }
            }
        }

    /**
     * Adds each item's kcal as a Double and narrows the sum to Float; an empty list gives 0.
     */
    val intakeKcal: Float
        get() = foodItems.sumByDouble { it.kcal.toDouble() }.toFloat()

    @Suppress("unused")
    val dailyKcalIntakeShare: Float
        get() = CategoriesLocal.dailyKcalIntakeShare(category)

    /**
     * Looks only at the item list; hidden and recommendedKcal play no part.
     */
    fun isEmpty(): Boolean = foodItems.isEmpty()

    /**
     * Each item contributes its kcal times its percentage share. For example, an item of 200 kcal
     * with fatPercent 30 adds 200 × 0.30 = 60 fat kcal. All four sums are recomputed on every
     * read.
     */
    val macronutrientsCalories: MacronutrientsCalories
        get() {
            val fat = foodItems.sumByDouble {
                val ratio = it.energyDistribution.fatPercent / 100f
                return@sumByDouble it.kcal * ratio.toDouble()
            }.toFloat()

            val protein = foodItems.sumByDouble {
                val ratio = it.energyDistribution.proteinPercent / 100f
                return@sumByDouble it.kcal * ratio.toDouble()
            }.toFloat()

            val carbohydrates = foodItems.sumByDouble {
                val ratio = it.energyDistribution.carbohydratePercent / 100f
                return@sumByDouble it.kcal * ratio.toDouble()
            }.toFloat()

            val alcohol = foodItems.sumByDouble {
                val ratio = it.energyDistribution.alcoholPercent / 100f
                return@sumByDouble it.kcal * ratio.toDouble()
            }.toFloat()

            return MacronutrientsCalories(fat, carbohydrates, protein, alcohol)
        }

    /**
     * Gram totals are plain sums of each item's own gram figures, with no weighting by calories.
     */
    val macronutrientsGrams: MacronutrientsGrams
        get() {
            val fat = foodItems.sumByDouble {
                return@sumByDouble it.macronutrientsGrams.fat.toDouble()
            }.toFloat()

            val carbohydrates = foodItems.sumByDouble {
                return@sumByDouble it.macronutrientsGrams.carbohydrates.toDouble()
            }.toFloat()

            val protein = foodItems.sumByDouble {
                return@sumByDouble it.macronutrientsGrams.protein.toDouble()
            }.toFloat()

            val alcohol = foodItems.sumByDouble {
                return@sumByDouble it.macronutrientsGrams.alcohol.toDouble()
            }.toFloat()

            return MacronutrientsGrams(fat, carbohydrates, protein, alcohol)
        }

    /**
     * Percentages are taken from the summed calories, so each item counts in proportion to its
     * kcal rather than by averaging item percentages. The local keeps the four calorie sums from
     * being recomputed for each field.
     */
    val energyDistribution: EnergyDistribution
        get() {
            val macronutrientsCalories = macronutrientsCalories
            return EnergyDistribution(
                fatPercent = macronutrientsCalories.fatPercent,
                carbohydratePercent = macronutrientsCalories.carbohydratesPercent,
                proteinPercent = macronutrientsCalories.proteinPercent,
                alcoholPercent = macronutrientsCalories.alcoholPercent
            )
        }

    /**
     * Reads in the order writeToParcel writes. The !! throws if the string comes back null, and
     * any nonzero int is read as hidden.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<FoodItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FoodItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readFloat()
    )

    /**
     * Items follow their count and each writes itself inline, so the reader can loop exactly size
     * times.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(updateUrl)
        out.writeInt(foodItems.size)
        for (foodItem in foodItems) {
            foodItem.writeToParcel(out, flags)
        }
        out.writeInt(if (hidden) 1 else 0)
        out.writeFloat(recommendedKcal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meal> {
        override fun createFromParcel(parcel: Parcel): Meal {
            return Meal(parcel)
        }

        override fun newArray(size: Int): Array<Meal?> {
            return arrayOfNulls(size)
        }
    }
}
