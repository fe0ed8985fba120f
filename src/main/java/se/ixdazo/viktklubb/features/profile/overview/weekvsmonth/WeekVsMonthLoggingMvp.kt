/*
 * Declares the contract for comparing the last seven days of logging with the monthly average. The
 * Presenter receives CalorieTrends through processData. The Repository turns such data and a
 * DataType into a Single of Comparison. The View switches between progress, content and error
 * states and shows numbers, labels and feedback.
 */
package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import io.reactivex.Single
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.ServiceFeedback

interface WeekVsMonthLoggingMvp {

    interface View {
        fun setupSwitcher()
        fun setupShowMoreButton()
        fun showProgress()
        fun showErrorView(exception: LocalizedException)
        fun showContent()
        fun updateNumbers(comparison: Comparison)
        fun updateDaysPerWeekFor7DaysLabel(text: String)
        /**
         * Unlike the 7-day label, which takes finished text, this one takes a string resource id.
         */
        fun updateDaysPerWeekFor30DaysLabel(textRes: Int)
        fun showDescriptionPopup(titleRes: Int, messageRes: Int)
        fun setFeedbackMessageVisibility(visible: Boolean)
        fun updateFeedbackLabel(text: String)
        fun updateFeedbackFace(faceRes: Int)
    }

    interface Presenter {
        fun setupView(dataType: DataType)
        fun processData(data: CalorieTrends)
        fun requestDescriptionPopup()
        fun requestErrorView(error: Throwable)
    }

    interface Repository {
        fun loadComparison(data: CalorieTrends, dataType: DataType): Single<Comparison>
    }

    /**
     * last7DaysLogged is a whole count, monthlyAverage may be fractional, and serviceFeedback may
     * be null.
     */
    data class Comparison(
        val last7DaysLogged: Int,
        val monthlyAverage: Float,
        val serviceFeedback: ServiceFeedback?
    )
}
