/*
 * Hosts the health consent screens in a navigation graph and drives them from a Koin view model.
 * onCreate binds the layout, subscribes to the view model's events and hands it the flow type and
 * event origin read from the launching intent, so the activity must be launched through start.
 * Events become navigation, back stack pops or finishing through finishWithPayload. Back presses
 * are ignored except in the existing-user flow.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.PopLastViewFromBackStack
import se.ixdazo.viktklubb.core.PopViewFromBackStack
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityHealthConsentBinding
import se.ixdazo.viktklubb.loggbok.R

/**
 * These extra keys are shared by start and onCreate, so renaming one side alone breaks the
 * hand-off.
 */
private const val KEY_FLOW_TYPE = "com.oblera.ship_health_consent_flow_type"
private const val KEY_ORIGIN = "com.oblera.ship_event_origin"

class HealthConsentActivity : TransparentNavigationActivity() {
    /**
     * Lazy, so setContentView runs the first time the binding is touched: either in onCreate or
     * earlier, if getRootView is called first.
     */
    private val binding: ActivityHealthConsentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_health_consent) as ActivityHealthConsentBinding
    }

    override fun getRootView(): ViewGroup = binding.rootAtHealthConsentActivity

    private val navController by lazy { Navigation.findNavController(this, R.id.navHostAtHealthConsentActivity) }

    val viewModel: HealthConsentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupEvensObserver()

        // Both extras are required. Launching without them throws a NullPointerException here,
        // before the view model gets any data.
        val flowType = intent.getStringExtra(KEY_FLOW_TYPE)!!
        val origin = intent.getParcelableExtra<EventOrigin>(KEY_ORIGIN)!!

        viewModel.setInitialData(flowType, origin)
    }

    private fun setupEvensObserver() {
        viewModel.events.observe(this) {
            // Events are read through contentIfNotHandled, and any event type not matched below is
            // ignored.
            when (val event = it.contentIfNotHandled) {
                is NavigationDirectionsRequested -> {
                    navController.navigate(event.directions)
                }
                is PopLastViewFromBackStack -> navController.popBackStack()
                is PopViewFromBackStack -> navController.popBackStack(event.destinationId, event.inclusive)
                is CloseActivity -> finishWithPayload(event)
            }
        }
    }

    override fun onBackPressed() {
        // outside the existing user flow the user can't go back
        if (viewModel.flowType != "HEALTH_CONSENT_EXISTING_USER") return

        // only allow back navigation in the existing user flow when not at the first destination
        if (navController.currentDestination?.id != navController.graph.startDestination) {
            navController.popBackStack()
        }
    }

    companion object {
        fun start(context: Context, flowType: String, origin: EventOrigin) {
            val intent = Intent(context, HealthConsentActivity::class.java)
                .putExtra(KEY_FLOW_TYPE, flowType)
                .putExtra(KEY_ORIGIN, origin)

            when (context) {
                is Activity -> context.startActivityForResult(intent, 74)
                else -> context.startActivity(intent)
            }
        }
    }
}
