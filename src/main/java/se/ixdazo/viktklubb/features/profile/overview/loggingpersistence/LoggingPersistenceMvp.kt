/*
 * Contract for the profile calendar of logged days, counted as food or activity by DataType.
 * setupView takes the DataType, and loadCalendar turns CalorieTrends into one
 * LoggingPersistenceDayViewHolderModel per day for updateCalendar. The View also shows week
 * numbers in a bar and marks today by index. Its description popup gets string resource ids.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import io.reactivex.Single
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.model.CalorieTrends

interface LoggingPersistenceMvp {

    interface View {
        fun setupSwitcher()
        fun setupHeader(textRes: Int)
        fun setupShowMoreButton()
        fun showProgress()
        fun showContent()
        fun showErrorView(exception: LocalizedException)
        fun setupCalendar()
        fun updateCalendar(days: List<LoggingPersistenceDayViewHolderModel>)
        fun updateWeeksBar(weeksNumbers: IntArray)
        fun showDescriptionPopup(titleResId: Int, messageResId: Int)
        fun updateTodayLabels(todayIndex: Int)
    }

    interface Presenter {
        fun setupView(dataType: DataType)
        fun processData(data: CalorieTrends)
        fun requestDescriptionPopup()
        fun requestErrorView(error: Throwable)
        fun unsubscribeNetworkCalls()
    }

    interface Repository {

        /**
         * The presenter takes the first item's day as the start of the four-week bar, so the list
         * is expected to be non-empty.
         */
        fun loadCalendar(
            calorieTrends: CalorieTrends,
            dataType: DataType
        ): Single<List<LoggingPersistenceDayViewHolderModel>>
    }
}
