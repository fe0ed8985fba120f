/*
 * Holds one meal's macronutrient calories and turns them into display strings for a list row. Each
 * row text is read from `kcal`, so `kcal` must be assigned before any text getter is read. The
 * list diff treats any two instances as the same row, and `equals` then decides whether that row's
 * content changed. That check compares `title` and `kcal`.
 */
package se.ixdazo.viktklubb.features.logbookday.meal

import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.model.MacronutrientsCalories

class MealMacronutrientsViewHolderModel : ViewHolderModel {

    lateinit var title: String
        private set

    lateinit var kcal: MacronutrientsCalories
        private set

    /**
     * Any two models of this type count as the same item, so a list holds at most one such row
     * identity.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean {
        return other is MealMacronutrientsViewHolderModel
    }

    override fun isContentTheSame(other: ViewHolderModel): Boolean {
        return this == other
    }

    val fatKcalText get() = kcal.fat.roundToInt().toString()
    val carbsKcalText get() = kcal.carbohydrates.roundToInt().toString()
    val proteinKcalText get() = kcal.protein.roundToInt().toString()
    val alcoholKcalText get() = kcal.alcohol.roundToInt().toString()
    /**
     * The fraction is scaled to a whole percent, for example 0.256 becomes 25.6, rounds to 26 and
     * shows as "26%".
     */
    val fatPercentText get() = (kcal.fatPercent * 100f).roundToInt().toString() + "%"
    val carbsPercentText get() = (kcal.carbohydratesPercent * 100f).roundToInt().toString() + "%"
    val proteinPercentText get() = (kcal.proteinPercent * 100f).roundToInt().toString() + "%"
    val alcoholPercentText get() = (kcal.alcoholPercent * 100f).roundToInt().toString() + "%"
    /**
     * Uses the same rounding as the shown kcal text, so 0.4 kcal gives false and 0.5 kcal gives
     * true, and the flag matches whether the alcohol figure would read "0".
     */
    val hasAlcohol get() = kcal.alcohol.roundToInt() > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealMacronutrientsViewHolderModel) return false

        if (title != other.title) return false
        if (kcal != other.kcal) return false

        return true
    }

    /**
     * Combines the same two fields that `equals` compares, so equal models always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return title.hashCode() * 31 + kcal.hashCode()
    }

    override fun toString(): String {
        return "MealMacronutrientsViewHolderModel(title=$title, kcal=$kcal)"
    }


}
