/*
 * Shows the goal weight step through the shared view model, and on each resume reports step 2,
 * sets the toolbar title, and logs a screen view.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentGoalWeightBinding
import se.ixdazo.viktklubb.loggbok.R

class GoalWeightFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGoalWeightBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onStepResumed(2)
        // Of these steps, only this one sets the toolbar title. It writes the title straight into
        // the view model's holder on every resume, so the title is set again whenever the step
        // returns to the front.
        sharedViewModel.toolbarTitleData.value = getString(R.string.screen_title_start_program_goal_weight)
        sharedViewModel.trackScreen("weight goal")
    }
}
