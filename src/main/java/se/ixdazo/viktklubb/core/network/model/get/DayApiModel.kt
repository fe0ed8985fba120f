package se.ixdazo.viktklubb.core.network.model.get

import java.security.InvalidParameterException

import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Day API object which includes the meals and the corresponding notes for each day.
 */
data class DayApiModel(
    val breakfast: MealAPiModel,
    val lunch: MealAPiModel,
    val dinner: MealAPiModel,
    val supper: MealAPiModel,
    val snack: MealAPiModel,
    val dateString: String?,
    val diet: DietApiModel,
    val exerciseItems: List<ManualTrainingSessionApiModel>,
    val externalSources: List<Any>,
    val note: String?,
    val rating: Int?,
    val status: String?,
    val updateUrl: String,
    val waistMeasurement: Float?,
    val weekNumber: Int?,
    val weightMeasurement: Float?
) {
    /**
     * Returns the meal for the given category, or throws for categories that are not meals.
     */
    fun getMealApiModel(mealCategory: SectionCategory) = when (mealCategory) {
        // Only these five categories map to meal fields; any other SectionCategory value throws
        // InvalidParameterException, so callers must pass a meal category. A new meal field needs
        // its own branch here, or lookups for it will throw.
        SectionCategory.BREAKFAST -> breakfast
        SectionCategory.LUNCH -> lunch
        SectionCategory.DINNER -> dinner
        SectionCategory.SUPPER -> supper
        SectionCategory.SNACK -> snack
        else -> throw InvalidParameterException("Category: $mealCategory is not handled")
    }
}
