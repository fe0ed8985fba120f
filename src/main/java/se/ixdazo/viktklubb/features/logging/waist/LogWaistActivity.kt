/*
 * Hosts the waist-logging screen. start launches it for a result with an event-origin extra, and
 * onCreate binds the view model and hands it today's date and that origin. A one-shot event stream
 * lets the view model close the screen, and a screen view is tracked on each resume.
 */
package se.ixdazo.viktklubb.features.logging.waist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLogWaistBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date

class LogWaistActivity : TransparentNavigationActivity() {
    /**
     * Lazy, so the first access inflates the layout and sets it as the content view.
     */
    private val binding: ActivityLogWaistBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_log_waist)
    }
    override fun getRootView(): ViewGroup =
         binding.rootViewAtLogWaistActivity
    val viewModel: LogWaistViewModel by viewModel()

    companion object {
        fun start(activity: Activity, origin: EventOrigin) {
            val intent =
                Intent(activity, LogWaistActivity::class.java).putExtra(
                    "com.oblera.ship_event_origin",
                    origin as Parcelable
                )
            activity.startActivityForResult(intent, 16)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The origin extra must be present, as start puts it; otherwise the !! throws.
        viewModel.setInitialData(Date.now(), intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!)
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Only a CloseActivity event has an effect here, and it finishes the activity.
        viewModel.events.observe(this) { event ->
            when (event.contentIfNotHandled) {
                is CloseActivity -> finish()
            }
        }
    }
}
