/*
 * Drives the logging persistence section for food or any other data type. setupView must run
 * first, because it records the data type and builds the switcher, header, show-more button and
 * calendar while showing progress. processData then asks the repository for the calendar days. On
 * success it shows content, fills the calendar, labels four week numbers from the first day and
 * marks today's weekday; failures become a localized error view. The data type also chooses the
 * info popup strings, and each load's subscription is handed to registerNetworkCallSubscription.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends

class LoggingPersistencePresenter(
    val view: LoggingPersistenceMvp.View,
    val repository: LoggingPersistenceMvp.Repository
) : AbstractPresenter(), LoggingPersistenceMvp.Presenter, KoinComponent {

    private var dataType: DataType? = null
    private val exceptions: ExceptionsProvider by inject()

    override fun setupView(dataType: DataType) {
        this.dataType = dataType

        view.setupSwitcher()
        // Every type other than FOOD gets the activity header.
        if (dataType == DataType.FOOD) {
            view.setupHeader(R.string.label_food_logging_persistence_section_header)
        } else {
            view.setupHeader(R.string.screen_title_activity_logging_persistence)
        }
        view.setupShowMoreButton()

        view.setupCalendar()
        view.showProgress()
    }

    override fun processData(data: CalorieTrends) {
        // Nothing is loaded until setupView has set the data type
        dataType?.let { dataType ->
            val disposable = repository.loadCalendar(data, dataType)
                .subscribe({
                    view.showContent()
                    view.updateCalendar(it)
                    // The week bar is updated only when the list is non-empty. An empty result
                    // still shows content and today's label.
                    val firstDay = it.firstOrNull()?.day
                    if (firstDay != null) {
                        val weeks = weeksNumbers(firstDay)
                        view.updateWeeksBar(weeks)
                    }
                    // Joda dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting one
                    // gives a zero-based index; for example, Wednesday 3 becomes 2.
                    view.updateTodayLabels(DateTime.now().dayOfWeek - 1)
                }, { throwable ->
                    view.showErrorView(exceptions.getLocalizedException(throwable))
                })
            registerNetworkCallSubscription(disposable)
        }
    }

    override fun requestDescriptionPopup() {
        // Before setupView runs, dataType is null, which selects the activity strings.
        val titleResId = if (dataType == DataType.FOOD) {
            R.string.popup_title_food_logging_persistence_statistics_info
        } else {
            R.string.popup_title_activity_logging_statistics_info
        }

        val descriptionResId = if (dataType == DataType.FOOD) {
            R.string.label_food_logging_persistence_info
        } else {
            R.string.popup_message_activity_logging_persistence_info
        }

        view.showDescriptionPopup(titleResId, descriptionResId)
    }

    override fun requestErrorView(error: Throwable) {
        view.showErrorView(exceptions.getLocalizedException(error))
    }

    /**
     * Returns four consecutive week numbers starting at startDay's week. weekOfWeekyear wraps at
     * the week-year boundary, so a start in week 52 of a 52-week year gives 52, 1, 2, 3.
     */
    private fun weeksNumbers(startDay: DateTime): IntArray {
        return intArrayOf(
            startDay.weekOfWeekyear,
            startDay.plusWeeks(1).weekOfWeekyear,
            startDay.plusWeeks(2).weekOfWeekyear,
            startDay.plusWeeks(3).weekOfWeekyear
        )
    }
}
