/*
 * Declares the contract between the food logging overview screen, its presenter and its data
 * source. The repository emits one combined result, the presenter splits it across the view's
 * panels, and provideModel hands out the state the screen saves and restores.
 */
package se.ixdazo.viktklubb.features.profile.overview.foodlogging

import android.view.ViewGroup
import io.reactivex.Single
import se.ixdazo.viktklubb.features.profile.overview.loggingpersistence.FoodLoggingOverviewPresentationModel
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

interface FoodLoggingOverviewMvp {

    interface View {
        fun getRootView(): ViewGroup
        fun setupEditPaceButton()
        fun loadLoggingPersistenceView(data: CalorieTrends)
        fun loadWeekVsMonthLoggingView(data: CalorieTrends)
        fun loadLoggingCaloriesAndActivitiesView(
            data: CalorieTrends,
            userProfile: UserProfile
        )
        fun showProgressView()
        fun showErrors(error: Throwable)
        fun setupToolbar()
        fun setEditKcalPaceButtonVisibility(visible: Boolean)
        fun showEditKcalPaceScreen(pace: Float)
    }

    interface Presenter {
        fun logScreenAnalytics()
        fun loadData()
        fun unsubscribeNetworkCalls()
        fun setupView()
        fun requestEditKcalPace()
        /**
         * Must return the very model the presenter writes into, since the Activity parcels it on
         * save and rebuilds the presenter around it.
         */
        fun provideModel(): FoodLoggingOverviewPresentationModel
    }

    interface Repository {
        fun loadData(): Single<FoodLoggingOverviewData>
    }

    /**
     * Bundles the three values one load needs so a single Single delivers them together, with one
     * success or one error.
     */
    data class FoodLoggingOverviewData(
        val calorieTrends: CalorieTrends,
        val userProfile: UserProfile,
        val partialGoals: PartialGoals
    )
}
