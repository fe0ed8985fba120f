/*
 * Declares the view, presenter and repository contract for a screen whose repository yields
 * calorie trends once as a Single, which the view then renders or turns into an error display.
 */
package se.ixdazo.viktklubb.features.profile.overview.foodlogging

import io.reactivex.Single
import se.ixdazo.viktklubb.model.CalorieTrends

interface ActivityLoggingOverviewMvp {

    interface View {
        fun setupToolbar()
        fun loadViews(data: CalorieTrends)
        fun showErrors(error: Throwable)
    }

    interface Presenter {
        fun setupView()
        fun logScreenAnalytics()
        fun loadData()
        fun unsubscribeNetworkCalls()
    }

    interface Repository {
        fun loadData(): Single<CalorieTrends>
    }
}
