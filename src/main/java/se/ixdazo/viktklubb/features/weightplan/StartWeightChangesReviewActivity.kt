package se.ixdazo.viktklubb.features.weightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseStartWeightChangesReview
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity

class StartWeightChangesReviewActivity : BaseComponentActivity() {

    companion object {
        private const val REQUEST_CODE = 78

        fun start(activity: Activity, origin: EventOrigin) {
            Intent(activity, StartWeightChangesReviewActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin)
                .let { activity.startActivityForResult(it, REQUEST_CODE) }
        }
    }

    val viewModel by viewModel<StartWeightChangesReviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StartWeightChangesReviewScreen(
                closeScreen = closeScreen(),
                viewModel = viewModel,
                launcherHost = this,
            )
        }
        // start() always puts this extra; launching without it throws here.
        val origin: EventOrigin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!

        viewModel.setInitialData(
            eventOrigin = origin,
        )
        setupEventsObserver()
    }

    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)
        // getContentIfNotHandled yields each event once, so re-observing after recreation does not
        // reopen the pace screen or finish again.
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RequestChangeGoalPace -> openChangeGoalPaceScreen(content.currentPacePerWeek)
                is CloseStartWeightChangesReview -> finishWithOkResult(content.newStartWeight)
            }
        }
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and no start weight.
     */
    private fun closeScreen(): () -> Unit = {
        finish()
    }

    private fun openChangeGoalPaceScreen(currentPacePerWeek: Float) {
        ChangeGoalPaceActivity.start(
            context = this,
            currentPacePerWeek = currentPacePerWeek,
            eventOrigin = EventOrigin.button("Start weight changes review"),
        )
    }

    /**
     * The caller reads the new weight under this key after matching REQUEST_CODE.
     */
    private fun finishWithOkResult(newStartWeight: Float) {
        val returnIntent = Intent().putExtra("com.oblera.ship_start_weight", newStartWeight)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // Runs on every resume, so returning from the goal pace screen reloads the data and shows
        // the updated pace.
        viewModel.loadData()
    }
}
