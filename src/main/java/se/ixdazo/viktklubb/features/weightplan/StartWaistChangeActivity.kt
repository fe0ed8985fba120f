/*
 * Shows a screen for editing the user's starting waist value, and a caller opens it for a result
 * together with an analytics origin. The start method puts the origin into the intent. onCreate
 * binds the layout to the view model, passes the origin on and observes one-shot events. A
 * CloseActivity event finishes plainly, and a StartWaistChanged event finishes with RESULT_OK. A
 * screen view is tracked on every resume.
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
import se.ixdazo.viktklubb.core.StartWaistChanged
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityStartWaistChangeBinding
import se.ixdazo.viktklubb.loggbok.R

class StartWaistChangeActivity : TransparentNavigationActivity() {
    companion object {
        /**
         * Request code that start passes to startActivityForResult.
         */
        private const val RESULT = 79
        private const val SHIP_EVENT_ORIGIN = "com.oblera.ship_event_origin"

        fun start(activity: Activity, origin: EventOrigin) {
            activity.startActivityForResult(
                Intent(activity, StartWaistChangeActivity::class.java)
                    .putExtra(SHIP_EVENT_ORIGIN, origin as Parcelable), RESULT
            )
        }
    }

    private lateinit var binding: ActivityStartWaistChangeBinding

    val viewModel by viewModel<StartWaistChangeViewModel>()

    override fun getRootView(): ViewGroup = binding.rootViewAtStartWaistChangeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so getRootView throws if it is called before this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_waist_change)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bindings in the layout would not update.
        binding.lifecycleOwner = this

        // The extra is required, so an intent built without start fails here. This must come
        // before any tracking call, because the view model's origin is lateinit.
        val origin: EventOrigin = intent.getParcelableExtra(SHIP_EVENT_ORIGIN)!!
        viewModel.setInitialData(origin)

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                is CloseActivity -> finish()
                is StartWaistChanged -> finishWithOkResult()
            }
        })
    }

    /**
     * RESULT_OK tells the launching activity that the new start waist was saved.
     */
    private fun finishWithOkResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
