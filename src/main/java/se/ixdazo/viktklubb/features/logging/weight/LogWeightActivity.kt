/*
 * Screen for logging the user's weight. It binds a data-bound layout to the view model and passes
 * in today's date and the event origin that start() put in the intent. It then reacts to one-shot
 * view model events: close the screen, open the achievement flow and close, or open the
 * start-weight change screen. On every resume it tracks a screen view and reloads data, so
 * returning from the start-weight screen refreshes the values shown.
 */
package se.ixdazo.viktklubb.features.logging.weight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RequestChangeStartWeight
import se.ixdazo.viktklubb.core.ShowAchievementFlow
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLogWeightBinding
import se.ixdazo.viktklubb.features.achievements.AchievementFlowActivity
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date

/**
 * Log user weight
 */
class LogWeightActivity : TransparentNavigationActivity() {

    /**
     * The layout is set as content the first time binding is read, so whichever of onCreate or
     * getRootView reads it first inflates the view.
     */
    private val binding: ActivityLogWeightBinding by lazy {
        DataBindingUtil.setContentView<ActivityLogWeightBinding>(this, R.layout.activity_log_weight)
    }

    val viewModel: LogWeightViewModel by viewModel()

    override fun getRootView(): ViewGroup {
        return binding.rootViewAtLogWeightActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData values used in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        val date = Date.now()
        // Read with the same key that start() writes; the !! below throws a NullPointerException
        // if the activity is opened without an origin.
        val origin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")

        viewModel.setInitialData(date, origin!!)
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        viewModel.loadData()
    }

    private fun setupEventsObserver() {
        // Content matching none of the three branches, including null, is ignored.
        viewModel.events.observe(
            this
        ) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is CloseActivity -> finish()
                is ShowAchievementFlow -> {
                    AchievementFlowActivity.start(
                        this,
                        content.achievements,
                        content.nextGoal,
                        content.userProfile
                    )
                    // Finishing here means Back from the achievement flow goes to the caller, not
                    // to this screen.
                    finish()
                }
                is RequestChangeStartWeight -> {
                    openChangeStartWeightScreen()
                }
            }
        }
    }

    private fun openChangeStartWeightScreen() {
        // Tags the start-weight screen as opened from the hint button on this screen.
        val origin = EventOrigin.button("Register weight hint")
        StartWeightChangeActivity.start(this, origin)
    }

    companion object {

        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, LogWeightActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin)

            activity.startActivityForResult(intent, 16)
        }
    }
}
