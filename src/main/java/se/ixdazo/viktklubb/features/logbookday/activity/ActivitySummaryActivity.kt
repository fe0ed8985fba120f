/*
 * Shows one day's logged activities and sends the user on to other screens. start() opens it for a
 * result with the day's Date as an extra. onCreate binds the view model to the layout, hooks up
 * the event observer and swipe-to-delete, and then passes the date to the view model. onResume
 * runs after that, so the date is always set before loadData is first called. Events coming back
 * from the view model either close the screen or open a logging or external-activity screen.
 */
package se.ixdazo.viktklubb.features.logbookday.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.ExternalActivityScreenRequested
import se.ixdazo.viktklubb.core.LogMoreClicked
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityActivitySummaryBinding
import se.ixdazo.viktklubb.features.googlefit.ExternalActivityItem
import se.ixdazo.viktklubb.features.googlefit.ExternalTrainingSessionActivity
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class ActivitySummaryActivity : TransparentNavigationActivity() {

    companion object {
        private const val REQUEST_CODE = 43

        /**
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one. The
         * date goes under the same extra key that onCreate reads back.
         */
        fun start(activity: Activity, dayDate: Date) {
            val intent = Intent(activity, ActivitySummaryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("com.oblera.ship_selected_day", dayDate)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * The binding is lazy, so the layout is inflated and set as content the first time it is used.
     * Here that first use is in onCreate. getRootView relies on the same instance.
     */
    private val binding: ActivityActivitySummaryBinding by lazy {
        DataBindingUtil.setContentView<ActivityActivitySummaryBinding>(
            this,
            R.layout.activity_activity_summary
        )
    }
    private val viewModel: ActivitySummaryViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootViewAtActivitySummaryActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Making this activity the lifecycle owner lets LiveData bound in the layout update the
        // views while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupEventsObserver()
        setupRecyclerView()

        // The !! throws if the activity was started without the date extra, so callers must go
        // through start().
        val date = intent.getParcelableExtra<Date>("com.oblera.ship_selected_day")!!
        viewModel.setInitialData(date)
    }

    /**
     * Tracking and loading run on every resume, not only the first. Coming back from a screen
     * opened here therefore starts a fresh load.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        viewModel.loadData()
    }

    /**
     * The handler passes the swiped row's position to the view model, which does the actual
     * delete.
     */
    private fun setupRecyclerView() {
        ItemTouchHelper(ActivitySummarySwipeToDeleteHandler { position ->
            viewModel.deleteItemAtPosition(position)
        }).attachToRecyclerView(binding.recyclerViewAtActivitySummaryActivity)
    }

    private fun setupEventsObserver() {
        // If the content is null, or its type matches none of the branches, the when does nothing
        // and the event is ignored.
        viewModel.events.observe(this) {
            when (val event = it.contentIfNotHandled) {
                is NavigationUpClicked -> {
                    finish()
                }
                is LogMoreClicked -> {
                    onLogMoreClicked(event.dayDate)
                }
                is ExternalActivityScreenRequested -> {
                    onExternalActivityRequested(event)
                }
                is LogQuickKcalRequestedWithQuickKcalItem -> {
                    LogQuickKcalActivity.startWithPayload(this, event)
                }
                is LogTrainingRequestedWithTrainingSession -> {
                    LogTrainingSessionActivity.startWithPayload(this, event)
                }
            }
        }
    }

    private fun onLogMoreClicked(date: Date) {
        LoggingHqActivity.start(this, SectionCategory.MOTION, date)
    }

    /**
     * The activity item is wrapped together with the name of the app it came from before the
     * external session screen opens.
     */
    private fun onExternalActivityRequested(event: ExternalActivityScreenRequested) {
        ExternalTrainingSessionActivity.start(
            this,
            ExternalActivityItem.withActivityItem(event.activityItem, event.sourceAppName)
        )
    }
}
