package se.ixdazo.viktklubb.features.profile.overview.loggingcalories

import kotlin.math.roundToInt
import se.ixdazo.viktklubb.model.UserProfile

/**
 * State of the calories chart. The short weekday names run Monday to Sunday, one per column.
 */
class LoggingCaloriesAndActivitiesModel(val weekDayShortNames: Array<String>) {

    val days = mutableListOf<LoggingCaloriesAndActivitiesMvp.DailyCalorieTrends>()
    var userProfile: UserProfile? = null

    /**
     * Axis values are rounded to multiples of this many kcal.
     */
    val nearestScope = 500

    val weekDays: Int
        get() = weekDayShortNames.size

    val isFoodLogged: Boolean
        get() = days.any { it.intakeCalories > 0f }

    /**
     * The plan's daily kcal, 0 before a profile is set.
     */
    val fixedKcalRecommendation: Int
        get() = userProfile?.weightPlan?.kcalPerDay?.roundToInt() ?: 0

    /**
     * Per weekday column: the restricted kcal on the plan's fasting days, the daily kcal otherwise.
     */
    val recommendedKcalPerWeekDay: FloatArray
        get() {
            val plan = userProfile?.weightPlan ?: return FloatArray(weekDays)
            val restrictedDays = plan.kcalRestrictedDays.orEmpty()
            return FloatArray(weekDays) { day ->
                if (restrictedDays.any { it.ordinal == day }) plan.kcalRestrictedPerDay else plan.kcalPerDay
            }
        }
}
