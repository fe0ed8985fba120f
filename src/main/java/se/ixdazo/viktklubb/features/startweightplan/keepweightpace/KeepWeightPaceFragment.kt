/*
 * Shows the keep-weight step of the start-weight-plan flow. It hands the GoalPaceModel from its
 * arguments to its own view model, binds that and the activity-shared view model to the layout,
 * and copies each loaded pace level into the shared view model.
 */
package se.ixdazo.viktklubb.features.startweightplan.keepweightpace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentKeepWeightPaceBinding
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class KeepWeightPaceFragment : BaseFragment() {

    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()
    val viewModel: KeepWeightPaceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing "keep_weight_pace_model" argument fail here, before the view
        // model reads the model.
        viewModel.setInitialData(requireArguments().getParcelable<GoalPaceModel>("keep_weight_pace_model")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is tied to viewLifecycleOwner, so forwarding stops when the view is destroyed.
        viewModel.paceLevelData.observe(viewLifecycleOwner, Observer { sharedViewModel.paceLevelData.value = it })
        return FragmentKeepWeightPaceBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            sharedViewModel = this@KeepWeightPaceFragment.sharedViewModel
            viewModel = this@KeepWeightPaceFragment.viewModel
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to the shared flow as step 3; the plan review screen reports 5.
        sharedViewModel.onStepResumed(3)
        sharedViewModel.trackScreen("keep weight review")
    }
}
