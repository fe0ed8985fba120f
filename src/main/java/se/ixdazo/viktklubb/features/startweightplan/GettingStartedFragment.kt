/*
 * Shows the getting-started step by binding its layout to the shared view model, then reports step
 * 4 and a screen view whenever it resumes.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentGettingStartedBinding

class GettingStartedFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGettingStartedBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Step 4 is the highest number these steps report, and it runs on every resume, not just
        // the first.
        sharedViewModel.onStepResumed(4)
        sharedViewModel.trackScreen("getting started")
    }
}
