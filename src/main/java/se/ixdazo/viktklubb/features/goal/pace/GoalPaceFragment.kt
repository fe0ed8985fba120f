/*
 * Shows the pace levels through its own GoalPaceViewModel and mirrors that model's LiveData and
 * events into a host view model chosen by the activity type. StartWeightPlanActivity and
 * ChangeGoalPaceActivity are the accepted hosts, and any other activity throws. Dietician-advice
 * events are handled here as a dialog, and all other events pass to the host. On every resume it
 * notifies the host and tracks a screen view. Once per fragment instance, it also checks whether
 * the preselected level is a recommended one.
 */
package se.ixdazo.viktklubb.features.goal.pace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.GoalPaceDieticianAdviceClicked
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackWrongInitialPaceError
import se.ixdazo.viktklubb.databinding.FragmentGoalPaceBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber

/**
 * Appended after the host activity's simple class name in the exception message.
 */
private const val ERROR_MESSAGE_SHARED_VIEW_MODEL = "is not a proper parent. It has to be an Activity with ViewModel that inherits from GoalPaceSharedViewModel."

class GoalPaceFragment : Fragment() {

    val viewModel: GoalPaceViewModel by viewModel()
    /**
     * Lazy so that the host is looked up on first use in onCreateView, once the fragment is
     * attached; requireActivity throws before that.
     */
    val sharedViewModel: GoalPaceSharedViewModel by lazy {
        provideSharedViewModel()
    }
    private val tracking: Tracking by inject()
    /**
     * Becomes true only after the delayed check has run, so a resume that could not post the check
     * lets the next resume try again.
     */
    private var preselectedLevelChecked: Boolean = false

    private fun provideSharedViewModel(): GoalPaceSharedViewModel {
        when (val activity = requireActivity()) {
            is StartWeightPlanActivity -> {
                // getSharedViewModel scopes the model to the host activity, so the fragment and
                // activity work on one instance.
                return getSharedViewModel<StartWeightPlanViewModel>()
            }
            is ChangeGoalPaceActivity -> {
                return getSharedViewModel<ChangeGoalPaceActivityViewModel>()
            }
            else -> throw IllegalAccessException(
                "${activity::class.java.simpleName} $ERROR_MESSAGE_SHARED_VIEW_MODEL"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // A zero or missing pace becomes null, matching the activity, which omits zero paces
            // from the arguments.
            viewModel.setInitialData(
                it.getParcelable("lose_weight_pace_model"),
                it.getFloat("com.oblera.ship_pace_kg_per_week", 0.0f).takeIf { kgPerWeek ->
                    kgPerWeek != 0.0f
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentGoalPaceBinding = FragmentGoalPaceBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GoalPaceFragment.viewModel
            sharedViewModel = this@GoalPaceFragment.sharedViewModel
        }

        // Every value emitted by the fragment's model is copied into the host's LiveData,
        // overwriting what the host held.
        viewModel.paceLevelsData.observe(viewLifecycleOwner, {
            sharedViewModel.paceLevelsData.value = it
        })

        viewModel.paceLevelData.observe(viewLifecycleOwner, {
            Timber.d("Pace level selected: $it")
            sharedViewModel.paceLevelData.value = it
        })

        // peekContent leaves the event unhandled. Dietician advice is taken and shown here, and
        // every other event is handed to the host, which takes its content.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event.peekContent()) {
                is GoalPaceDieticianAdviceClicked -> event.getContentIfNotHandled()?.let { displayDieticianAdvice() }
                else -> sharedViewModel.events.value = event
            }
        })

        viewModel.initialPaceData.observe(viewLifecycleOwner, {
            sharedViewModel.initialPaceData.value = it
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so a return to this screen tracks another screen view.
        sharedViewModel.onGoalPaceFragmentResumed()
        sharedViewModel.trackGoalPaceScreen()
        if (!preselectedLevelChecked) {
            // Reads the shared level 100 ms later. If no level is set by then, nothing is tracked,
            // but the check still counts as done. If the view is null, no check is posted.
            view?.postDelayed({
                sharedViewModel.paceLevelData.value?.let { paceLevel ->
                    Timber.d("Preselected level: ${sharedViewModel.paceLevelData.value}")
                    if (!paceLevel.recommendedInitialPace) {
                        tracking.trackWrongInitialPaceError(paceLevel)
                    }
                }
                preselectedLevelChecked = true
            }, 100L)
        }
    }

    private fun displayDieticianAdvice() {
        // The null listener on the OK button only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.label_about_weight_loss_pace_title)
            .setMessage(R.string.label_about_weight_loss_pace)
            .setNegativeButton(R.string.action_ok, null)
            .create()
            .show()
    }
}
