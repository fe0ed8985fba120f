package se.ixdazo.viktklubb.features.profile.overview.activitylogging

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackActivityStatisticsScreenView
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.Presenter
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.Repository
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.View

/**
 * Connects the activity logging overview view to its repository. It sets up the toolbar, logs the
 * screen view, and routes the repository's single result to either loadViews or showErrors on the
 * view.
 */
class ActivityLoggingOverviewPresenter (
    val view: View,
    private val repository: Repository
): AbstractPresenter(), Presenter, KoinComponent {

    private val tracking: Tracking by inject()

    override fun setupView() {
        view.setupToolbar()
    }

    override fun logScreenAnalytics() {
        tracking.trackActivityStatisticsScreenView()
    }

    override fun loadData() {
        val disposable = repository.loadData()
                .subscribe({
                    view.loadViews(it)
                }, {
                    view.showErrors(it)
                })

        // The subscription is handed to registerNetworkCallSubscription instead of being kept
        // locally. The activity calls unsubscribeNetworkCalls on this presenter in onDestroy.
        registerNetworkCallSubscription(disposable)
    }
}
