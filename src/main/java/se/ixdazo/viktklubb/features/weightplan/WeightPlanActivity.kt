package se.ixdazo.viktklubb.features.weightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.RequestChangeKcalRestrictedDays
import se.ixdazo.viktklubb.core.RequestChangeStartWaist
import se.ixdazo.viktklubb.core.RequestChangeStartWeight
import se.ixdazo.viktklubb.core.RestartWeightPlanRequested
import se.ixdazo.viktklubb.core.RestartWeightPlanWarningRequested
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysActivity
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType

class WeightPlanActivity : BaseComponentActivity() {

    val viewModel: WeightPlanViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before setInitialData, so any event it posts is already watched.
        setupEventsObserver()

        // The extra key must match the one written in start(). A launch without it throws at the
        // !! below.
        val eventOrigin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")
        viewModel.setInitialData(eventOrigin!!)

        setContent {
            WeightPlanScreen(
                ::closeScreen,
                this,
                viewModel,
            )
        }
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)

        // getContentIfNotHandled hands out each event once, so re-observing does not open the same
        // screen again.
        viewModel.events.observe(this) { event ->
            when (val action = event.getContentIfNotHandled()) {
                is RestartWeightPlanRequested -> openStartWeightPlanModule()
                is RestartWeightPlanWarningRequested -> openRestartPlanWarningScreen(action.planType)
                is RequestChangeKcalRestrictedDays -> openKCalRestrictedDaysScreen(action.currentDays)
                is RequestChangeGoalPace -> openChangePaceScreen(action.currentPacePerWeek)
                is RequestChangeStartWeight -> openStartWeightChangeScreen()
                is RequestChangeStartWaist -> openStartWaistChangeScreen()
            }
        }
    }

    private fun openStartWeightPlanModule() {
        // isFirstPlan is false because this restarts an existing plan rather than creating the
        // first one.
        StartWeightPlanActivity.start(
            this,
            isFirstPlan = false,
            viewOriginOverride = EventOrigin.button("Restart unfinished program"),
        )
    }

    private fun openRestartPlanWarningScreen(type: WeightPlanType) {
        RestartPlanWarningActivity.start(this, type, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openKCalRestrictedDaysScreen(currentDays: List<Weekday>) {
        ChangeKcalRestrictedDaysActivity.start(this, currentDays)
    }

    private fun openChangePaceScreen(currentPacePerWeek: Float) {
        ChangeGoalPaceActivity.start(this, currentPacePerWeek, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openStartWeightChangeScreen() {
        StartWeightChangeActivity.start(this, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openStartWaistChangeScreen() {
        StartWaistChangeActivity.start(this, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    internal fun closeScreen() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed in a screen opened from here show once the user
        // returns.
        viewModel.refresh()
    }

    /**
     * Reload after health-data consent, since what loadData can fetch may change.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    companion object {
        /**
         * origin is required. onCreate reads it back with !!, so always launch through this
         * method.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, WeightPlanActivity::class.java).apply {
                putExtra("com.oblera.ship_event_origin", origin)
            }
            activity.startActivity(intent)
        }

        /**
         * Shared origin for analytics on the sub-screens opened from this overview.
         */
        val PROGRAM_OVERVIEW_BUTTON_ORIGIN = EventOrigin.button("Program overview")
    }
}
