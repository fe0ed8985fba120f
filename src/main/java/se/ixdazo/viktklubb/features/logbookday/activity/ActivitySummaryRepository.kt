/*
 * Builds the display strings for the activity summary screen from resources, a date pattern and
 * the unit formatter. It also passes day fetches straight to the API service.
 */
package se.ixdazo.viktklubb.features.logbookday.activity

import org.joda.time.format.DateTimeFormat
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.SectionCategory

class ActivitySummaryRepository(
    private val api: ApiService,
    private val res: ContextResourcesProvider,
    private val units: UnitsProvider
) {

    /**
     * The localized motion category name is lowercased so it reads naturally inside the "log more"
     * sentence.
     */
    fun getLogMoreButtonTitle(): String {
        return res.getString(
            R.string.button_title_log_more_into,
            res.getCategoryLocalizedName(SectionCategory.MOTION).toLowerCase()
        )
    }

    /**
     * The pattern prints a full weekday, two-digit day, full month name and four-digit year.
     */
    fun getDateText(date: Date): String {
        return DateTimeFormat.forPattern("EEEE, dd MMMM yyyy")
            .print(date.dateTime)
    }

    /**
     * With both values positive the result is the minutes label, a dash, then the kcal label. With
     * only one positive, only that label is returned. If both are zero or negative, the result is
     * empty.
     */
    fun getTimeAndKcalText(kcal: Int, minutes: Int): String {
        val kcalLabel = units.formatter.kcal(kcal)
        val minutesLabel = units.formatter.min(minutes)

        return if (kcal > 0 && minutes > 0) {
            "$minutesLabel - $kcalLabel"
        } else if (kcal > 0) {
            kcalLabel
        } else if (minutes > 0) {
            minutesLabel
        } else {
            ""
        }
    }

    suspend fun getDay(date: Date): Day = api.getDay(date)

}
