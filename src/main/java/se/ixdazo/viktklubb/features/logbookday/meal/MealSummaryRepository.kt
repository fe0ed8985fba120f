/*
 * Builds the localized texts for the meal summary screen and fetches a day's log from the API.
 * Every text method formats string resources or the date. `getDay` is the only method that does
 * I/O, and it must be called from a coroutine.
 */
package se.ixdazo.viktklubb.features.logbookday.meal

import java.util.Locale
import org.joda.time.format.DateTimeFormat
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.SectionCategory

class MealSummaryRepository(
    private val res: ContextResourcesProvider,
    private val api: ApiService
) {

    /**
     * The category name is lowercased with the default locale and inserted into the button's
     * format string.
     */
    fun getLogMoreButtonTitle(category: SectionCategory): String {
        return res.getString(R.string.button_title_log_more_into, res.getCategoryLocalizedName(category).toLowerCase())
    }

    fun getNutritionsSectionTitle(category: SectionCategory): String {
        return res.getString(R.string.label_energy_distribution_chart_section_header, res.getCategoryLocalizedName(category).toLowerCase(Locale.getDefault()))
    }

    fun getDateText(date: Date): String {
        // Prints the full weekday name, a two-digit day, the full month name and a four-digit
        // year. Joda takes the names from the default locale.
        return DateTimeFormat.forPattern("EEEE, dd MMMM yyyy").print(date.dateTime)
    }

    fun getKcaText(totalCals: Int, balance: Int): String {
        // Both numbers are passed as already-converted strings, so the format resource must use
        // string placeholders for them.
        return res.getString(
            R.string.label_meal_summary_kcal_overview,
            totalCals.toString(),
            balance.toString()
        )
    }

    suspend fun getDay(date: Date): Day {
        // This call suspends until the API returns, and any failure from the API reaches the
        // caller unchanged.
        return api.getDay(date)
    }

    fun getCategorySectionName(category: SectionCategory): String {
        // The `when` is used as a value and has no `else` branch, so adding a category to
        // `SectionCategory` will not compile until that category gets a branch here.
        return when(category) {
            SectionCategory.BREAKFAST -> res.getString(R.string.label_your_breakfast)
            SectionCategory.LUNCH -> res.getString(R.string.label_your_lunch)
            SectionCategory.DINNER -> res.getString(R.string.label_your_dinner)
            SectionCategory.SNACK -> res.getString(R.string.label_your_snacks)
            SectionCategory.SUPPER -> res.getString(R.string.label_your_supper)
            SectionCategory.MOTION -> res.getString(R.string.label_your_activities)
        }
    }
}
