/*
 * Hosts the multi-step flow for starting a weight plan, with a navigation host showing the steps
 * and StartWeightPlanViewModel driving them through one-shot events and a current-step number.
 * start() packs the initial-plan flag, the event origin and an optional preselected plan type into
 * the intent, and onCreate passes them to the view model before binding the layout and observing.
 * Events become navigation, dialogs, or finishing with RESULT_OK, and the step number tints a
 * five-dot indicator. Pressing back at the first step asks for confirmation instead of leaving
 * directly.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.DisplayDismissStartWeightPlanWarning
import se.ixdazo.viktklubb.core.DisplayStartWeightPlanLogoutWarning
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.StartWeightPlanLearnMoreClicked
import se.ixdazo.viktklubb.core.WeightPlanStarted
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityStartWeightPlanBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanType

class StartWeightPlanActivity : TransparentNavigationActivity() {

    companion object {
        private const val REQUEST_CODE = 6

        private const val IS_INITIAL_WEIGHT_PLAN_DATA = "com.oblera.ship_is_initial_weight_plan"
        private const val WEIGHT_PLAN_TYPE_ARG = "com.oblera.ship_weight_plan_type"
        private const val EVENT_ORIGIN_DATA = "com.oblera.ship_event_origin"

        fun start(
            activity: Activity,
            type: WeightPlanType? = null,
            isInitialWeightPlan: Boolean = false,
            origin: EventOrigin
        ) {
            // Launched for a result, so the caller only sees RESULT_OK when onWeightPlanStarted
            // runs; finishing any other way leaves the default canceled result.
            activity.startActivityForResult(
                Intent(activity, StartWeightPlanActivity::class.java)
                    .putExtra(IS_INITIAL_WEIGHT_PLAN_DATA, isInitialWeightPlan)
                    .putExtra(EVENT_ORIGIN_DATA, origin as Parcelable)
                    .apply {
                        // The type extra is added only when given, so getParcelableExtra in
                        // onCreate returns null and no type is preselected.
                        if (type != null) {
                            putExtra(WEIGHT_PLAN_TYPE_ARG, type as Parcelable)
                        }
                    },
                REQUEST_CODE
            )
        }
    }

    override fun getRootView(): ViewGroup = binding.rootAtStartWeightPlanActivity

    private val binding: ActivityStartWeightPlanBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_start_weight_plan)
    }

    val viewModel: StartWeightPlanViewModel by viewModel()

    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.navHostAtStartProgramActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding gets the view model and before observers attach, so the view
        // model holds the intent data before anything reads it. The origin is asserted non-null;
        // start() always puts it, and a launch without it throws here.
        viewModel.setInitialData(
            isInitialWeightPlan = intent.getBooleanExtra(IS_INITIAL_WEIGHT_PLAN_DATA, false),
            preselectedWeightPlanType = intent.getParcelableExtra(WEIGHT_PLAN_TYPE_ARG),
            origin = intent.getParcelableExtra(EVENT_ORIGIN_DATA)!!
        )
        // The lifecycle owner lets the layout's LiveData bindings update while this activity is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupEvensObserver()
    }

    private fun setupEvensObserver() {
        // Any content not matched below, including null, falls through the when without action.
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is NavigationDirectionsRequested -> navController.navigate(content.directions)
                is DisplayStartWeightPlanLogoutWarning -> displayLogoutWarning()
                is DisplayDismissStartWeightPlanWarning -> displayDiscardChangesWarning()
                is WeightPlanStarted -> onWeightPlanStarted()
                is StartWeightPlanLearnMoreClicked -> displayInfoPopup(content.title, content.message)
            }
        }
        // Each new step number repaints the indicator dots.
        viewModel.stepData.observe(this) { selectedStep ->
            onStepSelected(selectedStep)
        }
    }

    private fun displayLogoutWarning() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setTitle(getString(R.string.popup_title_start_plan_discard))
            .setMessage(getString(R.string.popup_message_start_plan_discard))
            .setPositiveButton(getString(R.string.action_logout)) { _, _ ->
                viewModel.logout()
            }
            .setNegativeButton(getString(R.string.action_abort), null)
            .create()
            .show()
    }

    private fun displayDiscardChangesWarning() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setTitle(getString(R.string.popup_title_restart_plan_discard))
            .setMessage(getString(R.string.popup_message_restart_plan_discard))
            .setPositiveButton(getString(R.string.action_ok)) { _, _ ->
                this.finish()
            }
            .setNegativeButton(getString(R.string.action_no), null)
            .create()
            .show()
    }

    private fun displayInfoPopup(title: String, message: Spanned) {
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_ok), null)
            .create()
            .show()
    }

    private fun onWeightPlanStarted() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Dot index i counts as selected when i + 1 <= step. For step 3, dots 0 to 2 take
     * page_indicator_selected and dots 3 and 4 take page_indicator_default, while step 0 leaves
     * all five default and any step of 5 or more selects all five.
     */
    private fun onStepSelected(step: Int) {
        (0..4)
            .map { index ->
                binding.stepIndicatorAtStartProgramActivity.getChildAt(index)
            }.forEachIndexed { index, view ->
                val selected = index + 1 <= step
                val tintRes =
                    if (selected) R.color.page_indicator_selected else R.color.page_indicator_default
                val tintColor = ContextCompat.getColor(this, tintRes)
                // The tint is set as a single-colour state list, so each dot shows the same colour
                // in every state.
                view.backgroundTintList = ColorStateList.valueOf(tintColor)
            }
    }

    override fun onBackPressed() {
        // If currentDestination is null, the comparison is false and back falls to the default
        // handling below.
        val atStart = navController.graph
            .startDestination == navController.currentDestination?.id
        val isInitial = intent.getBooleanExtra(IS_INITIAL_WEIGHT_PLAN_DATA, false)
        if (atStart) {
            // For an initial plan the confirmation's positive action is logout; otherwise it
            // finishes the activity without setting a result.
            if (isInitial) {
                displayLogoutWarning()
            } else {
                displayDiscardChangesWarning()
            }
        } else {
            // Away from the start destination, back is left to the default handling rather than a
            // dialog.
            super.onBackPressed()
        }
    }
}
