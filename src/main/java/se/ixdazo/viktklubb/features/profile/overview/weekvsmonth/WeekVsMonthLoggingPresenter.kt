/*
 * Drives the week-versus-month logging card. setupView records the data type and puts the view
 * into its loading state. processData then asks the repository for a Comparison and pushes its
 * numbers, pluralised labels and optional feedback to the view. State lives in a presentation
 * model whose lateinit fields must be set before they are read, so setupView has to run before
 * processData or requestDescriptionPopup. Repository failures go through requestErrorView, which
 * turns them into a localized exception for the view.
 */
package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends

internal class WeekVsMonthLoggingPresenter(
        val view: WeekVsMonthLoggingMvp.View,
        private val repository: WeekVsMonthLoggingMvp.Repository)
    : AbstractPresenter(), WeekVsMonthLoggingMvp.Presenter, KoinComponent {
    
    private val res: ContextResourcesProvider by inject()
    private val exceptions: ExceptionsProvider by inject()
    

    /**
     * The comparison is stored only after a successful load; reading it before then throws, as
     * with any lateinit property.
     */
    val model: WeekVsMonthLoggingPresentationModel = WeekVsMonthLoggingPresentationModel()
    
    override fun setupView(dataType: DataType) {
        // Must come first: processData and requestDescriptionPopup read dataType and would throw
        // UninitializedPropertyAccessException if it were unset.
        model.dataType = dataType
        view.setupSwitcher()
        view.setupShowMoreButton()
        view.showProgress()
    }

    override fun processData(data: CalorieTrends) {
        registerNetworkCallSubscription(repository
                .loadComparison(data, model.dataType)
                .subscribe({
                    model.comparison = it
                    view.showContent()

                    view.updateNumbers(it)
                    val days = res
                            .getQuantityAwareString(R.plurals.days_numberless, it.last7DaysLogged)
                    view.updateDaysPerWeekFor7DaysLabel(days)

                    // Plural wording is used only above one day a week, so an average of 1.0 or
                    // 0.75 picks the singular label while 1.25 picks the plural.
                    val translationKey = if (it.monthlyAverage > 1) {
                        R.string.label_week_vs_month_logging_statistics_days_per_week
                    } else {
                        R.string.label_week_vs_month_logging_statistics_day_per_week
                    }
                    view.updateDaysPerWeekFor30DaysLabel(translationKey)

                    // serviceFeedback is null when the repository chose no praise, and then the
                    // feedback row is hidden.
                    if (it.serviceFeedback != null) {
                        view.setFeedbackMessageVisibility(true)
                        view.updateFeedbackLabel(it.serviceFeedback.message)
                        view.updateFeedbackFace(it.serviceFeedback.type.faceResId())
                    } else {
                        view.setFeedbackMessageVisibility(false)
                    }

                }, {
                    it.printStackTrace()
                    requestErrorView(it)
                }))
    }

    override fun requestDescriptionPopup() {
        // Only FOOD gets the food text; any other type falls back to the activity text, while the
        // title passed below stays the food one for both.
        val messageRes = when (model.dataType) {
            DataType.FOOD -> R.string.popup_message_week_vs_month_logging_statistics_info
            else -> R.string.popup_message_week_vs_month_activity_logging_info
        }
        view.showDescriptionPopup(R.string.label_week_vs_month_food_logging_statistics, messageRes)
    }

    override fun requestErrorView(error: Throwable) {
        val localizedException = exceptions.getLocalizedException(error)
        view.showErrorView(localizedException)
    }
}
