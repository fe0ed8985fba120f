/*
 * Lets the user edit their start weight on a screen whose layout is data-bound to
 * StartWeightChangeViewModel, with the view model tied to this activity's lifecycle. onCreate
 * reads the event origin from the intent and hands it to the view model, which loads the profile;
 * onResume then reports a screen view using that origin. The view model's one-shot events drive
 * navigation: a close event finishes the screen, and a review request either moves on to the
 * review screen or returns RESULT_OK to the caller.
 */
package se.ixdazo.viktklubb.features.weightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RequestStartWeightChangesReview
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityStartWeightChangeBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanType

class StartWeightChangeActivity : TransparentNavigationActivity() {
    val viewModel: StartWeightChangeViewModel by viewModel()
    lateinit var binding: ActivityStartWeightChangeBinding

    /**
     * Only valid after onCreate has assigned binding; earlier access throws because the property
     * is lateinit.
     */
    override fun getRootView(): ViewGroup = binding.rootViewAtStartWeightChangeActivity

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_start_weight_change
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The extra is required: the !! throws if the activity was started without it, and start()
        // below stores it under this same key.
        val origin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
        viewModel.setInitialData(origin)
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Any other action, including a null content, matches no branch and is ignored.
        viewModel.events.observe(this, Observer { event ->
            when (val action = event.contentIfNotHandled) {
                is CloseActivity -> finish()
                is RequestStartWeightChangesReview -> openStartWeightChangesReviewScreen(
                    action.planType,
                    action.origin
                )
            }
        })
    }

    private fun openStartWeightChangesReviewScreen(type: WeightPlanType, origin: EventOrigin) {
        // A lose-weight plan continues to the review screen and closes this one without setting a
        // result; every other plan type ends here with RESULT_OK.
        if (type == WeightPlanType.LOSE_WEIGHT) {
            StartWeightChangesReviewActivity.start(this, origin)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, origin: EventOrigin) {
            // The caller gets the outcome in onActivityResult under request code 78.
            activity.startActivityForResult(
                Intent(activity, StartWeightChangeActivity::class.java).putExtra(
                    "com.oblera.ship_event_origin",
                    origin as Parcelable
                ),
                78
            )
        }
    }
}
