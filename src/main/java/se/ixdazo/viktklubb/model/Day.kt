/*
 * Groups one day's meals, activities, diet and status, and works out calorie totals again on each
 * access.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Day(
    val updateUrl: String,
    val meals: Meals,
    val activities: List<ManualTrainingSession>,
    val date: Date,
    val diet: Diet,
    val status: DayStatus,
    val weekNumber: Int,
    val note: String,
    val rating: Int
) : Parcelable {

  val intakeKcal: Float
    get() = meals.allMeals.sumByDouble { it.intakeKcal.toDouble() }.toFloat()

  val burnedKcal: Float
    get() = activities.sumByDouble { it.kcal.toDouble() }.toFloat()

  /**
   * Goes negative when intake is over the target, for example 1800 recommended minus 2000 eaten
   * gives -200.
   */
  val kcalIntakeLeft: Float
    get() = diet.recommendedKcal - intakeKcal

  /**
   * Copies the meal macronutrient percentages in fat, carbohydrate, protein, alcohol order.
   */
  val energyDistribution: EnergyDistribution get() = meals.macronutrientsCalories.let {
    EnergyDistribution(it.fatPercent, it.carbohydratesPercent, it.proteinPercent, it.alcoholPercent)
  }
}
