/*
 * Drives the food logging overview. On load it shows progress, subscribes once to the repository,
 * caches the profile and partial goals in the shared model and fills the view's panels, or passes
 * any error to the view. The model is the same object the Activity saves, so cached values outlive
 * recreation and feed the edit pace request.
 */
package se.ixdazo.viktklubb.features.profile.overview.foodlogging

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackFoodStatisticsScreenView
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.profile.overview.loggingpersistence.FoodLoggingOverviewPresentationModel

class FoodLoggingOverviewPresenter(
    val view: FoodLoggingOverviewMvp.View,
    private val repository: FoodLoggingOverviewMvp.Repository,
    val model: FoodLoggingOverviewPresentationModel
) : AbstractPresenter(), FoodLoggingOverviewMvp.Presenter, KoinComponent {

    override fun provideModel(): FoodLoggingOverviewPresentationModel {
        return model
    }

    /**
     * Resolved through Koin on first use, so a Tracking binding must exist before
     * logScreenAnalytics runs.
     */
    private val tracking: Tracking by inject()

    override fun setupView() {
        view.setupToolbar()
        view.setupEditPaceButton()
    }

    override fun logScreenAnalytics() {
        tracking.trackFoodStatisticsScreenView()
    }

    override fun loadData() {
        view.showProgressView()
        // Registering the subscription lets unsubscribeNetworkCalls end it when the Activity is
        // destroyed.
        registerNetworkCallSubscription(
            repository.loadData().subscribe({
                model.userProfile = it.userProfile
                model.partialGoals = it.partialGoals

                view.loadLoggingPersistenceView(it.calorieTrends)
                view.loadWeekVsMonthLoggingView(it.calorieTrends)


                // Shown only for a lose-weight plan whose ongoing weight goal exists and is
                // unachieved; with no ongoing goal the safe call yields null, null == false is
                // false, and the section is hidden.
                val showEditPaceButton = it.userProfile.weightPlan.isLoseWeight &&
                        it.partialGoals.getOngoingWeightGoal()?.achieved == false
                view.setEditKcalPaceButtonVisibility(showEditPaceButton)

                view.loadLoggingCaloriesAndActivitiesView(it.calorieTrends, it.userProfile)
            }, {
                view.showErrors(it)
            })
        )
    }

    override fun requestEditKcalPace() {
        // Falls back to 1 kg per week when the model holds no profile, for example before the
        // first load succeeds.
        val pace = model.userProfile?.weightPlan?.paceKgPerWeek ?: 1f

        view.showEditKcalPaceScreen(pace)
    }
}
