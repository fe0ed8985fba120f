package se.ixdazo.viktklubb.features.settings.hiddenmeals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseHiddenMealsScreen
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.settings.UserSettings

class HiddenMealsActivity : BaseComponentActivity() {
    private val viewModel by viewModel<HiddenMealsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            HiddenMealsScreen(this, viewModel)
        }

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // start always puts this extra, and launching without it throws here. This runs on every
        // resume, not only the first.
        viewModel.trackScreenView(intent.getParcelableExtra("com.oblera.ship_event_origin")!!)
    }

    override fun onDestroy() {
        viewModel.trackStateChanges()
        super.onDestroy()
    }

    private fun closeScreen(userSettings: UserSettings) {
        val data = Intent().putExtra("com.oblera.ship_user_settings", userSettings)

        setResult(RESULT_OK, data)
        finish()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)

        // contentIfNotHandled yields each event once, so a re-delivered event does not close the
        // screen twice.
        viewModel.events.observe(this) { event: LiveDataEvent ->
            when (val action = event.contentIfNotHandled) {
                is CloseHiddenMealsScreen -> closeScreen(action.userSettings)
            }
        }
    }

    /**
     * Back does not finish directly. The view model answers with a CloseHiddenMealsScreen event,
     * and closeScreen then returns the settings and finishes.
     */
    override fun onBackPressed() {
        viewModel.requestClosing()
    }

    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    companion object {
        fun start(activity: Activity, origin: EventOrigin) {
            // The cast picks the Parcelable putExtra overload.
            val intent = Intent(activity, HiddenMealsActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            // Request code under which the caller receives the updated settings
            activity.startActivityForResult(intent, 76)
        }
    }
}
