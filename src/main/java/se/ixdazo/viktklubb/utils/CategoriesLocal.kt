/*
 * Maps a clock time to a meal section by hour, gives each section a fixed share of the daily kcal
 * intake, and lists sections in a fixed order; the Date and current-time overloads funnel into the
 * DateTime version.
 */
package se.ixdazo.viktklubb.utils

import org.joda.time.DateTime
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

object CategoriesLocal {

    fun withTimeOfDay(time: DateTime): SectionCategory {
        // Hours 14–15 and 22–1 match no range and fall to SNACK, e.g. 15:30 gives SNACK and 09:59
        // gives BREAKFAST.
        return when (time.hourOfDay) {
            in 2..9 -> SectionCategory.BREAKFAST
            in 10..13 -> SectionCategory.LUNCH
            in 16..21 -> SectionCategory.DINNER
            else -> SectionCategory.SNACK
        }
    }

    fun withTimeOfDay(time: Date): SectionCategory {
        return withTimeOfDay(time.dateTime)
    }

    @JvmStatic
    fun withCurrentTimeOfDay(): SectionCategory {
        return withTimeOfDay(DateTime.now())
    }

    /**
     * The four meal shares add up to 1.0; MOTION also gets 0.15 through else.
     */
    fun dailyKcalIntakeShare(category: SectionCategory): Float = when (category) {
        SectionCategory.BREAKFAST -> 0.25f
        SectionCategory.LUNCH -> 0.30f
        SectionCategory.DINNER -> 0.30f
        else -> 0.15f
    }

    fun allCategories() = listOf(
        SectionCategory.BREAKFAST,
        SectionCategory.LUNCH,
        SectionCategory.DINNER,
        SectionCategory.SNACK,
        SectionCategory.MOTION
    )

    // all categories except motion
    fun mealCategories() = listOf(
        SectionCategory.BREAKFAST,
        SectionCategory.LUNCH,
        SectionCategory.DINNER,
        SectionCategory.SNACK
    )
}
