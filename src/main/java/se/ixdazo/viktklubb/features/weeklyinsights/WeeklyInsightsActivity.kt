/*
 * Presents weekly insights from a model passed in the intent. start() launches the screen with a
 * scene transition. onCreate() binds the view model, hands it the model and observes its events,
 * mapping close and the two statistics clicks to finishing with the transition or opening the
 * matching overview screen. A screen view is tracked on every resume.
 */
package se.ixdazo.viktklubb.features.weeklyinsights

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ActivityStatisticsClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.FoodStatisticsClicked
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityWeeklyInsightsBinding
import se.ixdazo.viktklubb.features.profile.overview.activitylogging.ActivityLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.loggbok.R

class WeeklyInsightsActivity : TransparentNavigationActivity() {

    /**
     * The lazy binding inflates the layout on first access, which happens in onCreate() when the
     * view model is assigned; getRootView() also goes through it.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityWeeklyInsightsBinding>(this, R.layout.activity_weekly_insights) }
    override fun getRootView(): ViewGroup = binding.rootAtWeeklyInsightsActivity
    val viewModel: WeeklyInsightsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Setting this activity as lifecycle owner lets the layout observe the view model's
        // LiveData.
        binding.lifecycleOwner = this

        val model = intent.getParcelableExtra<Parcelable>("com.oblera.ship_presentation_model")!!
        viewModel.setInitialData(model as WeeklyInsightsModel)

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this, Observer {
            // Events of other types, or a null result, match no branch and are ignored.
            when (it.getContentIfNotHandled()) {
                is CloseActivity -> finishAfterTransition()
                is FoodStatisticsClicked -> openFoodStatistics()
                is ActivityStatisticsClicked -> openActivityStatistics()
            }
        })
    }

    private fun openFoodStatistics() {
        FoodLoggingOverviewActivity.start(this)
    }

    private fun openActivityStatistics() {
        ActivityLoggingOverviewActivity.start(this)
    }

    companion object {
        fun start(activity: Activity, model: WeeklyInsightsModel) {
            // makeSceneTransitionAnimation with no shared elements gives the window transition
            // that finishAfterTransition() reverses on close.
            activity.startActivity(
                Intent(activity, WeeklyInsightsActivity::class.java).putExtra("com.oblera.ship_presentation_model", model),
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

}
