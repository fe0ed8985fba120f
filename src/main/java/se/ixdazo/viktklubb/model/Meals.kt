/*
 * Holds every meal of one day together with a recommended daily kcal, and combines the per-meal
 * figures into day totals. getMeal picks one meal by category. foodItems flattens the meals'
 * items, and the macronutrient totals start from an empty instance and add each meal's breakdown
 * with +=. For parcelling, the meal count is written first, then each meal, then the daily kcal,
 * and the Parcel constructor reads them back in that order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

/*
 * Meals is composed list of [Meal] items with a recommendedDayKcal. It also contains a list of
 * all food items on a day.
 */
data class Meals(
    val allMeals: List<Meal>,
    val recommendedDayKcal: Float
) : Parcelable {
    /**
     * MOTION always throws. For other categories the first meal whose category matches is
     * returned, and the !! throws if no meal matches.
     */
    fun getMeal(category: SectionCategory): Meal {
        return when (category) {
            SectionCategory.MOTION -> {
                throw UnsupportedOperationException("$category is not a meal category")
            }
            else -> {
                allMeals.find { it.category == category }!!
            }
        }
    }

    /**
     * Builds a new list on each read, keeping meal order and each meal's item order.
     */
    val foodItems: List<FoodItem>
        get() {
            return mutableListOf<FoodItem>().apply {
                allMeals.forEach { addAll(it.foodItems) }
            }
        }

    /**
     * Begins from newInstance() and adds each meal's calorie breakdown, so an empty day yields
     * whatever newInstance holds.
     */
    val macronutrientsCalories: MacronutrientsCalories
        get() {
            var fat = MacronutrientsCalories.newInstance()
            allMeals.forEach { fat += it.macronutrientsCalories }
            return fat
        }

    val macronutrientsGrams: MacronutrientsGrams
        get() {
            var result = MacronutrientsGrams.newInstance()
            allMeals.forEach { result += it.macronutrientsGrams }
            return result
        }

    /**
     * The count must come before the meals so the loop knows how many to read; the daily kcal is
     * read last.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Meal>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Meal.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allMeals.size)
        for (meal in allMeals) {
            meal.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(recommendedDayKcal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Meals> {
        override fun createFromParcel(parcel: Parcel): Meals {
            return Meals(parcel)
        }

        override fun newArray(size: Int): Array<Meals?> {
            return arrayOfNulls(size)
        }
    }
}
