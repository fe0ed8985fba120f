/*
 * Shows a Compose warning before a weight plan is restarted and routes its outcomes. Closing
 * finishes the activity, starting relaunches the plan flow as a non-initial plan, and a
 * change-pace event from the view model opens the pace screen. The plan type and event origin come
 * from intent extras that start puts in, so the activity needs those two keys. Each resume logs a
 * screen view tagged with that origin.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import org.koin.android.ext.android.inject
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackRestartProgramWarningScreenView
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.model.WeightPlanType

class RestartPlanWarningActivity : BaseComponentActivity() {

    /**
     * Set in onCreate from the intent, before onResume reads it for tracking.
     */
    lateinit var origin: EventOrigin

    private val tracking by inject<Tracking>()
    private val viewModel by inject<RestartPlanWarningViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are force-unwrapped, so a launch without either key throws during creation.
        val type: WeightPlanType = intent.getParcelableExtra("com.oblera.ship_weight_plan_type")!!
        origin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!
        setContent {
            RestartPlanWarningScreen(
                onNavigationActionClicked = ::closeScreen,
                onStartProgramClicked = ::onStartProgramClicked,
                planType = type,
                viewModel = viewModel
            )
        }
        setupEventsObserver()
    }

    override fun onHealthDataConsentGranted() {
    }

    override fun onResume() {
        super.onResume()
        tracking.trackRestartProgramWarningScreenView(origin)
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)
        viewModel.events.observe(this) {
            // Only RequestChangeGoalPace is acted on. Any other event, or null content, matches no
            // branch and has no effect.
            when (val event = it.contentIfNotHandled) {
                is RequestChangeGoalPace -> onChangePaceClicked(event.currentPacePerWeek)
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun onChangePaceClicked(currentPacePerWeek: Float) {
        ChangeGoalPaceActivity.start(
            activity = this,
            paceKgPerWeek = currentPacePerWeek,
            origin = EventOrigin.button("Start program warning hint")
        )
    }

    private fun onStartProgramClicked() {
        // The warning finishes before the plan flow starts, so backing out of that flow does not
        // return to this screen.
        finish()
        StartWeightPlanActivity.start(
            activity = this,
            isInitialWeightPlan = false,
            origin = EventOrigin.button("Restart unfinished program")
        )
    }

    companion object {
        fun start(activity: Activity, planType: WeightPlanType, origin: EventOrigin) {
            // The plan type is cast to Parcelable so that the Parcelable overload of putExtra is
            // chosen.
            activity.startActivityForResult(
                Intent(activity, RestartPlanWarningActivity::class.java)
                    .putExtra("com.oblera.ship_weight_plan_type", planType as Parcelable)
                    .putExtra("com.oblera.ship_event_origin", origin),
                // request code for restarting the current plan
                77
            )
        }
    }
}
