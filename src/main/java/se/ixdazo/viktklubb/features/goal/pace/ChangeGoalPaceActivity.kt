/*
 * Hosts the screen for changing the goal pace. It reads the current pace and the analytics origin
 * from the launching intent, hands the pace to a GoalPaceFragment placed in its container, and
 * gives the origin to its view model. The fragment shares that view model and forwards its events
 * into it. A GoalPaceChanged event closes the screen with RESULT_OK and the chosen PaceLevel.
 * NavigationUpClicked, or the toolbar's navigation button, just finishes the screen.
 */
package se.ixdazo.viktklubb.features.goal.pace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.GoalPaceChanged
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityChangeGoalPaceBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PaceLevel

class ChangeGoalPaceActivity : TransparentNavigationActivity() {

    /**
     * setContentView runs on the first read of binding. That read is in onCreate, so the layout is
     * inflated there, and getRootView reuses the same binding.
     */
    private val binding: ActivityChangeGoalPaceBinding by lazy {
        DataBindingUtil.setContentView<ActivityChangeGoalPaceBinding>(
            this, R.layout.activity_change_goal_pace
        )
    }
    val viewModel: ChangeGoalPaceActivityViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootAtChangeGoalPaceActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@ChangeGoalPaceActivity
            viewModel = this@ChangeGoalPaceActivity.viewModel
        }

        // A missing origin extra yields null, which the view model accepts and later passes to
        // screen-view tracking.
        viewModel.setInitialData(
            intent.getParcelableExtra("com.oblera.ship_event_origin")
        )
        val fragment: Fragment = GoalPaceFragment()
        // An arguments bundle is always attached, even an empty one, because the fragment calls
        // requireArguments and would throw without one.
        fragment.arguments = Bundle().apply {
            val paceKgPerWeek = intent.getFloatExtra("com.oblera.ship_pace_kg_per_week", 0.0f)
            // 0f means "no pace": a zero value or a missing extra leaves the key out, and the
            // fragment reads the absence back as a null pace.
            if (paceKgPerWeek != 0f) {
                putFloat("com.oblera.ship_pace_kg_per_week", paceKgPerWeek)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerAtGoalPaceActivity, fragment)
            .commit()

        setupToolbar()
        setupEventsObserver()
    }

    private fun setupToolbar() {
        binding.toolbarAtGoalPaceActivity.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupEventsObserver() {
        // contentIfNotHandled yields the content only once, so an event already acted on is not
        // acted on again when it is redelivered.
        viewModel.events.observe(this, { event ->
            when (val content = event.contentIfNotHandled) {
                is GoalPaceChanged -> finishWithOkResult(content.goalPace)
                is NavigationUpClicked -> finish()
            }
        })
    }

    private fun finishWithOkResult(level: PaceLevel) {
        val resultIntent = Intent()
        // The caller reads the selected level back under this key, using request code 15 from
        // start.
        resultIntent.putExtra("com.oblera.ship_selected_pace_level", level)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * Needs an Activity as caller, because the result is delivered through
         * startActivityForResult.
         */
        fun start(activity: Activity, paceKgPerWeek: Float, origin: EventOrigin) {
            val intent =
                Intent(activity, ChangeGoalPaceActivity::class.java)
                    .putExtra("com.oblera.ship_pace_kg_per_week", paceKgPerWeek)
                    .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            // Request code of the pace selection result
            activity.startActivityForResult(intent, 15)
        }
    }
}
