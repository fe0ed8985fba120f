/*
 * Runs the flow for reporting a problem with one foodstuff. On first creation it reads the
 * foodstuff, the preselected issue type and the event origin from the launching intent and passes
 * them to the view model, which the layout binds to. Fragments in the navigation container use
 * this same view model, and the activity observes its events: it navigates the nav controller when
 * directions are requested and finishes with a payload on close. Back presses also go to the view
 * model, and start builds the intent with the three extras that onCreate requires.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityReportFoodstuffBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.utils.TutorialHint

class ReportFoodstuffActivity : TransparentNavigationActivity() {

    val viewModel: ReportFoodstuffViewModel by viewModel()
    /**
     * Lazy so the lookup only runs on the first navigation event, after setContentView has
     * inflated the container view it searches for.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.reportFoodstuffFragmentContainerView)
    }
    private lateinit var binding: ActivityReportFoodstuffBinding

    /**
     * Reads the lateinit binding, so calling it before onCreate assigns the binding throws
     * UninitializedPropertyAccessException.
     */
    override fun getRootView(): ViewGroup = binding.rootViewAtReportFoodstuffActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        TutorialHint.setFeatureFound(applicationContext, TutorialHint.TutorialHintFeature.REPORT_FOODSTUFF)
        binding = DataBindingUtil.setContentView<ActivityReportFoodstuffBinding>(this, R.layout.activity_report_foodstuff)
            .apply {
                lifecycleOwner = this@ReportFoodstuffActivity
                this.viewModel = this@ReportFoodstuffActivity.viewModel
            }
        // Skipped on recreation, because the view model keeps its data across configuration
        // changes and setting it again would overwrite user input.
        if (savedInstanceState == null) {
            // passing initial data
            val foodstuff = intent.getParcelableExtra<Foodstuff>(INTENT_EXTRAS_KEY_FOODSTUFF)!!
            // All three extras are required: a missing one throws NullPointerException through !!,
            // and start always supplies them.
            val preselectedIssueType = intent.getStringExtra(INTENT_EXTRAS_KEY_SELECTED_ISSUE_TYPE)!!
            val eventOrigin = intent.getParcelableExtra<EventOrigin>(INTENT_EXTRAS_KEY_EVENT_ORIGIN)!!

            viewModel.setInitialData(foodstuff, preselectedIssueType, eventOrigin)
        }
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background tracks the screen again.
        viewModel.trackScreenView()
    }

    override fun onBackPressed() {
        // super is not called, so the view model alone decides whether to go back a step or close,
        // and signals this through its events.
        viewModel.goBack()
    }

    private fun setupEventsObserver() {
        // Event types other than the two handled here fall through to else and are ignored. So
        // does content that comes back null.
        viewModel.events.observe(this) { event ->
            when (val content = event.contentIfNotHandled) {
                is CloseActivity -> {
                    finishWithPayload(content)
                }
                is NavigationDirectionsRequested -> {
                    navController.navigate(content.directions)
                }
                else -> Unit
            }
        }
    }

    companion object {
        fun start(
            activity: Activity,
            foodstuff: Foodstuff,
            preselectedIssueType: String,
            eventOrigin: EventOrigin
        ) {
            Intent(activity, ReportFoodstuffActivity::class.java)
                .putExtra(INTENT_EXTRAS_KEY_FOODSTUFF, foodstuff)
                .putExtra(INTENT_EXTRAS_KEY_SELECTED_ISSUE_TYPE, preselectedIssueType)
                .putExtra(INTENT_EXTRAS_KEY_EVENT_ORIGIN, eventOrigin)
                .run(activity::startActivity)
        }
    }
}

/**
 * The same keys are used by start when writing and by onCreate when reading; renaming one side
 * breaks the lookup.
 */
private const val INTENT_EXTRAS_KEY_FOODSTUFF = "com.oblera.ship_food_stuff"
private const val INTENT_EXTRAS_KEY_SELECTED_ISSUE_TYPE = "com.oblera.ship_selected_issue_type"
private const val INTENT_EXTRAS_KEY_EVENT_ORIGIN = "com.oblera.ship_event_origin"
