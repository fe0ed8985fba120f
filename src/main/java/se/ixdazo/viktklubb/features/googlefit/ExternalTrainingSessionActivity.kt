/*
 * Shows a single imported training session. start() puts the item into the launching intent, and
 * onCreate reads it back and hands it to the view model. Before that, onCreate attaches the
 * binding and the observers, so the first value reaches every view. The binding inflates the
 * layout lazily on its first use.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityExternalActivityBinding
import se.ixdazo.viktklubb.loggbok.R

class ExternalTrainingSessionActivity : TransparentNavigationActivity() {
    companion object {
        fun start(activity: Activity, activityItem: ExternalActivityItem) {
            val intent = Intent(activity, ExternalTrainingSessionActivity::class.java)
            // The same key is read back in onCreate, so both places must change together.
            intent.putExtra("com.oblera.ship_activity_item", activityItem)
            activity.startActivity(intent)
        }
    }

    override fun getRootView(): ViewGroup {
        return binding.rootAtExternalActivityActivity
    }

    private val viewModel: ExternalActivityViewModel by viewModel()
    /**
     * The first access sets this activity's content view, whether it comes from onCreate or from
     * getRootView.
     */
    private val binding: ActivityExternalActivityBinding by lazy {
        DataBindingUtil.setContentView<ActivityExternalActivityBinding>(this, R.layout.activity_external_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data-bound layout needs a lifecycle owner to observe the LiveData fields, and that
        // observation also keeps the nameLiveData mediator active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupEventsObserver()
        setupView()
        // This runs last, so the observers registered above are already listening when the item
        // arrives.
        viewModel.itemLiveData.value = intent.getParcelableExtra("com.oblera.ship_activity_item")
    }

    private fun setupView() {
        setupAppIcon()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this, Observer {
            // CloseActivity is the only event this screen handles; any other event is ignored.
            when (val event = it.contentIfNotHandled) {
                is CloseActivity -> {
                    finishWithPayload(event)
                }
            }
        })
    }

    private fun setupAppIcon() {
        // The icon is set in code from this observer rather than through the layout binding.
        viewModel.sourceAppIconLiveData.observe(this, Observer {
            binding.sourceAppIconAtExternalActivityActivity.setImageDrawable(it)
        })
    }
}
