/*
 * Shows the first step of the plan setup, where the plan type is chosen. Its layout is bound to
 * the activity-scoped StartWeightPlanViewModel that the other steps also use.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentWeightPlanTypeBinding

class WeightPlanTypeFragment : BaseFragment() {

    val sharedViewModel by sharedViewModel<StartWeightPlanViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWeightPlanTypeBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        // This binding names the variable sharedViewModel, while the waist layout uses viewModel.
        binding.sharedViewModel = sharedViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Step index 0 is reported on every resume, including returns from later steps.
        sharedViewModel.onStepResumed(0)
        sharedViewModel.trackScreen("program type")
    }
}
